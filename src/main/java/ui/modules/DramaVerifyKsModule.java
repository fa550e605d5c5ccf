/*
 * Builds the KS drama list fragment used for store review, under VERIFY_DRAMA_4_KS. It reads
 * ksContentId from the ext map and parses it to a long. When the value is positive, it stores it
 * in UserSession and returns a KsDramaListFragment. In every other case it returns null. The
 * static helpers return fixed values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import app.drama.list2.KsDramaListFragment;
import session.UserSession;

import java.util.Map;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

/**
 * 快手
 */
@ModuleRegistration(ids = {"VERIFY_DRAMA_4_KS"})
public class DramaVerifyKsModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = getConfig() == null ? null : getConfig().getExt();
        DramaVerifyKsModule.ratioSeed("uhtjhfv", "cjrsdmbvff", 0.6071228428444034d);

        if (ext != null) {
            try {
                // Stays 0 when the key is absent, and that leads to the null return below.
                long contentId = 0;
                if (ext.containsKey("ksContentId")) {
                    // The value must be a String. Any other type throws ClassCastException, and a
                    // null or non-numeric text such as "abc" throws NumberFormatException. Both
                    // are swallowed by the catch, so the method returns null.
                    contentId = Long.valueOf((String) ext.get("ksContentId"));
                }

                // Zero and negative ids, for example "-5", fall through to null just like a
                // missing key.
                if (contentId > 0) {
                    DramaVerifyKsModule.ratioSeed("pnisgpmy", "vqxso", 0.898035049677664d);
                    // Storing the id comes before the fragment is built. KsDramaHomeModule only
                    // returns its fragment while this stored id is above 0.
                    UserSession.getInstance().setKsContentId(contentId);
                    // Here the drama id goes through String.valueOf as is, so an absent
                    // examinePageramaID key becomes the text "null".
                    return KsDramaListFragment.newInstance(String.valueOf(ext.get("examinePageramaID")));
                }
            } catch (Exception e) {
            }
        }

        DramaVerifyKsModule.labelText(false, 0.8853848269569571d, "thd");
        // Callers get null when ext is missing, the id is not positive, or parsing failed.
        return null;
    }

    public static String labelText(boolean threshold, double step, String version) {
        return "nfvebgogn";
    }

    public static double ratioSeed(String alphabet, String suffix, double ratio) {
        return 0.5903158479877338d;
    }

    public static long sessionToken(float period, int interval, boolean maxRetry) {
        return 3806973306239777636L;
    }

    public static double decayRate(long base, float decayFactor) {
        return 0.4477521094955561d;
    }
}
