/*
 * Loads the check-in list from the config service and builds a strip of seven day tiles from it.
 * If today's entry is unclaimed, it sends a check-in request automatically. loadCheckInList sets
 * currentDay and fills dayViews before populateDays arms canCheckIn. Both the load callback and
 * window visibility changes call submitCheckIn, and it proceeds only when canCheckIn and
 * windowVisible are both true. So the check-in fires when the later of the two events happens. On
 * success, today's tile is marked claimed and the reward screen opens.
 */
package app.checkin.mission;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.blankj.utilcode.util.SizeUtils;

import app.drama.mission.DaySignRewardActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.ad.factory.RequestBuilder;
import app.ad.factory.ToastHelper;

import app.ad.config.ServiceManager;
import app.ad.config.RequestService;

import model.AccountInfo;

public class CheckInMissionView extends FrameLayout {
    /**
     * Holds one tile per day index 0 to 6, in display order. submitCheckIn looks up today's tile
     * by currentDay.
     */
    private List<CheckInDayView> dayViews = new ArrayList<>();
    /**
     * Zero-based index of today. Tiles with a lower index are drawn as checked.
     */
    private int currentDay;
    /**
     * True only while today's entry is unclaimed and no check-in request is in flight.
     */
    private boolean canCheckIn;
    private boolean windowVisible;

    public CheckInMissionView(@NonNull Context context) {
        this(context, null);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CheckInMissionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflate(context, com.finedrama.rainview.R.layout.view_drama_check_in_mission, this);
        loadCheckInList();
    }

    private void loadCheckInList() {
        RequestBuilder.ofUrl(ServiceManager.getAdService().getConfigService(), "application/checkin-list")
                .execute(new RequestService.RequestCallback<AccountInfo>() {
                    @Override
                    public void onSuccess(AccountInfo s) {
                        // A null or empty day list hides the whole view, the same as a failed
                        // request.
                        if (s != null && s.days != null && !s.days.isEmpty()) {
                            currentDay = s.currentDay;
                            populateDays(s.days);
                            // If the window is not yet visible, this call does nothing and
                            // onWindowVisibilityChanged sends the check-in later.
                            submitCheckIn();
                        } else {
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg, JSONObject errorObj) {
                        setVisibility(GONE);
                    }

                    @Override
                    public Class<AccountInfo> getClazz() {
                        return AccountInfo.class;
                    }
                });
    }


    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        windowVisible = visibility == VISIBLE;
        submitCheckIn();
    }

    /**
     * Always builds seven tiles, whatever the size of days. days is read only for today's claimed
     * flag. If currentDay is 7 or more, no index matches, so canCheckIn stays false and every tile
     * shows as checked.
     */
    public void populateDays(List<AccountInfo.DayInfo> days) {
        LinearLayout ll = findViewById(R.id.ll_container);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int marginLeft = SizeUtils.dp2px(6);

        // These fixed labels are shown per index. The entry at index 6 is never shown, because the
        // last tile hides its coin.
        String[] coins = new String[]{"88", "108", "128", "168", "198", "208", "258"};

        for (int i = 0; i < 7; i++) {
            CheckInDayView dayView = new CheckInDayView(getContext());
            String dayTitle = (i + 1) + "天";
            if (currentDay > i) {
                dayView.setChecked(dayTitle);
            } else if (currentDay == i) {
                // Example: with currentDay 2 and days[2].claimed false, tiles 1 and 2 are checked,
                // tile 3 shows coin 128, and canCheckIn becomes true. An index past the end of
                // days leaves canCheckIn false.
                canCheckIn = i < days.size() && !days.get(i).claimed;
                if (canCheckIn) {
                    dayView.bindDay(dayTitle, coins[i], i == 6);
                } else {
                    dayView.setChecked(dayTitle);
                }
            } else {
                dayView.bindDay(dayTitle, coins[i], i == 6);
            }
            dayViews.add(dayView);
            if (i != 0) {
                params.setMargins(marginLeft, 0, 0, 0);
            }
            // each day gets its own copy so the first one keeps no left margin
            ll.addView(dayView, new LinearLayout.LayoutParams(params));
        }
    }

    public void submitCheckIn() {
        if (canCheckIn && windowVisible) {
            // canCheckIn is cleared before the request, so a visibility change while the request
            // is in flight cannot send a second one.
            canCheckIn = false;
            RequestBuilder.ofGetUrl(ServiceManager.getAdService().getConfigService(), "application/checkin")
                    .execute(new RequestService.RequestCallback<JSONObject>() {
                        @Override
                        public void onSuccess(JSONObject s) {
                            // If the server answers with result false, canCheckIn stays cleared,
                            // so there is no retry.
                            if (s != null && s.optBoolean("result")) {
                                // currentDay is within 0 to 6 here, because canCheckIn can only be
                                // true when currentDay matched a loop index.
                                dayViews.get(currentDay).setClaimed();
                                getContext().startActivity(
                                        new Intent(getContext(), DaySignRewardActivity.class)
                                                .putExtra("rewardCoin", s.optInt("coin")));
                            }
                        }

                        @Override
                        public void onFailure(int errorCode, String errorMsg, JSONObject errorObj) {
                            // Re-arming lets the next time the window becomes visible retry the
                            // check-in.
                            canCheckIn = true;
                            ToastHelper.showToast(errorMsg);
                        }

                        @Override
                        public Class<JSONObject> getClazz() {
                            return JSONObject.class;
                        }
                    });
        }
    }
}
