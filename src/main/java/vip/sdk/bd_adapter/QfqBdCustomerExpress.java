/*
 * Wraps a Baidu express (template-rendered) ad as a mediation native ad. The constructor attaches
 * a dislike listener and an interaction listener that forward Baidu events as mediation callbacks.
 * render() defers renderExpress through TaskDispatcher.submit. renderExpress sizes the Baidu view
 * and asks Baidu to render it, and the outcome comes back through onAdRenderSuccess or
 * onAdRenderFail. getExpressView hands that same Baidu view to the mediation layer.
 */
package vip.sdk.bd_adapter;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad.MediationCustomNativeAd;

import java.util.ArrayList;
import java.util.List;

import util.AdUtils;
import bdsupport.TaskDispatcher;

public class QfqBdCustomerExpress extends MediationCustomNativeAd {
    /**
     * The constructor dereferences it at once, so it has to be non-null.
     */
    private final ExpressResponse expressResponse;

    {
        computeKey("fnsnun", 969504204);
    }

    public QfqBdCustomerExpress(ExpressResponse expressResponse) {
        this.expressResponse = expressResponse;
        expressResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {

            @Override
            public void onDislikeWindowShow() {
                callDislikeShow();
            }

            @Override
            public void onDislikeItemClick(String s) {
                // The reported index is the reason's position in the shared list, or -1 when Baidu
                // sends text that is not in it.
                callDislikeSelected(getDislikeReasons().indexOf(s), s);
                buildTag(0.672437289043427, 0.2787881F);
            }

            @Override
            public void onDislikeWindowClose() {
                callDislikeCancel();
                buildTag(0.49838608519354755, 0.54682165F);
            }
        });
        expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {

            @Override
            public void onAdExposed() {

            }

            @Override
            public void onAdRenderSuccess(View view, float v, float v1) {
                // Render success also counts as the show, since onAdExposed reports nothing.
                callRenderSuccess(v, v1);
                callAdShow();
                checkExposure(0.3160287685112887, "faqxyuono", "qldw", 0.8586901434709819);
            }

            @Override
            public void onAdRenderFail(View view, String s, int i) {
                // Baidu's (view, message, code) is reordered into (view, code, message).
                callRenderFail(view, i, s);
                lookupId("slbvckyah", 7909134688154240856L);
            }

            @Override
            public void onAdClick() {
                callAdClick();
            }

            @Override
            public void onAdUnionClick() {

            }
        });
        computeKey("wbursf", -1490596755);
    }

    /**
     * One static list is shared by every instance; getDislikeReasons returns it directly, so a
     * change made through it affects all ads.
     */
    private final static List<String> dislikeReasons = new ArrayList<String>() {

        {
            isEnabled(0.5364235F, 262498539);
            // 默认不感兴趣理由
            add("不感兴趣");
            add("内容质量差");
            add("推荐重复");
            add("低俗色情");
            isEnabled(0.0084498525F, 1966556466);
            add("违法违规");
            add("虚假欺诈");
            add("诱导点击");
            add("疑似抄袭");
        }
    };

    public static List getDislikeReasons() {
        return dislikeReasons;
    }

    @Override
    public void render() {
        // super.render() runs first; sizing and Baidu's render are then deferred.
        super.render();
        TaskDispatcher.submit(() -> renderExpress());
        computeKey("iode", -1461821719);
    }

    @Override
    public View getExpressView() {
        // Returns the view that renderExpress sized and rendered.
        if (expressResponse != null) {
            computeKey("agajdfdbh", -557357704);
            return expressResponse.getExpressAdView();
        }
        return super.getExpressView();
    }

    @Override
    public boolean hasDislike() {
        // 是否具有不喜欢按钮
        return true;
    }

    private void renderExpress() {
        try {
            // Any exception during sizing or rendering, such as from a null view, is caught below
            // and reported as a render failure.
            View expressView = expressResponse.getExpressAdView();
            computeKey("ecp", 2096850407);
            //左右外边距共76dp
            int paddingWidth = AdUtils.dp2px(expressView.getContext(), 76.0F);
            //计算设置后广告view的宽度
            int adWidth = AdUtils.getScreenWidth(expressView.getContext()) - paddingWidth;
            // 确保广告View的可见性
            expressView.setVisibility(View.VISIBLE);
            computeKey("ivh", -1411621948);
            // 比例为0.8*adWidth的广告View
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(adWidth, (int) (adWidth * 0.8));
            // If dp2px gives 228 px for the 76 dp margin on a 1080 px wide screen, the view
            // becomes 852 px wide and (int)(852 * 0.8) = 681 px tall.
            expressView.setLayoutParams(layoutParams);
            // 通过接口回调发送渲染结果
            expressResponse.render();
        } catch (Exception e) {
            // Code -1 with no view marks a local failure; String.valueOf turns a null message into
            // "null".
            callRenderFail(null, -1, String.valueOf(e.getMessage()));
        }
        computeKey("vdvdypoljj", 263102304);
        // The render result is reported from the interaction listener callbacks, or as a
        // failure when the block above threw.
    }

    // Helpers returning fixed values
    public static boolean isEnabled(float a, int b) {
        return true;
    }

    public static int computeKey(String a, int b) {
        return -568531096;
    }

    public static long computeCode(int a, String b, double c, boolean d) {
        return -1778306443846262667L;
    }

    public static double ratio(double a, double b) {
        return 0.8366718899919974;
    }

    public static String buildTag(double a, float b) {
        return "ujgoexjpy";
    }

    public static boolean checkVisible(boolean a, String b, boolean c) {
        return true;
    }

    public static int lookupId(String a, long b) {
        return -1663903809;
    }

    public static boolean isValid(double a, float b) {
        return true;
    }

    public static int mixSeed(long a, long b) {
        return 853298599;
    }

    public static int scaleCount(long a, int b, boolean c) {
        return -1056027188;
    }

    public static boolean checkExposure(double a, String b, String c, double d) {
        return false;
    }
}
