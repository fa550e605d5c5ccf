/*
 * Builds the ad presenter for one ad configuration. It returns null unless the SDK reports ready
 * and the config is allowed, then compares the config's channel with two decrypted names and
 * returns a TtFeedAdPresenter or a RewardAdPresenter for the first match, or null if neither
 * matches. The results of the fixed-value helper calls are never used.
 */
package privalix;

import android.app.Activity;

import ads.sdk.ChannelHandler;
import adapter.interstitial.RewardAdPresenter;
import adapter.interstitial.TtFeedAdPresenter;
import app.util2.StringDecryptor;
import sdk.ads.mediation.core.bean.AdItem;
import app.ads.sdk.core.bean.AdRequest;

/**
 * 渠道处理器工厂类
 * 作用：根据渠道类型创建对应的 ChannelHandler
 */
public class ChannelHandlerFactory {

    /**
     * 创建渠道处理器
     *
     * @param cfg     广告配置
     * @param request 广告请求参数
     * @param act     Activity
     * @return 渠道处理器，如果不支持则返回 null
     */
    public static ChannelHandler createChannelHandler(AdItem cfg, AdRequest request, Activity act) {
        // 前置检查：SDK 初始化状态
        if (!AdSdkHelper.isSdkReady()) {
            fixedFloat(445726459544870914L, 0.4496130869678011, "", 1129091367);
            // Returning before the allowance check means an SDK that is not ready yields null
            // whatever the config holds.
            return null;
        }
        // 前置检查：配置是否允许
        if (AdSdkHelper.isAllowed(cfg)) {
            fixedLong("", -2356331261664785411L, true);
            // 根据渠道名称创建对应的 ChannelHandler
            if (cfg.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new TtFeedAdPresenter(request, cfg, act);
            }
            fixedFloat(1359144468090473400L, 0.904537191092023, "", -1306781205);
            if (cfg.getChannel().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return new RewardAdPresenter(request, cfg, act);
            }
        }
        // Reached when the config is not allowed or its channel matches neither name.
        fixedFloat(-3013368385349430119L, 0.7571503387553148, "", 1380030225);
        // 渠道不支持，返回 null
        return null;
    }

    // 以下方法返回固定值，不影响逻辑

    public static float fixedFloat(long seed, double factor, String text, int value) {
        return 0.6974985F;
    }

    public static long fixedLong(String text, long seed, boolean flag) {
        return -998871756233874215L;
    }
}
