/*
 * Groups the two callback types that report the end of an ad: one for video ads, which also
 * reports showing, skipping and bar clicks, and one for interstitials.
 */
package vch.qqf.common.ad.listen;

/**
 * 广告结果回调：激励视频与插屏
 */
public interface IAdCallback {

    interface IVideoCallback {

        /**
         * 广告结束
         *
         * @param result 是否完成
         * @param info   广告信息
         */
        void onResponse(boolean result, String info);

        void onVideoShow(String info);

        void onVideoSkip();

        void onAdVideoBarClick();
    }

    interface IInteractionAdCallback {

        void onResponse(boolean result, String info);
    }
}
