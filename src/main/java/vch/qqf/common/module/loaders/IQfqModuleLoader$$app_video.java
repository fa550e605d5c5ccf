package vch.qqf.common.module.loaders;

import java.util.HashMap;

import ui.modules.CdpDramaHomeV3Module;
import ui.modules.DramaFollowCdpModule;
import ui.modules.DramaFollowCsjModule;
import ui.modules.DramaHomeListModule;
import ui.modules.DramaMissionListModule;
import ui.modules.DramaVerifyCsjModule;
import ui.modules.DramaVerifyKsModule;
import ui.modules.KsDramaHomeModule;
import ui.modules.MemberTheaterModule;
import ui.modules.QfqSettingModule;
import ui.modules.QfqSettingV2Module;
import ui.modules.TtDramaHomeV1Module;
import ui.modules.TtDramaHomeV2Module;
import ui.modules.TtDramaHomeV3Module;
import ui.modules.UserCenterMembershipModule;
import ui.modules.WebFragmentModule;

/**
 * The module loader that an annotation processor generates from {@code @registry.ModuleRegistration} in the full
 * program, written by hand here: each registered module id to its module class.
 */
public class IQfqModuleLoader$$app_video {

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void loadInto(HashMap map) {
        map.put("CDP_DRAMA_HOME_V3", CdpDramaHomeV3Module.class);
        map.put("DRAMA_FOLLOW_V3_4_CDP", DramaFollowCdpModule.class);
        map.put("DRAMA_FOLLOW_V3_4_CSJ", DramaFollowCsjModule.class);
        map.put("CDP_DRAMA_HOME", DramaHomeListModule.class);
        map.put("TT_DRAMA_HOME", DramaHomeListModule.class);
        map.put("KS_DRAMA_HOME", DramaHomeListModule.class);
        map.put("DRAMA_HOME_V4", DramaHomeListModule.class);
        map.put("drama_mission_list", DramaMissionListModule.class);
        map.put("VERIFY_DRAMA_4_CSJ", DramaVerifyCsjModule.class);
        map.put("VERIFY_DRAMA_4_KS", DramaVerifyKsModule.class);
        map.put("KS_DRAMA_HOME_V2", KsDramaHomeModule.class);
        map.put("Member_Theater", MemberTheaterModule.class);
        map.put("QFQ_SETTING", QfqSettingModule.class);
        map.put("withDraw_setting", QfqSettingModule.class);
        map.put("QFQ_SETTING_V2", QfqSettingV2Module.class);
        map.put("TT_DRAMA_HOME_V1", TtDramaHomeV1Module.class);
        map.put("TT_DRAMA_HOME_V2", TtDramaHomeV2Module.class);
        map.put("TT_DRAMA_HOME_V3", TtDramaHomeV3Module.class);
        map.put("UserCenter4Membership", UserCenterMembershipModule.class);
        map.put("qfq_video_withdraw", WebFragmentModule.class);
        map.put("QFQ_WEB", WebFragmentModule.class);
        map.put("qfq_web_draw_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_packet", WebFragmentModule.class);
        map.put("qfq_web_lucky_turntable", WebFragmentModule.class);
        map.put("qfq_web_scrapcard", WebFragmentModule.class);
        map.put("qfq_web_idiom", WebFragmentModule.class);
        map.put("qfq_web_coinminer", WebFragmentModule.class);
    }
}
