/*
 * Activity that shows the daily withdraw dialog: it reads a QuaroVanListModel from its intent,
 * binds up to seven day views and remembers the current day's item. A positive tap is acted on
 * only when that item's status is 3. It then either goes straight to the status request (no-ad
 * flag with a coin of 1) or fetches config and loads a reward ad whose success leads to the status
 * request. A status of 1 submits the withdraw, while any other reply or an error opens a failure
 * dialog. Its OK result submits anyway; any other result reports code -2 and finishes. Closing
 * reports code -1, and the submit callback's onFinish closes the dialog.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.ad.view.feed.FeedView;
import app.core.module.ui.activity.BaseToolbarActivity;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.bean.QuaroVanItemModel;
import plib.core.day.withdraw.ali.bean.QuaroVanListModel;
import plib.core.day.withdraw.ali.widget.DayWithdrawView;

import app.util2.StringDecryptor;

import app.ad.config.RequestService;
import app.ad.config.ServiceManager;

import app.ad.factory.RequestBuilder;
import app.ad.AdCallbacks;
import app.ad.factory.ToastHelper;

import app.ad.request.AdRequest;



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天天提现主弹窗.
 */
public class QuaroVanDialog extends BaseToolbarActivity {

    /**
     * Identifies the failure dialog's answer in onActivityResult.
     */
    private static final int DIALOG_REQUEST_CODE = 18;
    private ArrayList<DayWithdrawView> dayViews = new ArrayList<>();
    /**
     * Stays null when currentDay matches no bound position; refreshDayData, showFailureDialog and
     * submitWithdraw read its coin and additional fields.
     */
    private QuaroVanItemModel selectedItem;
    /**
     * True when the selected item is the list's last entry; a successful submit then sets the
     * account loading state.
     */
    private boolean isLast;
    private boolean noAd;
    /**
     * Starts true and changes only when a day matches currentDay; it picks the button image and
     * gates onPositiveClicked.
     */
    private boolean canWithdrawToday = true;

    /**
     * Http.
     */
    private void requestWithdrawStatus() {
        // Requests from the base URL and parses the reply as JSON; a reply field equal to 1 moves
        // on to submitWithdraw, while a null reply, any other value or a request error opens the
        // failure dialog.
        RequestBuilder.ofUrl(ServiceManager.getUrlConfig().getBaseUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).execute(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (response != null && response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == 1) {
                    submitWithdraw();
                } else {
                    fixedNonce("");
                    showFailureDialog();
                }
            }

            public static long fixedTimeout(boolean enabled) {
                return -5953891533881059510L;
            }

            public static long fixedNonce(String value) {
                return 64839256064763225L;
            }

            public static double fixedScale(long value) {
                return 0.5353083285408535;
            }

            public static float fixedLevel(String name, double ratio, int count) {
                return 0.23092562F;
            }

            public static double fixedBias(double value) {
                return 0.4981232879090399;
            }

            @Override
            public void onError(String message) {
                showFailureDialog();
            }

        });
    }

    /**
     * Reads a type from a nested object of the config reply, treating a missing reply or object as
     * 0. Type -1 skips the ad and goes straight to the status request. Type 2 loads the reward ad
     * with caching on, and every other type loads it with caching off and its own setSlotId call.
     */
    private void handleStatusResponse(JSONObject response) {
        JSONObject data = response == null ? null : response.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        int type = data == null ? 0 : data.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (type == -1) {
            requestWithdrawStatus();
            return;
        }

        AdRequest adRequest = new AdRequest(activityRef.get());

        if (type == 2) {
            adRequest.withCache(true);
            adRequest.setSlotId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            adRequest.withCache(false);
            adRequest.setSlotId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // The reward ad's result decides the withdraw.
        ServiceManager.getAdLoader().loadAd(adRequest, new AdCallbacks.VideoAdCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                // Success starts the status request; failure only shows a toast, so the dialog
                // stays open and the user can tap again.
                onWithdrawResult(success, message);
            }

            @Override
            public void onVideoShow(String traceId) {
            }
        });
    }

    /**
     * Sends a statistic first, then picks the path: with the no-ad flag and a selected coin of
     * exactly 1, the config fetch and reward ad are skipped; otherwise the config reply is passed
     * to handleStatusResponse.
     */
    private void refreshDayData() {
        sendStatistic(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (noAd && selectedItem.coin == 1) {
            requestWithdrawStatus();
            return;
        }

        ServiceManager.getConfigService().fetchData(this::handleStatusResponse);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_day_withdraw_4_dialog_main;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean shouldAnimateFinish() {
        return true;
    }

    @Override
    public boolean allowBackPress() {
        return false;
    }

    @Override
    public void onContentReady(@Nullable Bundle savedInstanceState) {
        // Without the list model extra, the activity finishes at once, before any view is bound.
        QuaroVanListModel quaroVanListModel = getIntent() == null ? null : (QuaroVanListModel) getIntent().getSerializableExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (quaroVanListModel == null) {
            finish();
            return;
        }

        setTextViewByIds(R.id.tv_desc, R.string.pub_day_withdraw_4_main_desc);

        // The views are added in layout order, so index i shows day i + 1.
        dayViews.add(findViewById(R.id.view_day_1));
        dayViews.add(findViewById(R.id.view_day_2));
        dayViews.add(findViewById(R.id.view_day_3));
        dayViews.add(findViewById(R.id.view_day_4));
        dayViews.add(findViewById(R.id.view_day_5));
        dayViews.add(findViewById(R.id.view_day_6));
        dayViews.add(findViewById(R.id.view_day_7));

        noAd = quaroVanListModel.rtaNoAd;

        // Items past the seventh are skipped, and with a shorter list the remaining views stay
        // unbound. For example, currentDay 3 with five items selects index 2, sets isLast false,
        // and takes canWithdrawToday from that item's status.
        for (int i = 0; i < quaroVanListModel.list.size(); i++) {
            if (i < dayViews.size()) {
                QuaroVanItemModel quaroVanItemModel = quaroVanListModel.list.get(i);

                if (quaroVanListModel.currentDay == (i + 1)) {
                    selectedItem = quaroVanItemModel;

                    isLast = i == quaroVanListModel.list.size() - 1;
                    canWithdrawToday = quaroVanItemModel.alipayEveryQuaroVanEnum == 3;
                }

                // Each view is told whether it is the current day and gets a label formatted with
                // its 1-based day number.
                dayViews.get(i).bind(quaroVanListModel.currentDay == (i + 1), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), i + 1), quaroVanItemModel);
            }
        }

        findViewById(R.id.root).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.btn_positive)).setImageResource(canWithdrawToday ? R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn : R.mipmap.pub_day_withdraw_4_dialog_day_withdraw_btn_tomorrow);

        // The feed ad loads unless the account config switches it off.
        if (!quarovan.AccountInfo.getInstance().getConfig().ignoreQuaroVanNewFeed) {
            ((FeedView) findViewById(R.id.qfq_feed)).loadFeed();
        }

        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::onPositiveClicked);

        sendStatistic(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends one statistics event whose single parameter carries the given value.
     */
    private void sendStatistic(String tab) {
        QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tab).send();
    }

    /**
     * Taps when today cannot be withdrawn do nothing; this matches the alternate button image set
     * in onContentReady.
     */
    private void onPositiveClicked() {
        if (canWithdrawToday) {
            refreshDayData();
        }
    }

    /**
     * Opens a page on the host activity unless the account config disables it; called after both a
     * successful and a failed submit.
     */
    private void showSuccessFeed() {
        if (!quarovan.AccountInfo.getInstance().getConfig().ignoreQuaroVanSuccessFeed) {
            ServiceManager.getPageService().openPage(this.contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The optional page opens first. The failure dialog is then started for a result with the
     * selected coin amount, and its answer comes back under DIALOG_REQUEST_CODE.
     */
    private void showFailureDialog() {
        if (!quarovan.AccountInfo.getInstance().getConfig().ignoreDaWithdrawAlipayFeed) {
            ServiceManager.getPageService().openPage(this.contentActivityRef.get(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        Intent intent = new Intent(this.contentActivityRef.get(), QuaroVanFailureDialog.class);
        intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), selectedItem.coin);
        startActivityForResult(intent, DIALOG_REQUEST_CODE);
    }

    /**
     * GET to the host URL with the selected item's additional value as a parameter. On success it
     * sets the loading state when this was the last day, logs the coin amount, and opens the
     * result dialog with a true flag. On error it opens the result dialog with false and the
     * message.
     */
    private void submitWithdraw() {
        RequestBuilder.ofGetUrl(ServiceManager.getUrlConfig().getHostUrl(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})).addParam(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), selectedItem.additional).execute(new RequestService.RequestCallback<String>() {
            @Override
            public Class<String> getClazz() {
                return String.class;
            }

            @Override
            public void onSuccess(String result) {
                if (isLast) {
                    quarovan.AccountInfo.getInstance().setLoadingState(true);
                }

                QfqStatistics.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).params(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), selectedItem.coin).send();

                showSuccessFeed();

                startActivity(new Intent(contentActivityRef.get(), QuaroVanResultDialog.class).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), true));
            }

            public static long fixedSeed(boolean enabled, long seed) {
                return -8733802963927409586L;
            }

            public static void doNothing() {
            }

            public static int fixedCode(double value) {
                return -1385415090;
            }

            @Override
            public void onFinish(boolean result) {
                finish();
            }

            @Override
            public void onError(String message) {
                showSuccessFeed();

                startActivity(new Intent(contentActivityRef.get(), QuaroVanResultDialog.class).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), false).putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
            }

        });
    }

    /**
     * Public entry for the reward ad outcome, called from the ad callback in handleStatusResponse.
     */
    public void onWithdrawResult(final boolean success, final String message) {
        if (success) {
            requestWithdrawStatus();
        } else {
            ToastHelper.showToast(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports code -1 through AccountInfo before finishing, so the close is dispatched even though
     * no withdraw ran.
     */
    private void onCloseClicked() {
        sendStatistic(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        reportErrorAndFinish(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the failure dialog's answer is handled here. RESULT_OK submits the withdraw even
        // though the status check did not pass, and any other result code reports -2 and finishes.
        if (requestCode == DIALOG_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                submitWithdraw();
            } else {
                reportErrorAndFinish(-2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Every error exit passes through here: -1 from the close button and -2 from a declined
     * failure dialog.
     */
    private void reportErrorAndFinish(int code, String message) {
        quarovan.AccountInfo.getInstance().dispatchResult(code, message);
        finish();
    }

    public static void placeholderTrack(float scale, long seedA, long seedB) {
    }

    public static boolean checkFlag(long seed) {
        return true;
    }

    public static boolean isPending(long seed, String tag, double ratio, long extra) {
        return false;
    }

    /**
     * These static accessors let code outside an instance call its private steps and read its
     * selected item, last-day flag and the base class's host activity reference.
     */
    public static void invokeShowSuccessFeed(QuaroVanDialog target) {
        target.showSuccessFeed();
    }

    public static void invokeSubmitWithdraw(QuaroVanDialog target) {
        target.submitWithdraw();
    }

    public static QuaroVanItemModel getWithdrawItem(QuaroVanDialog target) {
        return target.selectedItem;
    }

    public static void invokeShowFailureDialog(QuaroVanDialog target) {
        target.showFailureDialog();
    }

    public static WeakReference getHostRef(QuaroVanDialog target) {
        return target.contentActivityRef;
    }

    public static boolean isLastItem(QuaroVanDialog target) {
        return target.isLast;
    }

    public static WeakReference getHostWeakRef(QuaroVanDialog target) {
        return target.contentActivityRef;
    }

}
