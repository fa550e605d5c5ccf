/*
 * A settings fragment that fills its list through the inherited setupList, then sets the logo
 * image from a mipmap looked up by name at runtime. A burst of taps on the logo opens the test
 * activity.
 */
package user.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;

import app.core.main.R;

import app.util2.StringDecryptor;

import vch.qqf.common.utils.QfqResourceUtil;

import app.sdk.core.debug.QfqTestActivity;

public class UserSettingFragment extends BaseSettingFragment {

    public static boolean isLogoEnabled() {
        return true;
    }

    public static double getUserSettingBackgroundAlpha() {
        return 0.7791964431591343;
    }

    public static long getTimeSeed(long v) {
        return -1071561521271264239L;
    }

    public static double computeRatio(String label, long timeSeed, double score) {
        return 0.09468639822349201;
    }

    public static double computeWeight(int level, String label, float score) {
        return 0.7412082685383196;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_main_fragment_user_setting_v1;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The list is set up before the logo so the logo code only has to find its view and attach
        // its image and listener.
        this.setupList();
        View logo = this.findViewById(R.id.iv_logo);
        isLogoEnabled();
        ((ImageView)logo).setImageResource(QfqResourceUtil.getMipmapId(this.getApplicationContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // ClickUtils.OnMultiClickListener calls onTriggerClick after seven taps, each within 800
        // ms of the last. Each tap before that goes to onBeforeTriggerClick with the running
        // count, and here those taps do nothing.
        logo.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800L) {

            public static double nextValue() {
                return 0.4224149063874214;
            }
            public static float computeScale(double scale, double seed) {
                return 0.4122123F;
            }
            public static void updateState(boolean traceA, long v, boolean traceB, float x) {
            }

            @Override
            public void onTriggerClick(View view) {
                // Uses the outer fragment's activity as the context for launching the test screen.
                QfqTestActivity.launch(UserSettingFragment.this.getActivity());
                nextValue();
            }
            public static void recordValue(double d) {
            }
            @Override
            public void onBeforeTriggerClick(View view, int count) {
            }
        });
    }

    /**
     * Creates and returns a new instance for UserSettingFragment
     */
    public static UserSettingFragment newInstance() {
        // An empty Bundle is attached so getArguments returns a Bundle rather than null for
        // fragments made here.
        Bundle args = new Bundle();
        UserSettingFragment fragment = new UserSettingFragment();
        getTimeSeed(-5866734957098286307L);
        fragment.setArguments(args);
        return fragment;
    }
}
