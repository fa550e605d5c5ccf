/*
 * Shows a settings list: loadItems fills the shared items field, and setupList binds it to a
 * RecyclerView through an anonymous adapter. Row clicks go to handleItemAction, which matches the
 * item key against decrypted keys. Subclasses customise rows through the hooks getItemLayoutId,
 * shouldHideDivider and onBindItem, and can override loadItems and handleItemAction. setupList
 * must run after the content view exists because it looks up R.id.recyclerView.
 */
package user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import com.app.user.R;
import app.core.module.ui.activity.BaseFragment;

import app.util2.StringDecryptor;

import app.ad.config.ServiceManager;

import router.PageRouter;

import app.checkin.MenuItem2;

import calendar.CalendarNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

import app.reward.ui.widget.holder.ItemViewHolder;
import app.reward.ui.agreement.AgreementActivity;

/**
 * 设置首页基类
 */
public abstract class BaseSettingFragment extends BaseFragment {


    /**
     * Replaced with a new list on every loadItems call. The adapter reads this field on every
     * count and bind, so it must be non-null before the RecyclerView lays out.
     */
    public ArrayList<MenuItem2> items;


    // 按条目 key 分发点击，未处理时返回 false
    public boolean handleItemAction(String value) {
        // Keys are compared in order and the first match wins. value must not be null because
        // equals is called on it.
        if (value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            CalendarNavigator.openPrimary(getActivity());
            return true;
        }
        if (value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            CalendarNavigator.openSecondary(getActivity());
            return true;
        }
        if (value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            CalendarNavigator.openTertiary(getActivity());
            return true;
        }
        if (value.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Uses the fragment's startActivity, so the fragment must be attached when a row is
            // clicked.
            startActivity(new Intent(getActivity(), AgreementActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Adds five entries, and their order here is the order of the rows on screen.
     */
    public void loadItems() {
        items = new ArrayList<>();
        // The last argument depends on the session state at the time this runs, so it only changes
        // when loadItems is called again.
        items.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_feedback,
                "",
                ServiceManager.getUserSession().checkState() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));
        // The fourth argument is a decrypted prefix followed by the version name read from the
        // host activity.
        items.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_version,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + QfqSystemUtil.getVersionName(getActivity())));

        items.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_permission,
                ""));
        items.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_privacy,
                ""));
        items.add(new MenuItem2(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                R.drawable.user_coin_agreement,
                ""));

    }

    /**
     * Hook that defaults to false. When a subclass returns true, onBindViewHolder hides
     * view_divider in each row, if the row has one.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Runs last in onBindViewHolder, after the default text, visibility and click listener are
     * set, so an override can replace any of them.
     */
    public void onBindItem(ItemViewHolder holder, MenuItem2 item) {
    }

    /**
     * Inflated for every row. A replacement layout must contain moreIv, because that lookup is
     * used without a null check.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return R.layout.layout_usercenter_setting_item;
    }


    /**
     * Loads items before the adapter is attached, so getItemCount never sees a null list from this
     * path.
     */
    public void setupList() {
        loadItems();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {

            // Ignores the boolean result, so a key that matches nothing does nothing.
            private void onItemClick(MenuItem2 item) {
                handleItemAction(item.key);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @NonNull
            @Override
            public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                        getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
                MenuItem2 item = items.get(position);
                holder.bind(item.title, item.iconRes, item.extra);

                // The arrow icon and the subtitle text are mutually exclusive. An empty subtitle
                // shows moreIv and sets moreTv to "". A non-empty subtitle hides moreIv and shows
                // the subtitle.
                holder.itemView.findViewById(R.id.moreIv).setVisibility(
                        TextUtils.isEmpty(item.subtitle) ? View.VISIBLE : View.GONE);
                holder.setText(R.id.moreTv, TextUtils.isEmpty(item.subtitle) ? "" : item.subtitle);
                // One decrypted key gets a multi-click listener instead of the normal click
                // handler. With ClickUtils arguments (7, 800L), each tap within 800 ms of the
                // previous one counts toward seven.
                if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(item.key)) {
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {
                        @Override
                        public void onBeforeTriggerClick(View v, int eventCount) {
                            // 首次点击时打开页面
                            if (eventCount == 1) {
                                // eventCount is 1 only on the first tap of a run, so the page
                                // opens once per run and not on later taps.
                                PageRouter.getInstance().openPage(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // Reached on the seventh counted tap.
                            CalendarNavigator.openCoinDetail(getActivity());
                        }
                    });
                } else {
                    // Every other row routes its tap to handleItemAction through onItemClick.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> {
                        onItemClick(item);
                    });
                }
                if (shouldHideDivider()) {
                    View line = holder.itemView.findViewById(R.id.view_divider);
                    if (line != null) {
                        line.setVisibility(View.GONE);
                    }
                }
                onBindItem(holder, item);
            }
        });
    }

}
