/*
 * Registers under KS_DRAMA_HOME_V2. createFragment tracks the ext map through DramaManager. It
 * then builds a DramaKsHomeFragment only when UserSession already holds a positive KS content id,
 * such as one stored by DramaVerifyKsModule. Otherwise it returns null. The static helpers return
 * fixed values.
 */
package ui.modules;

import androidx.fragment.app.Fragment;

import drama.DramaManager;
import app.drama.home.DramaKsHomeFragment;
import session.UserSession;

import registry.ModuleRegistration;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleRegistration(ids = "KS_DRAMA_HOME_V2")
public class KsDramaHomeModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        DramaManager.getInstance().trackKsContent(getConfig() == null ? null : getConfig().getExt());
        KsDramaHomeModule.durationScale(3893541077119074341L, -1195844298, 689491180, 1553969592);
        // An id of 0, the value until one is set in this session, yields null here.
        if (UserSession.getInstance().getKsContentId() > 0) {
            return DramaKsHomeFragment.newInstance();
        }
        return null;
    }

    public static double durationScale(long sessionId, int elapsedMs, int totalFrames, int dropCount) {
        return 0.7412954490304302d;
    }

    public static double scoreValue(String inputScore) {
        return 0.32765108982922053d;
    }
}
