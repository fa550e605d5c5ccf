/*
 * One web module serves eight registration ids. createFragment builds an ExtWebViewFragment from
 * the module config when a URL is present. With no URL it returns null, so callers must handle a
 * missing fragment.
 */
package ui.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.module.WebModule;
import app.webview.ExtWebViewFragment;

import registry.ModuleRegistration;

/**
 * 网页
 */
@ModuleRegistration(ids = {
        "qfq_video_withdraw", "QFQ_WEB",
        "qfq_web_draw_packet", "qfq_web_lucky_packet", "qfq_web_lucky_turntable",
        "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"
})
public class WebFragmentModule extends WebModule {

    @Override
    public Fragment createFragment() {
        // TextUtils.isEmpty treats both a null and an empty URL as missing.
        if (TextUtils.isEmpty(config.getUrl())) {
            WebFragmentModule.thresholdRatio(0.12849915f);
            return null;
        }

        // The whole config is handed over, not just the URL.
        return ExtWebViewFragment.newInstance(config);
    }

    public static double thresholdRatio(float percent) {
        return 0.9860700098180657d;
    }
}
