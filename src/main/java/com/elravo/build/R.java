package com.elravo.build;

public final class R {
    private R() {
    }

    public static int buildToken() {
        return 2006796562;
    }

    public static String buildLabel(boolean didCheck, String buildTag, long buildToken) {
        return "vgwilo";
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static String buildTag(boolean shouldRename) {
        return "pqadlvd";
    }

    public static void scheduleSync(int runId, int stage, long tick, long mask) {
    }

    public static final class id {
        public static final int adn_dialog_download_title;
        public static final int dialog_content;
        public static final int dialog_message_view;
        public static final int dialog_title;
        public static final int download_control_btn;
        public static final int download_service_info;
        public static final int download_service_iv;
        public static final int download_service_pb;
        public static final int download_service_pb_paused_for_intl;
        public static final int download_service_pb_running_for_intl;
        public static final int download_service_speed;
        public static final int download_service_title;
        public static final int download_type_icon;
        public static final int hc_live_flag;
        public static final int hc_live_status;
        public static final int hc_rewardvideo_end_main;
        public static final int layoutIsNeedEncrypt;
        public static final int line;
        public static final int line_dev;
        public static final int line_function_desc;
        public static final int line_name;
        public static final int line_permission;
        public static final int line_policy;
        public static final int line_size;
        public static final int line_time;
        public static final int line_title;
        public static final int line_version;
        public static final int ll_mm;
        public static final int ll_task_info;
        public static final int loading_progress;
        public static final int lpRootContainer;
        public static final int native_ad_download_source;
        public static final int noah_adn_dialog_download_app_logo;
        public static final int noah_adn_dialog_download_app_name;
        public static final int noah_adn_dialog_download_cancel;
        public static final int noah_adn_dialog_download_description;
        public static final int noah_adn_dialog_download_divider;
        public static final int noah_adn_dialog_download_divider_2;
        public static final int noah_adn_dialog_download_download_btn;
        public static final int noah_adn_dialog_download_permission;
        public static final int noah_adn_dialog_download_privacy;
        public static final int noah_adn_dialog_download_remind;
        public static final int noah_adn_dialog_download_version_name;
        public static final int noah_adn_dialog_function_desc;
        public static final int noah_arrow1;
        public static final int noah_arrow2;
        public static final int noah_arrow3;
        public static final int noah_arrow4;
        public static final int noah_back_icon;
        public static final int noah_btnItem1;
        public static final int noah_btnItem2;
        public static final int noah_btnItem3;
        public static final int noah_btnJumpWifiConfig;
        public static final int noah_btn_dump_heap;
        public static final int noah_btn_dump_maps;
        public static final int noah_btn_monitor;
        public static final int noah_cbAdn;
        public static final int noah_cbDebugAdTypeSW;
        public static final int noah_cbDebugAppKeySW;
        public static final int noah_cbDebugMockSW;
        public static final int noah_cbDebugMockSW_realtime_config;
        public static final int noah_cbDebugSlotKeySW;
        public static final int noah_cbDebugSwitch;
        public static final int noah_cbHookMaterialsSwitch;
        public static final int noah_cbHookTemplateSwitch;
        public static final int noah_cbIsNeedEncrypt;
        public static final int noah_click_tips;
        public static final int noah_close_icon;
        public static final int noah_container;
        public static final int noah_continue_message;
        public static final int noah_cover;
        public static final int noah_cv_stencil_native_icon;
        public static final int noah_dialogBottomBtn;
        public static final int noah_dialogBtnPadding;
        public static final int noah_dialogLeftBtn;
        public static final int noah_dialogRightBtn;
        public static final int noah_dialog_bottom_content_container;
        public static final int noah_dialog_btnLayout;
        public static final int noah_dialog_cancel_btn;
        public static final int noah_dialog_close;
        public static final int noah_dialog_close_btn;
        public static final int noah_dialog_content_root_view;
        public static final int noah_dialog_left_btn;
        public static final int noah_dialog_message;
        public static final int noah_dialog_message_relativeLayout;
        public static final int noah_dialog_ok_btn;
        public static final int noah_dialog_rewardvideo_btn_cancel;
        public static final int noah_dialog_rewardvideo_btn_close;
        public static final int noah_dialog_rewardvideo_btn_continue;
        public static final int noah_dialog_rewardvideo_close_main;
        public static final int noah_dialog_title;
        public static final int noah_dialog_title_view;
        public static final int noah_edi_gvAdn;
        public static final int noah_end_ad_desc;
        public static final int noah_end_ad_title;
        public static final int noah_end_app_bk_image;
        public static final int noah_end_app_logo;
        public static final int noah_end_download_tips;
        public static final int noah_end_hc_progressbar;
        public static final int noah_etLogContent;
        public static final int noah_etMediation;
        public static final int noah_etMock;
        public static final int noah_etMock_realtime_config;
        public static final int noah_etSearchKeyWord;
        public static final int noah_etSlotKey;
        public static final int noah_flTitleLayout;
        public static final int noah_fl_cover_layout;
        public static final int noah_fl_download_apk;
        public static final int noah_fl_falling_rain_container;
        public static final int noah_fl_stencil_native_ad_layout;
        public static final int noah_fl_view_container;
        public static final int noah_gvAdn;
        public static final int noah_hc_ad_desc;
        public static final int noah_hc_ad_title;
        public static final int noah_hc_app_logo;
        public static final int noah_hc_banner_cta;
        public static final int noah_hc_cbHCEnvSwitch;
        public static final int noah_hc_cbNativeMock;
        public static final int noah_hc_cbXSSMock;
        public static final int noah_hc_close_button;
        public static final int noah_hc_countdown_container;
        public static final int noah_hc_countdown_split;
        public static final int noah_hc_countdown_view;
        public static final int noah_hc_download_tips;
        public static final int noah_hc_edHCEnv;
        public static final int noah_hc_edHCXSSEnv;
        public static final int noah_hc_etCustomAdId;
        public static final int noah_hc_ideas_edInputId;
        public static final int noah_hc_ideas_id;
        public static final int noah_hc_ideas_spCustomId;
        public static final int noah_hc_ideas_spPollId;
        public static final int noah_hc_live_desc;
        public static final int noah_hc_live_fellow;
        public static final int noah_hc_live_img_bg;
        public static final int noah_hc_llAdActionFirst;
        public static final int noah_hc_llAdScene;
        public static final int noah_hc_llMock;
        public static final int noah_hc_progressbar;
        public static final int noah_hc_rbAdActionFirst;
        public static final int noah_hc_rbAdLoop;
        public static final int noah_hc_rbAdScene;
        public static final int noah_hc_rbCustomAdId;
        public static final int noah_hc_rb_ideasCustom;
        public static final int noah_hc_rb_ideasInput;
        public static final int noah_hc_rb_ideasNot;
        public static final int noah_hc_rb_ideasPoll;
        public static final int noah_hc_reward_tips_bn_close;
        public static final int noah_hc_reward_tips_view;
        public static final int noah_hc_rewardvideo_banner_view;
        public static final int noah_hc_rewardvideo_banner_view_top;
        public static final int noah_hc_rewardvideo_img_first_frame;
        public static final int noah_hc_rewardvideo_video_view;
        public static final int noah_hc_rg_ideas;
        public static final int noah_hc_sound_switch_button;
        public static final int noah_hc_spAdActionFirstAction;
        public static final int noah_hc_spAdActionFirstScene;
        public static final int noah_hc_spAdCategory;
        public static final int noah_hc_spAdFilter;
        public static final int noah_hc_spAdLoopDivider;
        public static final int noah_hc_spAdScene;
        public static final int noah_hc_spAdSceneDivider;
        public static final int noah_hc_spAdSceneLoop;
        public static final int noah_hc_spCustomAdIdDivider;
        public static final int noah_hc_spCustomAdIdScene;
        public static final int noah_hc_spHCXSSEnvState;
        public static final int noah_hc_svMockLayout;
        public static final int noah_hc_topbar;
        public static final int noah_hc_tv_clear_poll_ideas;
        public static final int noah_hc_viewpager;
        public static final int noah_infoContainer;
        public static final int noah_iv_task_close;
        public static final int noah_iv_task_logo;
        public static final int noah_iv_task_logo_mask;
        public static final int noah_iv_task_state;
        public static final int noah_layoutDebugTab;
        public static final int noah_layout_icon_desc;
        public static final int noah_layout_icon_elements;
        public static final int noah_layout_stencil_native_tvtable;
        public static final int noah_listMediation;
        public static final int noah_llContainer;
        public static final int noah_ll_topbar;
        public static final int noah_loading;
        public static final int noah_lvLog;
        public static final int noah_native_ad_call_to_action;
        public static final int noah_native_ad_check_details;
        public static final int noah_native_ad_close;
        public static final int noah_native_ad_description;
        public static final int noah_native_ad_icon;
        public static final int noah_native_ad_info_layout;
        public static final int noah_native_ad_media_layout;
        public static final int noah_native_ad_media_view;
        public static final int noah_native_ad_source;
        public static final int noah_native_layout_root_view;
        public static final int noah_noah_native_ad_title;
        public static final int noah_progress;
        public static final int noah_progressbar;
        public static final int noah_rbAll;
        public static final int noah_rbCore;
        public static final int noah_rbInfo;
        public static final int noah_rbNoah;
        public static final int noah_rbStat;
        public static final int noah_reward_cta_click;
        public static final int noah_reward_cta_tip_container;
        public static final int noah_reward_cta_tip_im;
        public static final int noah_reward_cta_tip_tv;
        public static final int noah_reward_video_container;
        public static final int noah_rgTagGroup;
        public static final int noah_rootContainer;
        public static final int noah_root_view_task_item;
        public static final int noah_rrl_stencil_native_close;
        public static final int noah_sdk_bottom_banner_ad_container;
        public static final int noah_sdk_business_widget;
        public static final int noah_shake_container;
        public static final int noah_shake_view;
        public static final int noah_share_icon;
        public static final int noah_slide_eagle_tv;
        public static final int noah_spAdType;
        public static final int noah_spAppKey;
        public static final int noah_spDataMock;
        public static final int noah_spDataMock_realtime_config;
        public static final int noah_spLevel;
        public static final int noah_spTemplateId;
        public static final int noah_splash_lp_top;
        public static final int noah_splash_lp_top_arrow;
        public static final int noah_start_btn;
        public static final int noah_stencil_native_coupon_layout;
        public static final int noah_svMockLayout;
        public static final int noah_titleView;
        public static final int noah_title_line;
        public static final int noah_tvDesc;
        public static final int noah_tvDownloadDialogClose;
        public static final int noah_tvDownloadDialogDownload;
        public static final int noah_tvDownloadDialogFunctionDesc;
        public static final int noah_tvDownloadDialogPermission;
        public static final int noah_tvDownloadDialogPolicy;
        public static final int noah_tvEditMediation;
        public static final int noah_tvLeft;
        public static final int noah_tvMediationTitle;
        public static final int noah_tvRight;
        public static final int noah_tvShow;
        public static final int noah_tvTitle;
        public static final int noah_tvTitle2;
        public static final int noah_tvTitle2_parent;
        public static final int noah_tvTitle_div;
        public static final int noah_tvTitle_div2;
        public static final int noah_tvTitle_div_v2;
        public static final int noah_tvTitle_parent;
        public static final int noah_tvTitle_parent_v2;
        public static final int noah_tvTitle_v2;
        public static final int noah_tv_clear_ssp;
        public static final int noah_tv_stencil_apk_source;
        public static final int noah_tv_stencil_bottom_shadow;
        public static final int noah_tv_stencil_native_app_name;
        public static final int noah_tv_stencil_native_cta;
        public static final int noah_tv_stencil_native_desc;
        public static final int noah_tv_stencil_native_developer;
        public static final int noah_tv_stencil_native_dynamic;
        public static final int noah_tv_stencil_native_function_desc;
        public static final int noah_tv_stencil_native_live;
        public static final int noah_tv_stencil_native_permission;
        public static final int noah_tv_stencil_native_permission_line;
        public static final int noah_tv_stencil_native_privacy;
        public static final int noah_tv_stencil_native_privacy_line;
        public static final int noah_tv_stencil_native_source;
        public static final int noah_tv_stencil_native_sub_desc;
        public static final int noah_tv_stencil_native_title;
        public static final int noah_tv_stencil_native_version;
        public static final int noah_tv_stencil_native_version_line;
        public static final int noah_tv_stencil_native_voucher_price;
        public static final int noah_tv_stencil_native_voucher_time;
        public static final int noah_tv_stencil_tv_enter;
        public static final int noah_tv_task_name;
        public static final int noah_tv_task_state;
        public static final int noah_video_container;
        public static final int noah_viewBack;
        public static final int noah_view_task_read_point;
        public static final int noah_view_top_mask;
        public static final int noah_vsLayout;
        public static final int noah_webContainer;
        public static final int noah_webView;
        public static final int noah_webviewContainer;
        public static final int noah_webview_container;
        public static final int noah_webview_tag_scroll_view;
        public static final int rl_stencil_native_layout;
        public static final int tvDownloadDialogAppName;
        public static final int tvDownloadDialogAppNameTitle;
        public static final int tvDownloadDialogDev;
        public static final int tvDownloadDialogDevTitle;
        public static final int tvDownloadDialogFunctionDescTitle;
        public static final int tvDownloadDialogPermissionTitle;
        public static final int tvDownloadDialogPolicyTitle;
        public static final int tvDownloadDialogSize;
        public static final int tvDownloadDialogSizeTitle;
        public static final int tvDownloadDialogTime;
        public static final int tvDownloadDialogTimeTitle;
        public static final int tvDownloadDialogVersion;
        public static final int tvDownloadDialogVersionTitle;
        public static final int viewBottomMask;
        public static final int view_top_mask;

        static {
            adn_dialog_download_title = 2131296355;
            dialog_content = 2131296865;
            dialog_message_view = 2131296866;
            dialog_title = 2131296867;
            download_control_btn = 2131296875;
            download_service_info = 2131296878;
            download_service_iv = 2131296879;
            download_service_pb = 2131296880;
            download_service_pb_paused_for_intl = 2131296881;
            download_service_pb_running_for_intl = 2131296882;
            download_service_speed = 2131296883;
            download_service_title = 2131296884;
            download_type_icon = 2131296885;
            hc_live_flag = 2131297016;
            hc_live_status = 2131297017;
            hc_rewardvideo_end_main = 2131297018;
            layoutIsNeedEncrypt = 2131298326;
            line = 2131298335;
            line_dev = 2131298338;
            line_function_desc = 2131298339;
            line_name = 2131298340;
            line_permission = 2131298341;
            line_policy = 2131298342;
            line_size = 2131298343;
            line_time = 2131298344;
            line_title = 2131298345;
            line_version = 2131298346;
            ll_mm = 2131298379;
            ll_task_info = 2131298394;
            loading_progress = 2131298408;
            lpRootContainer = 2131298411;
            native_ad_download_source = 2131298478;
            noah_adn_dialog_download_app_logo = 2131298500;
            noah_adn_dialog_download_app_name = 2131298501;
            noah_adn_dialog_download_cancel = 2131298502;
            noah_adn_dialog_download_description = 2131298503;
            noah_adn_dialog_download_divider = 2131298504;
            noah_adn_dialog_download_divider_2 = 2131298505;
            noah_adn_dialog_download_download_btn = 2131298506;
            noah_adn_dialog_download_permission = 2131298507;
            noah_adn_dialog_download_privacy = 2131298508;
            noah_adn_dialog_download_remind = 2131298509;
            noah_adn_dialog_download_version_name = 2131298510;
            noah_adn_dialog_function_desc = 2131298511;
            noah_arrow1 = 2131298512;
            noah_arrow2 = 2131298513;
            noah_arrow3 = 2131298514;
            noah_arrow4 = 2131298515;
            noah_back_icon = 2131298516;
            noah_btnItem1 = 2131298517;
            noah_btnItem2 = 2131298518;
            noah_btnItem3 = 2131298519;
            noah_btnJumpWifiConfig = 2131298520;
            noah_btn_dump_heap = 2131298521;
            noah_btn_dump_maps = 2131298522;
            noah_btn_monitor = 2131298523;
            noah_cbAdn = 2131298524;
            noah_cbDebugAdTypeSW = 2131298525;
            noah_cbDebugAppKeySW = 2131298526;
            noah_cbDebugMockSW = 2131298527;
            noah_cbDebugMockSW_realtime_config = 2131298528;
            noah_cbDebugSlotKeySW = 2131298529;
            noah_cbDebugSwitch = 2131298530;
            noah_cbHookMaterialsSwitch = 2131298531;
            noah_cbHookTemplateSwitch = 2131298532;
            noah_cbIsNeedEncrypt = 2131298533;
            noah_click_tips = 2131298534;
            noah_close_icon = 2131298535;
            noah_container = 2131298536;
            noah_continue_message = 2131298537;
            noah_cover = 2131298538;
            noah_cv_stencil_native_icon = 2131298539;
            noah_dialogBottomBtn = 2131298540;
            noah_dialogBtnPadding = 2131298541;
            noah_dialogLeftBtn = 2131298542;
            noah_dialogRightBtn = 2131298543;
            noah_dialog_bottom_content_container = 2131298544;
            noah_dialog_btnLayout = 2131298545;
            noah_dialog_cancel_btn = 2131298546;
            noah_dialog_close = 2131298547;
            noah_dialog_close_btn = 2131298548;
            noah_dialog_content_root_view = 2131298549;
            noah_dialog_left_btn = 2131298550;
            noah_dialog_message = 2131298551;
            noah_dialog_message_relativeLayout = 2131298552;
            noah_dialog_ok_btn = 2131298553;
            noah_dialog_rewardvideo_btn_cancel = 2131298554;
            noah_dialog_rewardvideo_btn_close = 2131298555;
            noah_dialog_rewardvideo_btn_continue = 2131298556;
            noah_dialog_rewardvideo_close_main = 2131298557;
            noah_dialog_title = 2131298558;
            noah_dialog_title_view = 2131298559;
            noah_edi_gvAdn = 2131298560;
            noah_end_ad_desc = 2131298561;
            noah_end_ad_title = 2131298562;
            noah_end_app_bk_image = 2131298563;
            noah_end_app_logo = 2131298564;
            noah_end_download_tips = 2131298565;
            noah_end_hc_progressbar = 2131298566;
            noah_etLogContent = 2131298567;
            noah_etMediation = 2131298568;
            noah_etMock = 2131298569;
            noah_etMock_realtime_config = 2131298570;
            noah_etSearchKeyWord = 2131298571;
            noah_etSlotKey = 2131298572;
            noah_flTitleLayout = 2131298573;
            noah_fl_cover_layout = 2131298574;
            noah_fl_download_apk = 2131298575;
            noah_fl_falling_rain_container = 2131298576;
            noah_fl_stencil_native_ad_layout = 2131298577;
            noah_fl_view_container = 2131298578;
            noah_gvAdn = 2131298579;
            noah_hc_ad_desc = 2131298580;
            noah_hc_ad_title = 2131298581;
            noah_hc_app_logo = 2131298582;
            noah_hc_banner_cta = 2131298583;
            noah_hc_cbHCEnvSwitch = 2131298584;
            noah_hc_cbNativeMock = 2131298585;
            noah_hc_cbXSSMock = 2131298586;
            noah_hc_close_button = 2131298587;
            noah_hc_countdown_container = 2131298588;
            noah_hc_countdown_split = 2131298589;
            noah_hc_countdown_view = 2131298590;
            noah_hc_download_tips = 2131298591;
            noah_hc_edHCEnv = 2131298592;
            noah_hc_edHCXSSEnv = 2131298593;
            noah_hc_etCustomAdId = 2131298594;
            noah_hc_ideas_edInputId = 2131298595;
            noah_hc_ideas_id = 2131298596;
            noah_hc_ideas_spCustomId = 2131298597;
            noah_hc_ideas_spPollId = 2131298598;
            noah_hc_live_desc = 2131298599;
            noah_hc_live_fellow = 2131298600;
            noah_hc_live_img_bg = 2131298601;
            noah_hc_llAdActionFirst = 2131298602;
            noah_hc_llAdScene = 2131298603;
            noah_hc_llMock = 2131298604;
            noah_hc_progressbar = 2131298605;
            noah_hc_rbAdActionFirst = 2131298606;
            noah_hc_rbAdLoop = 2131298607;
            noah_hc_rbAdScene = 2131298608;
            noah_hc_rbCustomAdId = 2131298609;
            noah_hc_rb_ideasCustom = 2131298610;
            noah_hc_rb_ideasInput = 2131298611;
            noah_hc_rb_ideasNot = 2131298612;
            noah_hc_rb_ideasPoll = 2131298613;
            noah_hc_reward_tips_bn_close = 2131298614;
            noah_hc_reward_tips_view = 2131298615;
            noah_hc_rewardvideo_banner_view = 2131298616;
            noah_hc_rewardvideo_banner_view_top = 2131298617;
            noah_hc_rewardvideo_img_first_frame = 2131298618;
            noah_hc_rewardvideo_video_view = 2131298619;
            noah_hc_rg_ideas = 2131298620;
            noah_hc_sound_switch_button = 2131298621;
            noah_hc_spAdActionFirstAction = 2131298622;
            noah_hc_spAdActionFirstScene = 2131298623;
            noah_hc_spAdCategory = 2131298624;
            noah_hc_spAdFilter = 2131298625;
            noah_hc_spAdLoopDivider = 2131298626;
            noah_hc_spAdScene = 2131298627;
            noah_hc_spAdSceneDivider = 2131298628;
            noah_hc_spAdSceneLoop = 2131298629;
            noah_hc_spCustomAdIdDivider = 2131298630;
            noah_hc_spCustomAdIdScene = 2131298631;
            noah_hc_spHCXSSEnvState = 2131298632;
            noah_hc_svMockLayout = 2131298633;
            noah_hc_topbar = 2131298634;
            noah_hc_tv_clear_poll_ideas = 2131298635;
            noah_hc_viewpager = 2131298636;
            noah_infoContainer = 2131298637;
            noah_iv_task_close = 2131298638;
            noah_iv_task_logo = 2131298639;
            noah_iv_task_logo_mask = 2131298640;
            noah_iv_task_state = 2131298641;
            noah_layoutDebugTab = 2131298642;
            noah_layout_icon_desc = 2131298643;
            noah_layout_icon_elements = 2131298644;
            noah_layout_stencil_native_tvtable = 2131298645;
            noah_listMediation = 2131298646;
            noah_llContainer = 2131298647;
            noah_ll_topbar = 2131298648;
            noah_loading = 2131298649;
            noah_lvLog = 2131298650;
            noah_native_ad_call_to_action = 2131298651;
            noah_native_ad_check_details = 2131298652;
            noah_native_ad_close = 2131298653;
            noah_native_ad_description = 2131298654;
            noah_native_ad_icon = 2131298655;
            noah_native_ad_info_layout = 2131298656;
            noah_native_ad_media_layout = 2131298657;
            noah_native_ad_media_view = 2131298658;
            noah_native_ad_source = 2131298659;
            noah_native_layout_root_view = 2131298660;
            noah_noah_native_ad_title = 2131298661;
            noah_progress = 2131298662;
            noah_progressbar = 2131298663;
            noah_rbAll = 2131298664;
            noah_rbCore = 2131298665;
            noah_rbInfo = 2131298666;
            noah_rbNoah = 2131298667;
            noah_rbStat = 2131298668;
            noah_reward_cta_click = 2131298669;
            noah_reward_cta_tip_container = 2131298670;
            noah_reward_cta_tip_im = 2131298671;
            noah_reward_cta_tip_tv = 2131298672;
            noah_reward_video_container = 2131298673;
            noah_rgTagGroup = 2131298674;
            noah_rootContainer = 2131298675;
            noah_root_view_task_item = 2131298676;
            noah_rrl_stencil_native_close = 2131298677;
            noah_sdk_bottom_banner_ad_container = 2131298678;
            noah_sdk_business_widget = 2131298679;
            noah_shake_container = 2131298680;
            noah_shake_view = 2131298681;
            noah_share_icon = 2131298682;
            noah_slide_eagle_tv = 2131298683;
            noah_spAdType = 2131298684;
            noah_spAppKey = 2131298685;
            noah_spDataMock = 2131298686;
            noah_spDataMock_realtime_config = 2131298687;
            noah_spLevel = 2131298688;
            noah_spTemplateId = 2131298689;
            noah_splash_lp_top = 2131298690;
            noah_splash_lp_top_arrow = 2131298691;
            noah_start_btn = 2131298692;
            noah_stencil_native_coupon_layout = 2131298693;
            noah_svMockLayout = 2131298694;
            noah_titleView = 2131298695;
            noah_title_line = 2131298696;
            noah_tvDesc = 2131298697;
            noah_tvDownloadDialogClose = 2131298698;
            noah_tvDownloadDialogDownload = 2131298699;
            noah_tvDownloadDialogFunctionDesc = 2131298700;
            noah_tvDownloadDialogPermission = 2131298701;
            noah_tvDownloadDialogPolicy = 2131298702;
            noah_tvEditMediation = 2131298703;
            noah_tvLeft = 2131298704;
            noah_tvMediationTitle = 2131298705;
            noah_tvRight = 2131298706;
            noah_tvShow = 2131298707;
            noah_tvTitle = 2131298708;
            noah_tvTitle2 = 2131298709;
            noah_tvTitle2_parent = 2131298710;
            noah_tvTitle_div = 2131298711;
            noah_tvTitle_div2 = 2131298712;
            noah_tvTitle_div_v2 = 2131298713;
            noah_tvTitle_parent = 2131298714;
            noah_tvTitle_parent_v2 = 2131298715;
            noah_tvTitle_v2 = 2131298716;
            noah_tv_clear_ssp = 2131298717;
            noah_tv_stencil_apk_source = 2131298718;
            noah_tv_stencil_bottom_shadow = 2131298719;
            noah_tv_stencil_native_app_name = 2131298720;
            noah_tv_stencil_native_cta = 2131298721;
            noah_tv_stencil_native_desc = 2131298722;
            noah_tv_stencil_native_developer = 2131298723;
            noah_tv_stencil_native_dynamic = 2131298724;
            noah_tv_stencil_native_function_desc = 2131298725;
            noah_tv_stencil_native_live = 2131298726;
            noah_tv_stencil_native_permission = 2131298727;
            noah_tv_stencil_native_permission_line = 2131298728;
            noah_tv_stencil_native_privacy = 2131298729;
            noah_tv_stencil_native_privacy_line = 2131298730;
            noah_tv_stencil_native_source = 2131298731;
            noah_tv_stencil_native_sub_desc = 2131298732;
            noah_tv_stencil_native_title = 2131298733;
            noah_tv_stencil_native_version = 2131298734;
            noah_tv_stencil_native_version_line = 2131298735;
            noah_tv_stencil_native_voucher_price = 2131298736;
            noah_tv_stencil_native_voucher_time = 2131298737;
            noah_tv_stencil_tv_enter = 2131298738;
            noah_tv_task_name = 2131298739;
            noah_tv_task_state = 2131298740;
            noah_video_container = 2131298741;
            noah_viewBack = 2131298742;
            noah_view_task_read_point = 2131298743;
            noah_view_top_mask = 2131298744;
            noah_vsLayout = 2131298745;
            noah_webContainer = 2131298746;
            noah_webView = 2131298747;
            noah_webviewContainer = 2131298748;
            noah_webview_container = 2131298749;
            noah_webview_tag_scroll_view = 2131298750;
            rl_stencil_native_layout = 2131298903;
            tvDownloadDialogAppName = 2131299759;
            tvDownloadDialogAppNameTitle = 2131299760;
            tvDownloadDialogDev = 2131299761;
            tvDownloadDialogDevTitle = 2131299762;
            tvDownloadDialogFunctionDescTitle = 2131299763;
            tvDownloadDialogPermissionTitle = 2131299764;
            tvDownloadDialogPolicyTitle = 2131299765;
            tvDownloadDialogSize = 2131299766;
            tvDownloadDialogSizeTitle = 2131299767;
            tvDownloadDialogTime = 2131299768;
            tvDownloadDialogTimeTitle = 2131299769;
            tvDownloadDialogVersion = 2131299770;
            tvDownloadDialogVersionTitle = 2131299771;
            viewBottomMask = 2131299967;
            view_top_mask = 2131300007;
        }

        private id() {
        }

        public static long hashClickTarget(String name, double seed) {
            return -8950505539922066569L;
        }

        public static String buildSlotLabel(long moduleId, String page, int depth) {
            return "yxbkmxcgk";
        }

        public static boolean isIdVisible(boolean pressed, String name, boolean secondary, int pass) {
            return true;
        }

        public static double weightForSlot(boolean mirrored, float reference) {
            return 0.8968246885831119;
        }
    }

    public static final class string {
        public static final int adn_download_connecting_n_times;
        public static final int adn_download_fail;
        public static final int adn_download_fail_with_n_times_retry;
        public static final int adn_download_mgmt_dlg_msg_filesize_default;
        public static final int adn_download_more_n_days_left;
        public static final int adn_download_n_days_left;
        public static final int adn_download_n_hours_left;
        public static final int adn_download_n_minutes_left;
        public static final int adn_download_n_seconds_left;
        public static final int adn_download_paused;
        public static final int adn_download_paused_toast_not_space;
        public static final int adn_download_success;
        public static final int adn_downloaded_status_retrying;
        public static final int adn_downloaded_status_waiting_proxy;
        public static final int adn_downloading;
        public static final int adn_no_connecting_trying;
        public static final int adn_resume_download;
        public static final int app_name;
        public static final int noah_adn_btn_browser;
        public static final int noah_adn_btn_download;
        public static final int noah_adn_btn_expire;
        public static final int noah_hc_download_dialog_btn;
        public static final int noah_hc_download_dialog_cancel;
        public static final int noah_hc_download_dialog_function_desc;
        public static final int noah_hc_download_dialog_function_desc_short;
        public static final int noah_hc_download_dialog_permission;
        public static final int noah_hc_download_dialog_permission_short;
        public static final int noah_hc_download_dialog_privacy;
        public static final int noah_hc_download_dialog_privacy_short;
        public static final int noah_hc_download_dialog_remind;
        public static final int noah_hc_download_dialog_title;
        public static final int noah_hc_download_dialog_update_time;
        public static final int noah_hc_download_dialog_version;
        public static final int noah_hc_download_wifi_dialog_cancel;
        public static final int noah_hc_download_wifi_dialog_content;
        public static final int noah_hc_download_wifi_dialog_ok;
        public static final int noah_hc_download_wifi_dialog_title;
        public static final int noah_hc_logo_title;
        public static final int noah_hc_reward_video_dialog_cancel;
        public static final int noah_hc_reward_video_dialog_confirm;
        public static final int noah_hc_reward_video_dialog_content;
        public static final int noah_hc_reward_video_dialog_title;
        public static final int noah_hc_window_carousel_footer_tips;
        public static final int noah_msg_rewardvideo_browser;
        public static final int noah_msg_rewardvideo_browser_tips;
        public static final int noah_msg_rewardvideo_close;
        public static final int noah_msg_rewardvideo_get;
        public static final int noah_msg_rewardvideo_tips;
        public static final int noah_native_ad_download_now;
        public static final int noah_native_ad_function_desc;
        public static final int noah_native_ad_permission;
        public static final int noah_native_ad_privacy;
        public static final int noah_native_ad_try_play_now;
        public static final int noah_native_enter_live_room;
        public static final int noah_rewardvideo_continue_play;
        public static final int sdk_debug_ad_config;
        public static final int sdk_debug_ad_type;
        public static final int sdk_debug_app_key;
        public static final int sdk_debug_app_scene;
        public static final int sdk_debug_block_adn;
        public static final int sdk_debug_data_mock;
        public static final int sdk_debug_data_mock_realtime_config;
        public static final int sdk_debug_hook;
        public static final int sdk_debug_ideas;
        public static final int sdk_debug_reset;
        public static final int sdk_debug_slot_key;
        public static final int sdk_debug_slot_key_hint;

        static {
            adn_download_connecting_n_times = 2131820573;
            adn_download_fail = 2131820574;
            adn_download_fail_with_n_times_retry = 2131820575;
            adn_download_mgmt_dlg_msg_filesize_default = 2131820576;
            adn_download_more_n_days_left = 2131820577;
            adn_download_n_days_left = 2131820578;
            adn_download_n_hours_left = 2131820579;
            adn_download_n_minutes_left = 2131820580;
            adn_download_n_seconds_left = 2131820581;
            adn_download_paused = 2131820582;
            adn_download_paused_toast_not_space = 2131820583;
            adn_download_success = 2131820584;
            adn_downloaded_status_retrying = 2131820585;
            adn_downloaded_status_waiting_proxy = 2131820586;
            adn_downloading = 2131820587;
            adn_no_connecting_trying = 2131820588;
            adn_resume_download = 2131820589;
            app_name = 2131820712;
            noah_adn_btn_browser = 2131821276;
            noah_adn_btn_download = 2131821277;
            noah_adn_btn_expire = 2131821278;
            noah_hc_download_dialog_btn = 2131821279;
            noah_hc_download_dialog_cancel = 2131821280;
            noah_hc_download_dialog_function_desc = 2131821281;
            noah_hc_download_dialog_function_desc_short = 2131821282;
            noah_hc_download_dialog_permission = 2131821283;
            noah_hc_download_dialog_permission_short = 2131821284;
            noah_hc_download_dialog_privacy = 2131821285;
            noah_hc_download_dialog_privacy_short = 2131821286;
            noah_hc_download_dialog_remind = 2131821287;
            noah_hc_download_dialog_title = 2131821288;
            noah_hc_download_dialog_update_time = 2131821289;
            noah_hc_download_dialog_version = 2131821290;
            noah_hc_download_wifi_dialog_cancel = 2131821291;
            noah_hc_download_wifi_dialog_content = 2131821292;
            noah_hc_download_wifi_dialog_ok = 2131821293;
            noah_hc_download_wifi_dialog_title = 2131821294;
            noah_hc_logo_title = 2131821295;
            noah_hc_reward_video_dialog_cancel = 2131821296;
            noah_hc_reward_video_dialog_confirm = 2131821297;
            noah_hc_reward_video_dialog_content = 2131821298;
            noah_hc_reward_video_dialog_title = 2131821299;
            noah_hc_window_carousel_footer_tips = 2131821300;
            noah_msg_rewardvideo_browser = 2131821301;
            noah_msg_rewardvideo_browser_tips = 2131821302;
            noah_msg_rewardvideo_close = 2131821303;
            noah_msg_rewardvideo_get = 2131821304;
            noah_msg_rewardvideo_tips = 2131821305;
            noah_native_ad_download_now = 2131821306;
            noah_native_ad_function_desc = 2131821307;
            noah_native_ad_permission = 2131821308;
            noah_native_ad_privacy = 2131821309;
            noah_native_ad_try_play_now = 2131821310;
            noah_native_enter_live_room = 2131821311;
            noah_rewardvideo_continue_play = 2131821312;
            sdk_debug_ad_config = 2131821501;
            sdk_debug_ad_type = 2131821502;
            sdk_debug_app_key = 2131821503;
            sdk_debug_app_scene = 2131821504;
            sdk_debug_block_adn = 2131821505;
            sdk_debug_data_mock = 2131821506;
            sdk_debug_data_mock_realtime_config = 2131821507;
            sdk_debug_hook = 2131821508;
            sdk_debug_ideas = 2131821509;
            sdk_debug_reset = 2131821510;
            sdk_debug_slot_key = 2131821511;
            sdk_debug_slot_key_hint = 2131821512;
        }

        private string() {
        }

        public static double scaleStringWeight(double value) {
            return 0.5295151555299467;
        }

        public static int countStringMatches(boolean toggle, float factor) {
            return 724259741;
        }
    }

    public static final class xml {
        public static final int noah_sdk_hc_paths;

        static {
            noah_sdk_hc_paths = 2132017163;
        }

        private xml() {
        }

        public static int xmlPathIndex(long segment, boolean flag) {
            return 1344210992;
        }

        public static int computeXmlIndex(double seed) {
            return -610173133;
        }

        public static void flushXmlPaths(String scope, String token, boolean strict, float factor) {
        }
    }

    public static final class dimen {
        public static final int adn_notification_button_margin_left;
        public static final int adn_notification_content_padding_left;
        public static final int adn_notification_content_text_size;
        public static final int adn_notification_content_title_size;
        public static final int adn_notification_content_title_size_hw;
        public static final int adn_notification_padding_right;

        static {
            adn_notification_button_margin_left = 2131165266;
            adn_notification_content_padding_left = 2131165267;
            adn_notification_content_text_size = 2131165268;
            adn_notification_content_title_size = 2131165269;
            adn_notification_content_title_size_hw = 2131165270;
            adn_notification_padding_right = 2131165271;
        }

        private dimen() {
        }

        public static float scaleDimenRatio(boolean portrait, double base, double density, float extra) {
            return 0.6900959F;
        }

        public static void logDensityChange(double density) {
        }

        public static void warmUpMetrics() {
        }

        public static long computeStepDuration(long start, long step) {
            return -8976113135321451386L;
        }

        public static long estimateElapsedMillis(int tick, String value, float factor) {
            return 1603333808342771360L;
        }
    }

    public static final class color {
        public static final int adn_download_notification_paused_progress_bg_color;
        public static final int adn_download_notification_paused_progress_color;
        public static final int adn_download_notification_paused_secondary_progress_color;
        public static final int adn_download_notification_running_progress_bg_color;
        public static final int adn_download_notification_running_progress_color;
        public static final int adn_download_notification_running_secondary_progress_color;
        public static final int noah_black;
        public static final int noah_line_color;
        public static final int noah_white;
        public static final int noah_window_carousel_footer_tips_text_color;
        public static final int noah_window_carousel_item_img_bg_color;

        static {
            adn_download_notification_paused_progress_bg_color = 2131099676;
            adn_download_notification_paused_progress_color = 2131099677;
            adn_download_notification_paused_secondary_progress_color = 2131099678;
            adn_download_notification_running_progress_bg_color = 2131099679;
            adn_download_notification_running_progress_color = 2131099680;
            adn_download_notification_running_secondary_progress_color = 2131099681;
            noah_black = 2131100032;
            noah_line_color = 2131100033;
            noah_white = 2131100034;
            noah_window_carousel_footer_tips_text_color = 2131100035;
            noah_window_carousel_item_img_bg_color = 2131100036;
        }

        private color() {
        }

        public static String formatGradientName(long widthPx, float ratio) {
            return "equnn";
        }

        public static int resolveFallbackColor(String name, float ratio, boolean dark, float intensity) {
            return -5279010;
        }

        public static String describeTint(float tint) {
            return "vpqk";
        }
    }

    public static final class drawable {
        public static final int adn_download_control_btn_downloading_bg;
        public static final int adn_download_control_btn_downloading_normal_bg;
        public static final int adn_download_control_btn_downloading_pressed_bg;
        public static final int adn_download_control_btn_paused_bg;
        public static final int adn_download_control_btn_paused_normal_bg;
        public static final int adn_download_control_btn_paused_pressed_bg;
        public static final int adn_download_notification_control_bg;
        public static final int adn_download_oprator_btn_normal;
        public static final int adn_download_oprator_btn_pressed;
        public static final int adn_icon_apk;
        public static final int adn_notification_action_button_bg;
        public static final int adn_notification_action_button_pressed;
        public static final int adn_notification_action_button_selector;
        public static final int adn_notification_download_type_icon;
        public static final int adn_notification_interminate_progress;
        public static final int adn_notification_progress;
        public static final int adn_notification_progress_bg;
        public static final int adn_progressbar_indeterminate_holo1;
        public static final int adn_progressbar_indeterminate_holo2;
        public static final int adn_progressbar_indeterminate_holo3;
        public static final int adn_progressbar_indeterminate_holo4;
        public static final int adn_progressbar_indeterminate_holo5;
        public static final int adn_progressbar_indeterminate_holo6;
        public static final int adn_progressbar_indeterminate_holo7;
        public static final int adn_progressbar_indeterminate_holo8;
        public static final int adn_xml_notification_progress;
        public static final int adn_xml_notification_progress_paused_for_intl;
        public static final int adn_xml_notification_progress_running_for_intl;
        public static final int edittext_bg;
        public static final int noah_ad_loading;
        public static final int noah_adn_ic_left_arrow;
        public static final int noah_adn_inact_browser_back;
        public static final int noah_adn_inact_browser_close;
        public static final int noah_adn_player_start;
        public static final int noah_adn_reward_cta_tip_bg;
        public static final int noah_adn_shape_bg_hc_dialog_withcornor;
        public static final int noah_adn_shape_bg_hc_tip;
        public static final int noah_adn_sound_close;
        public static final int noah_adn_sound_open;
        public static final int noah_banner_live_shape_bg;
        public static final int noah_bg_hc_rewardvideo_btn;
        public static final int noah_bg_rewardvideo_dialog_btn;
        public static final int noah_bottom_banner_close;
        public static final int noah_config_forward_arrow;
        public static final int noah_dots_bg;
        public static final int noah_download_dialog_shape_bg;
        public static final int noah_hc_adn_logo;
        public static final int noah_hc_banner_bg;
        public static final int noah_hc_btn_close;
        public static final int noah_hc_dialog_button_cancel;
        public static final int noah_hc_dialog_button_confirm;
        public static final int noah_hc_download_dialog_bg;
        public static final int noah_hc_download_progressbar_bg;
        public static final int noah_hc_download_progressbar_bg_blue;
        public static final int noah_hc_falling_rain_bg;
        public static final int noah_hc_fellow_shape_bg;
        public static final int noah_hc_red_bag_icon;
        public static final int noah_hc_red_rain_bn_close;
        public static final int noah_hc_red_rain_text;
        public static final int noah_hc_reward_tips_bg;
        public static final int noah_hc_rewardvideo_dialog_btn;
        public static final int noah_hc_shape_bg_tip;
        public static final int noah_hc_splash_info_layout_bg;
        public static final int noah_hc_splash_jump_tag;
        public static final int noah_hc_splash_logo;
        public static final int noah_hc_splash_multiple_btn_jump_bg;
        public static final int noah_hc_splash_multiple_btn_layout_bg;
        public static final int noah_hc_splash_multiple_btn_left_line_bg;
        public static final int noah_hc_splash_multiple_btn_right_line_bg;
        public static final int noah_hc_splash_shake_layout_bg;
        public static final int noah_hclive_interact_bg;
        public static final int noah_hclive_interact_tips_bg;
        public static final int noah_hor_progressbar_bg;
        public static final int noah_hor_progressbar_bg_new;
        public static final int noah_hs_ad_logo;
        public static final int noah_ic_dl_status_downloading_day;
        public static final int noah_ic_dl_status_downloading_night;
        public static final int noah_ic_dl_status_pause_day;
        public static final int noah_ic_dl_status_pause_night;
        public static final int noah_ic_dl_task_item_close;
        public static final int noah_ic_dl_task_item_default_icon;
        public static final int noah_ic_upward;
        public static final int noah_icon_hc_close_float_video;
        public static final int noah_icon_hc_download_default_app_logo;
        public static final int noah_icon_wifi_remind_dialog_close;
        public static final int noah_inact_browser_more;
        public static final int noah_inact_browser_share;
        public static final int noah_inact_browser_title_back;
        public static final int noah_live_playing;
        public static final int noah_loading_progressbar_anim;
        public static final int noah_loading_progressbar_anim_shape;
        public static final int noah_native_dislike_bg;
        public static final int noah_pangolin_logo;
        public static final int noah_reward_cta_click_tip;
        public static final int noah_scrollbar_bg;
        public static final int noah_sdk_baidu_ad_logo;
        public static final int noah_sdk_inact_browser_back;
        public static final int noah_sdk_inact_browser_share;
        public static final int noah_sdk_kuaishou_ad_logo;
        public static final int noah_shape_adn_dl_card_right_dark;
        public static final int noah_shape_adn_dl_card_right_light;
        public static final int noah_shape_adn_dl_close_dark;
        public static final int noah_shape_adn_dl_close_night;
        public static final int noah_shape_adn_dl_icon_bg_night;
        public static final int noah_shape_adn_dl_item_bg_dark;
        public static final int noah_shape_adn_dl_item_bg_night;
        public static final int noah_shape_adn_dl_red_point_dark;
        public static final int noah_shape_adn_dl_red_point_night;
        public static final int noah_shape_bg_hc_download_dialog;
        public static final int noah_shape_bg_hc_download_dialog_btn;
        public static final int noah_shape_bg_hc_logo_view;
        public static final int noah_shape_bg_hc_wifi_remind_dialog;
        public static final int noah_shape_hc_splash_skip;
        public static final int noah_shape_log;
        public static final int noah_shape_shake_phone;
        public static final int noah_splash_click_banner;
        public static final int noah_splash_lp_top_arrow_down;
        public static final int noah_splash_lp_top_bg;
        public static final int noah_splash_shake_circle;
        public static final int noah_splash_slide_unlock_arrow_horizontal;
        public static final int noah_splash_slide_unlock_arrow_vertical;
        public static final int noah_splash_slide_unlock_layout_bg;
        public static final int noah_splash_uc_logo;
        public static final int noah_tanx_ad_logo;
        public static final int noah_template_gradient_shape_bg;
        public static final int noah_template_gradient_top_bg;
        public static final int noah_template_live_shape_bg;
        public static final int noah_template_move_light;
        public static final int noah_template_shadow_bottom_bg;
        public static final int noah_temptate_slide_eagle_bg;
        public static final int noah_tencent_ad_logo;
        public static final int noah_text_color_selector;
        public static final int noah_tv_download_shape_bg;
        public static final int noah_voucher_bg;
        public static final int noah_voucher_shape_bg;
        public static final int noah_warning;
        public static final int shape_edittext;
        public static final int shape_search;
        public static final int textfield_activated;
        public static final int textfield_default;

        static {
            adn_download_control_btn_downloading_bg = 2131231049;
            adn_download_control_btn_downloading_normal_bg = 2131231050;
            adn_download_control_btn_downloading_pressed_bg = 2131231051;
            adn_download_control_btn_paused_bg = 2131231052;
            adn_download_control_btn_paused_normal_bg = 2131231053;
            adn_download_control_btn_paused_pressed_bg = 2131231054;
            adn_download_notification_control_bg = 2131231055;
            adn_download_oprator_btn_normal = 2131231056;
            adn_download_oprator_btn_pressed = 2131231057;
            adn_icon_apk = 2131231058;
            adn_notification_action_button_bg = 2131231059;
            adn_notification_action_button_pressed = 2131231060;
            adn_notification_action_button_selector = 2131231061;
            adn_notification_download_type_icon = 2131231062;
            adn_notification_interminate_progress = 2131231063;
            adn_notification_progress = 2131231064;
            adn_notification_progress_bg = 2131231065;
            adn_progressbar_indeterminate_holo1 = 2131231066;
            adn_progressbar_indeterminate_holo2 = 2131231067;
            adn_progressbar_indeterminate_holo3 = 2131231068;
            adn_progressbar_indeterminate_holo4 = 2131231069;
            adn_progressbar_indeterminate_holo5 = 2131231070;
            adn_progressbar_indeterminate_holo6 = 2131231071;
            adn_progressbar_indeterminate_holo7 = 2131231072;
            adn_progressbar_indeterminate_holo8 = 2131231073;
            adn_xml_notification_progress = 2131231074;
            adn_xml_notification_progress_paused_for_intl = 2131231075;
            adn_xml_notification_progress_running_for_intl = 2131231076;
            edittext_bg = 2131231432;
            noah_ad_loading = 2131232258;
            noah_adn_ic_left_arrow = 2131232259;
            noah_adn_inact_browser_back = 2131232260;
            noah_adn_inact_browser_close = 2131232261;
            noah_adn_player_start = 2131232262;
            noah_adn_reward_cta_tip_bg = 2131232263;
            noah_adn_shape_bg_hc_dialog_withcornor = 2131232264;
            noah_adn_shape_bg_hc_tip = 2131232265;
            noah_adn_sound_close = 2131232266;
            noah_adn_sound_open = 2131232267;
            noah_banner_live_shape_bg = 2131232268;
            noah_bg_hc_rewardvideo_btn = 2131232269;
            noah_bg_rewardvideo_dialog_btn = 2131232270;
            noah_bottom_banner_close = 2131232271;
            noah_config_forward_arrow = 2131232272;
            noah_dots_bg = 2131232273;
            noah_download_dialog_shape_bg = 2131232274;
            noah_hc_adn_logo = 2131232275;
            noah_hc_banner_bg = 2131232276;
            noah_hc_btn_close = 2131232277;
            noah_hc_dialog_button_cancel = 2131232278;
            noah_hc_dialog_button_confirm = 2131232279;
            noah_hc_download_dialog_bg = 2131232280;
            noah_hc_download_progressbar_bg = 2131232281;
            noah_hc_download_progressbar_bg_blue = 2131232282;
            noah_hc_falling_rain_bg = 2131232283;
            noah_hc_fellow_shape_bg = 2131232284;
            noah_hc_red_bag_icon = 2131232285;
            noah_hc_red_rain_bn_close = 2131232286;
            noah_hc_red_rain_text = 2131232287;
            noah_hc_reward_tips_bg = 2131232288;
            noah_hc_rewardvideo_dialog_btn = 2131232289;
            noah_hc_shape_bg_tip = 2131232290;
            noah_hc_splash_info_layout_bg = 2131232291;
            noah_hc_splash_jump_tag = 2131232292;
            noah_hc_splash_logo = 2131232293;
            noah_hc_splash_multiple_btn_jump_bg = 2131232294;
            noah_hc_splash_multiple_btn_layout_bg = 2131232295;
            noah_hc_splash_multiple_btn_left_line_bg = 2131232296;
            noah_hc_splash_multiple_btn_right_line_bg = 2131232297;
            noah_hc_splash_shake_layout_bg = 2131232298;
            noah_hclive_interact_bg = 2131232299;
            noah_hclive_interact_tips_bg = 2131232300;
            noah_hor_progressbar_bg = 2131232301;
            noah_hor_progressbar_bg_new = 2131232302;
            noah_hs_ad_logo = 2131232303;
            noah_ic_dl_status_downloading_day = 2131232304;
            noah_ic_dl_status_downloading_night = 2131232305;
            noah_ic_dl_status_pause_day = 2131232306;
            noah_ic_dl_status_pause_night = 2131232307;
            noah_ic_dl_task_item_close = 2131232308;
            noah_ic_dl_task_item_default_icon = 2131232309;
            noah_ic_upward = 2131232310;
            noah_icon_hc_close_float_video = 2131232311;
            noah_icon_hc_download_default_app_logo = 2131232312;
            noah_icon_wifi_remind_dialog_close = 2131232313;
            noah_inact_browser_more = 2131232314;
            noah_inact_browser_share = 2131232315;
            noah_inact_browser_title_back = 2131232316;
            noah_live_playing = 2131232317;
            noah_loading_progressbar_anim = 2131232318;
            noah_loading_progressbar_anim_shape = 2131232319;
            noah_native_dislike_bg = 2131232320;
            noah_pangolin_logo = 2131232321;
            noah_reward_cta_click_tip = 2131232322;
            noah_scrollbar_bg = 2131232323;
            noah_sdk_baidu_ad_logo = 2131232324;
            noah_sdk_inact_browser_back = 2131232325;
            noah_sdk_inact_browser_share = 2131232326;
            noah_sdk_kuaishou_ad_logo = 2131232327;
            noah_shape_adn_dl_card_right_dark = 2131232328;
            noah_shape_adn_dl_card_right_light = 2131232329;
            noah_shape_adn_dl_close_dark = 2131232330;
            noah_shape_adn_dl_close_night = 2131232331;
            noah_shape_adn_dl_icon_bg_night = 2131232332;
            noah_shape_adn_dl_item_bg_dark = 2131232333;
            noah_shape_adn_dl_item_bg_night = 2131232334;
            noah_shape_adn_dl_red_point_dark = 2131232335;
            noah_shape_adn_dl_red_point_night = 2131232336;
            noah_shape_bg_hc_download_dialog = 2131232337;
            noah_shape_bg_hc_download_dialog_btn = 2131232338;
            noah_shape_bg_hc_logo_view = 2131232339;
            noah_shape_bg_hc_wifi_remind_dialog = 2131232340;
            noah_shape_hc_splash_skip = 2131232341;
            noah_shape_log = 2131232342;
            noah_shape_shake_phone = 2131232343;
            noah_splash_click_banner = 2131232344;
            noah_splash_lp_top_arrow_down = 2131232345;
            noah_splash_lp_top_bg = 2131232346;
            noah_splash_shake_circle = 2131232347;
            noah_splash_slide_unlock_arrow_horizontal = 2131232348;
            noah_splash_slide_unlock_arrow_vertical = 2131232349;
            noah_splash_slide_unlock_layout_bg = 2131232350;
            noah_splash_uc_logo = 2131232351;
            noah_tanx_ad_logo = 2131232352;
            noah_template_gradient_shape_bg = 2131232353;
            noah_template_gradient_top_bg = 2131232354;
            noah_template_live_shape_bg = 2131232355;
            noah_template_move_light = 2131232356;
            noah_template_shadow_bottom_bg = 2131232357;
            noah_temptate_slide_eagle_bg = 2131232358;
            noah_tencent_ad_logo = 2131232359;
            noah_text_color_selector = 2131232360;
            noah_tv_download_shape_bg = 2131232361;
            noah_voucher_bg = 2131232362;
            noah_voucher_shape_bg = 2131232363;
            noah_warning = 2131232364;
            shape_edittext = 2131232617;
            shape_search = 2131232620;
            textfield_activated = 2131232661;
            textfield_default = 2131232662;
        }

        private drawable() {
        }

        public static double sampleOpacityRatio(boolean secondPass) {
            return 0.2984801082920501;
        }
    }

    public static final class style {
        public static final int AdnNotificationButton;
        public static final int AdnNotificationLargeIcon;
        public static final int AdnNotificationText;
        public static final int AdnNotificationTitle;
        public static final int AdnNotificationTitleHW;
        public static final int noah_AdnNoTitleDialog;
        public static final int noah_dialog_bottom_full;

        static {
            AdnNotificationButton = 2131886084;
            AdnNotificationLargeIcon = 2131886085;
            AdnNotificationText = 2131886086;
            AdnNotificationTitle = 2131886087;
            AdnNotificationTitleHW = 2131886088;
            noah_AdnNoTitleDialog = 2131886868;
            noah_dialog_bottom_full = 2131886869;
        }

        private style() {
        }

        public static void resetStyleCache(float intensity, boolean night, long mode) {
        }

        public static void applyStyleName(String name, long mode, boolean night) {
        }

        public static double computeStyleInset(boolean emphasize, double base, boolean large, String tag) {
            return 0.012011337910711406;
        }

        public static boolean isStyleApplicable(double width, long mode, float intensity, long slot) {
            return true;
        }

        public static double styleWeightFactor(float ratio, String tag, boolean urgent, double scale) {
            return 0.0979069014303251;
        }
    }

    public static final class mipmap {
        public static final int noah_adq_close;

        static {
            noah_adq_close = 2131624120;
        }

        private mipmap() {
        }

        public static int iconResIdFor(String key, boolean squared, float alpha) {
            return 71715743;
        }

        public static long iconCacheKey(boolean color, float alpha) {
            return -6745475422287069407L;
        }

        public static float sampleIconScale(double t, long phase) {
            return 0.39112467F;
        }

        public static String formatIconPath(double alpha, String nonce) {
            return "juejbx";
        }

        public static void preloadIcon(String cacheKey, boolean highres) {
        }
    }

    public static final class layout {
        public static final int adn_download_service_notification_bar;
        public static final int adn_download_service_notification_bar_huawei;
        public static final int include_title;
        public static final int noah_activity_hc_debug;
        public static final int noah_activity_hc_debug_v2;
        public static final int noah_activity_mediation;
        public static final int noah_activity_noah_debug;
        public static final int noah_activity_noah_debug_v2;
        public static final int noah_activity_tab_debug;
        public static final int noah_adapter_log;
        public static final int noah_adapter_mediation;
        public static final int noah_adn_browser_activity;
        public static final int noah_adn_browser_layout;
        public static final int noah_adn_browser_title_base;
        public static final int noah_adn_browser_title_full_video;
        public static final int noah_adn_browser_title_uc;
        public static final int noah_adn_browser_video_scale_web_layout;
        public static final int noah_adn_dialog_download;
        public static final int noah_adn_dialog_rewardvideo_close;
        public static final int noah_adn_dl_task_item;
        public static final int noah_adn_download_dialog;
        public static final int noah_adn_feed_video_layout;
        public static final int noah_adn_hc_dialog_wifi_remind;
        public static final int noah_adn_loading_layout;
        public static final int noah_adn_progress_layout;
        public static final int noah_adn_rewardpic_layout;
        public static final int noah_adn_rewardvideo_banner;
        public static final int noah_adn_rewardvideo_banner_v1;
        public static final int noah_adn_rewardvideo_banner_v2;
        public static final int noah_adn_rewardvideo_banner_v3;
        public static final int noah_adn_rewardvideo_end_horizontal;
        public static final int noah_adn_rewardvideo_end_horizontal_v2;
        public static final int noah_adn_rewardvideo_end_portrait;
        public static final int noah_adn_rewardvideo_end_portrait_v2;
        public static final int noah_adn_rewardvideo_layout;
        public static final int noah_adn_rewardvideo_layout_v1;
        public static final int noah_adn_rewardvideo_layout_v2;
        public static final int noah_adn_rewardvideo_layout_v4;
        public static final int noah_adn_rewardvideo_topbar;
        public static final int noah_adn_splash_multiple_btn_layout;
        public static final int noah_adn_splash_slide_lp_layout;
        public static final int noah_adn_splash_slide_unlock_horizontal_layout;
        public static final int noah_adn_splash_slide_unlock_layout;
        public static final int noah_adn_splash_slide_unlock_vertical_layout;
        public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout;
        public static final int noah_adn_splash_slide_web_layout;
        public static final int noah_adn_splash_slide_with_btn_unlock_layout;
        public static final int noah_adn_view_hc_live_interact;
        public static final int noah_adn_view_style_dialog;
        public static final int noah_debug_adapter_adn;
        public static final int noah_hc_debug_config_view;
        public static final int noah_hc_reward_video_dialog;
        public static final int noah_log_show_layout;
        public static final int noah_sdk_bottom_banner_layout;
        public static final int noah_sdk_browser_layout;
        public static final int noah_sdk_template_banner_ad_layout;
        public static final int noah_sdk_template_banner_apk_layout;
        public static final int noah_sdk_template_banner_live_layout;
        public static final int noah_sdk_template_banner_three_ad_layout;
        public static final int noah_sdk_template_native_ad_layout;
        public static final int noah_sdk_template_native_ad_tv1_layout;
        public static final int noah_sdk_template_native_ad_tv2_layout;
        public static final int noah_sdk_template_native_app_info_ad_layout;
        public static final int noah_sdk_template_native_bubble_layout;
        public static final int noah_sdk_template_native_live_layout;
        public static final int noah_sdk_template_native_live_tv_layout;
        public static final int noah_simple_list_item;
        public static final int noah_splash_multiple_btn_item;
        public static final int stub_layout;

        static {
            adn_download_service_notification_bar = 2131492966;
            adn_download_service_notification_bar_huawei = 2131492967;
            include_title = 2131493187;
            noah_activity_hc_debug = 2131494982;
            noah_activity_hc_debug_v2 = 2131494983;
            noah_activity_mediation = 2131494984;
            noah_activity_noah_debug = 2131494985;
            noah_activity_noah_debug_v2 = 2131494986;
            noah_activity_tab_debug = 2131494987;
            noah_adapter_log = 2131494988;
            noah_adapter_mediation = 2131494989;
            noah_adn_browser_activity = 2131494990;
            noah_adn_browser_layout = 2131494991;
            noah_adn_browser_title_base = 2131494992;
            noah_adn_browser_title_full_video = 2131494993;
            noah_adn_browser_title_uc = 2131494994;
            noah_adn_browser_video_scale_web_layout = 2131494995;
            noah_adn_dialog_download = 2131494996;
            noah_adn_dialog_rewardvideo_close = 2131494997;
            noah_adn_dl_task_item = 2131494998;
            noah_adn_download_dialog = 2131494999;
            noah_adn_feed_video_layout = 2131495000;
            noah_adn_hc_dialog_wifi_remind = 2131495001;
            noah_adn_loading_layout = 2131495002;
            noah_adn_progress_layout = 2131495003;
            noah_adn_rewardpic_layout = 2131495004;
            noah_adn_rewardvideo_banner = 2131495005;
            noah_adn_rewardvideo_banner_v1 = 2131495006;
            noah_adn_rewardvideo_banner_v2 = 2131495007;
            noah_adn_rewardvideo_banner_v3 = 2131495008;
            noah_adn_rewardvideo_end_horizontal = 2131495009;
            noah_adn_rewardvideo_end_horizontal_v2 = 2131495010;
            noah_adn_rewardvideo_end_portrait = 2131495011;
            noah_adn_rewardvideo_end_portrait_v2 = 2131495012;
            noah_adn_rewardvideo_layout = 2131495013;
            noah_adn_rewardvideo_layout_v1 = 2131495014;
            noah_adn_rewardvideo_layout_v2 = 2131495015;
            noah_adn_rewardvideo_layout_v4 = 2131495016;
            noah_adn_rewardvideo_topbar = 2131495017;
            noah_adn_splash_multiple_btn_layout = 2131495018;
            noah_adn_splash_slide_lp_layout = 2131495019;
            noah_adn_splash_slide_unlock_horizontal_layout = 2131495020;
            noah_adn_splash_slide_unlock_layout = 2131495021;
            noah_adn_splash_slide_unlock_vertical_layout = 2131495022;
            noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131495023;
            noah_adn_splash_slide_web_layout = 2131495024;
            noah_adn_splash_slide_with_btn_unlock_layout = 2131495025;
            noah_adn_view_hc_live_interact = 2131495026;
            noah_adn_view_style_dialog = 2131495027;
            noah_debug_adapter_adn = 2131495028;
            noah_hc_debug_config_view = 2131495029;
            noah_hc_reward_video_dialog = 2131495030;
            noah_log_show_layout = 2131495031;
            noah_sdk_bottom_banner_layout = 2131495032;
            noah_sdk_browser_layout = 2131495033;
            noah_sdk_template_banner_ad_layout = 2131495034;
            noah_sdk_template_banner_apk_layout = 2131495035;
            noah_sdk_template_banner_live_layout = 2131495036;
            noah_sdk_template_banner_three_ad_layout = 2131495037;
            noah_sdk_template_native_ad_layout = 2131495038;
            noah_sdk_template_native_ad_tv1_layout = 2131495039;
            noah_sdk_template_native_ad_tv2_layout = 2131495040;
            noah_sdk_template_native_app_info_ad_layout = 2131495041;
            noah_sdk_template_native_bubble_layout = 2131495042;
            noah_sdk_template_native_live_layout = 2131495043;
            noah_sdk_template_native_live_tv_layout = 2131495044;
            noah_simple_list_item = 2131495045;
            noah_splash_multiple_btn_item = 2131495046;
            stub_layout = 2131495257;
        }

        private layout() {
        }

        public static double computeLayoutRatio(float x) {
            return 0.8678774174203543;
        }

        public static String composeRowKey(int column, int row, int span, double score) {
            return "skrfjod";
        }

        public static int pickTemplateIndex(int stage, boolean pinned, double hint, long salt) {
            return -1846571032;
        }
    }
}
