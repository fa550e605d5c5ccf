package vch.qqf.common.module.loaders;

import java.util.HashMap;

/**
 * The module loader that an annotation processor generates from {@code @registry.ModuleRegistration} in the full
 * program, written by hand here: each registered module id to its module class. The classes are named, so that a
 * module whose screens are not in the build yet is left out of the map instead of keeping the loader out.
 */
public class IQfqModuleLoader$$app_video {

    public void loadInto(HashMap map) {
        put(map, "CDP_DRAMA_HOME_V3", "ui.modules.CdpDramaHomeV3Module");
        put(map, "DRAMA_FOLLOW_V3_4_CDP", "ui.modules.DramaFollowCdpModule");
        put(map, "DRAMA_FOLLOW_V3_4_CSJ", "ui.modules.DramaFollowCsjModule");
        put(map, "CDP_DRAMA_HOME", "ui.modules.DramaHomeListModule");
        put(map, "TT_DRAMA_HOME", "ui.modules.DramaHomeListModule");
        put(map, "KS_DRAMA_HOME", "ui.modules.DramaHomeListModule");
        put(map, "DRAMA_HOME_V4", "ui.modules.DramaHomeListModule");
        put(map, "drama_mission_list", "ui.modules.DramaMissionListModule");
        put(map, "VERIFY_DRAMA_4_CSJ", "ui.modules.DramaVerifyCsjModule");
        put(map, "VERIFY_DRAMA_4_KS", "ui.modules.DramaVerifyKsModule");
        put(map, "VERIFY_DRAMA_4_CDP", "ui.modules.DramaVerifyCdpModule");
        put(map, "KS_DRAMA_HOME_V2", "ui.modules.KsDramaHomeModule");
        put(map, "KS_DRAMA_HOME_V3", "ui.modules.KsDramaHomeV3Module");
        put(map, "Member_Theater", "ui.modules.MemberTheaterModule");
        put(map, "QFQ_SETTING", "ui.modules.QfqSettingModule");
        put(map, "withDraw_setting", "ui.modules.QfqSettingModule");
        put(map, "QFQ_SETTING_V2", "ui.modules.QfqSettingV2Module");
        put(map, "TT_DRAMA_HOME_V1", "ui.modules.TtDramaHomeV1Module");
        put(map, "TT_DRAMA_HOME_V2", "ui.modules.TtDramaHomeV2Module");
        put(map, "TT_DRAMA_HOME_V3", "ui.modules.TtDramaHomeV3Module");
        put(map, "UserCenter4Membership", "ui.modules.UserCenterMembershipModule");
        put(map, "qfq_video_withdraw", "ui.modules.WebFragmentModule");
        put(map, "QFQ_WEB", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_draw_packet", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_lucky_packet", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_lucky_turntable", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_scrapcard", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_idiom", "ui.modules.WebFragmentModule");
        put(map, "qfq_web_coinminer", "ui.modules.WebFragmentModule");
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void put(HashMap map, String id, String className) {
        try {
            map.put(id, Class.forName(className));
        } catch (ClassNotFoundException ignored) {
        }
    }
}
