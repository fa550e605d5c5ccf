package adapter.interstitial;

import android.app.Activity;

import app.ads.sdk.core.bean.AdRequest;
import sdk.ads.mediation.core.bean.AdItem;

/**
 * 第二渠道的模板信息流：同样经聚合 SDK 加载并渲染进容器
 * Express feed of the second channel: loaded through the mediation SDK and rendered into the container as well.
 */
public class RewardAdPresenter extends TtFeedAdPresenter {

    public RewardAdPresenter(AdRequest request, AdItem source, Activity activity) {
        super(request, source, activity);
    }
}
