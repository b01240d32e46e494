/*
 * Maps each string resource name to the 32-bit int ID that Android uses to find that string in the
 * app's resource table at run time; the int carries no text of its own. All 746 constants share
 * the high bytes 0x7f10. Their low 16 bits run from 0x0000 to 0x02e9 with no gaps, rising by one
 * in the case-sensitive sorted order of the names. Callers pass these ints to lookups such as
 * Context.getString or Resources.getString, or to view methods that take a string resource ID.
 * Every member is an independent static final int, so there is no shared state and no order of
 * calls to keep.
 */
package com.zensalio.judicialzjjzmfx;

/**
 * The class is final and has only static fields, so code reads the IDs as R$string.name without an
 * instance. Each field is a constant variable, so Java inlines its value at every use site, and
 * reading one does not even initialize this class. As a result, a changed value reaches only the
 * callers recompiled against it. A caller compiled earlier keeps the old number and would resolve
 * a different string, or none.
 */
public final class R$string {
    /**
     * The IDs follow Android's 0xPPTTEEEE layout: 0x7f is the package byte, 0x10 the type byte
     * shared by every field here, and the low 16 bits the entry index, so this constant is entry
     * 0. Names are ordered by raw character code, so upper-case letters (0x41 to 0x5A) sort before
     * lower-case ones (0x61 to 0x7A). That is why the N_ group fills entries 0 to 16 ahead of
     * every abc_ name.
     */
    public static final int N_NCalendar_calendar_background_illegal = 0x7f100000;
    public static final int N_NCalendar_child_num = 0x7f100001;
    public static final int N_NCalendar_set_calendar_background_illegal = 0x7f100002;
    /**
     * The fourth character decides this placement: 'N' in the three N_NCalendar_ names sorts
     * before 'c' here. Those three take 0x7f100000 to 0x7f100002, and this name takes entry 3.
     * Only case-sensitive character order places names; related wording in two names does not keep
     * them together.
     */
    public static final int N_calendarState_illegal = 0x7f100003;
    public static final int N_date_format_illegal = 0x7f100004;
    public static final int N_date_format_jump = 0x7f100005;
    public static final int N_disabledString = 0x7f100006;
    /**
     * Digits inside a name are compared as characters, not as numbers, and they matter only when
     * two names agree on everything before them. This name lands at entry 7 because its 'e'
     * follows the 'd' of N_disabledString at entry 6.
     */
    public static final int N_end_after_20991231 = 0x7f100007;
    public static final int N_factual_scroll_view = 0x7f100008;
    public static final int N_holidayText = 0x7f100009;
    public static final int N_initialize_date_illegal = 0x7f10000a;
    public static final int N_set_checked_dates_count_illegal = 0x7f10000b;
    public static final int N_set_checked_dates_illegal = 0x7f10000c;
    public static final int N_start_after_end = 0x7f10000d;
    public static final int N_start_before_19010101 = 0x7f10000e;
    public static final int N_stretch_month_height = 0x7f10000f;
    public static final int N_workdayText = 0x7f100010;
    /**
     * The abc_ group runs from entry 17 (0x11) here to entry 55 (0x37) at
     * abc_toolbar_collapse_description. Because the values are dense, a group's size is its last
     * value minus its first plus one: 0x37 - 0x11 + 1 = 39 constants.
     */
    public static final int abc_action_bar_home_description = 0x7f100011;
    public static final int abc_action_bar_up_description = 0x7f100012;
    public static final int abc_action_menu_overflow_description = 0x7f100013;
    public static final int abc_action_mode_done = 0x7f100014;
    public static final int abc_activity_chooser_view_see_all = 0x7f100015;
    public static final int abc_activitychooserview_choose_application = 0x7f100016;
    public static final int abc_capital_off = 0x7f100017;
    public static final int abc_capital_on = 0x7f100018;
    /**
     * The abc_font_family_ names differ only in their middle words. Sorting puts body_1 at 0x19,
     * body_2 at 0x1a, then button and caption, then display_1 to display_4 at 0x1d to 0x20. The
     * display_ suffix digits give consecutive IDs only because no other name sorts between them.
     */
    public static final int abc_font_family_body_1_material = 0x7f100019;
    public static final int abc_font_family_body_2_material = 0x7f10001a;
    public static final int abc_font_family_button_material = 0x7f10001b;
    public static final int abc_font_family_caption_material = 0x7f10001c;
    public static final int abc_font_family_display_1_material = 0x7f10001d;
    public static final int abc_font_family_display_2_material = 0x7f10001e;
    public static final int abc_font_family_display_3_material = 0x7f10001f;
    public static final int abc_font_family_display_4_material = 0x7f100020;
    public static final int abc_font_family_headline_material = 0x7f100021;
    public static final int abc_font_family_menu_material = 0x7f100022;
    public static final int abc_font_family_subhead_material = 0x7f100023;
    public static final int abc_font_family_title_material = 0x7f100024;
    public static final int abc_menu_alt_shortcut_label = 0x7f100025;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f100026;
    public static final int abc_menu_delete_shortcut_label = 0x7f100027;
    public static final int abc_menu_enter_shortcut_label = 0x7f100028;
    public static final int abc_menu_function_shortcut_label = 0x7f100029;
    public static final int abc_menu_meta_shortcut_label = 0x7f10002a;
    public static final int abc_menu_shift_shortcut_label = 0x7f10002b;
    public static final int abc_menu_space_shortcut_label = 0x7f10002c;
    public static final int abc_menu_sym_shortcut_label = 0x7f10002d;
    public static final int abc_prepend_shortcut_label = 0x7f10002e;
    public static final int abc_search_hint = 0x7f10002f;
    public static final int abc_searchview_description_clear = 0x7f100030;
    public static final int abc_searchview_description_query = 0x7f100031;
    public static final int abc_searchview_description_search = 0x7f100032;
    public static final int abc_searchview_description_submit = 0x7f100033;
    public static final int abc_searchview_description_voice = 0x7f100034;
    public static final int abc_shareactionprovider_share_with = 0x7f100035;
    public static final int abc_shareactionprovider_share_with_application = 0x7f100036;
    public static final int abc_toolbar_collapse_description = 0x7f100037;
    /**
     * After the abc_ block the order resumes with entry 56 (0x38): "ac" sorts after "ab". Then add
     * at 0x39 follows because 'd' is greater than 'c'.
     */
    public static final int action_settings = 0x7f100038;
    public static final int add = 0x7f100039;
    public static final int advanced_team = 0x7f10003a;
    /**
     * The agc_ names are ordered by the character codes of their suffixes, with digits (0x30 to
     * 0x39) before upper-case letters, which places this one at entry 59 (0x3b). The block ends at
     * 0x7f100053, so it spans 0x53 - 0x3b + 1 = 25 IDs. Nothing in this class reads or interprets
     * the suffixes; they act only as names.
     */
    public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 0x7f10003b;
    public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 0x7f10003c;
    public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 0x7f10003d;
    public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 0x7f10003e;
    public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 0x7f10003f;
    public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 0x7f100040;
    public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 0x7f100041;
    public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 0x7f100042;
    public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 0x7f100043;
    public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 0x7f100044;
    public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 0x7f100045;
    public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 0x7f100046;
    public static final int agc_6C6B3B93A39A541F47CB95B8F08281F4958C96852C1DF3FBF88375A342464B0F = 0x7f100047;
    public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 0x7f100048;
    public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 0x7f100049;
    public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 0x7f10004a;
    public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 0x7f10004b;
    public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 0x7f10004c;
    public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 0x7f10004d;
    public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 0x7f10004e;
    public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 0x7f10004f;
    public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 0x7f100050;
    public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 0x7f100051;
    public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 0x7f100052;
    public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 0x7f100053;
    /**
     * This constant takes entry 84 (0x54), right after the last agc_ value 0x53, so the dense
     * sequence carries across the block boundary. "app" sorts after "agc" because 'p' is greater
     * than 'g'.
     */
    public static final int app_construction = 0x7f100054;
    public static final int app_dialog_cancel = 0x7f100055;
    public static final int app_dialog_clear = 0x7f100056;
    public static final int app_dialog_ok = 0x7f100057;
    public static final int app_dialog_title = 0x7f100058;
    /**
     * This is entry 89 (0x59). A lookup by this int returns whatever text the resource table holds
     * for that slot in the current configuration; the int itself does not change with locale.
     * Resources.getString throws Resources.NotFoundException for an ID the table does not contain.
     */
    public static final int app_name = 0x7f100059;
    public static final int app_sdcardnotexist = 0x7f10005a;
    public static final int appbar_scrolling_view_behavior = 0x7f10005b;
    /**
     * The appfacelogin_ names run from 0x5c to 0x6e, 19 IDs, and applogin_ follows directly at
     * 0x6f, because "appf" sorts before "appl". appremember_name_text then closes the app-prefixed
     * run at 0x77.
     */
    public static final int appfacelogin_cfg_fail = 0x7f10005c;
    public static final int appfacelogin_cfg_false = 0x7f10005d;
    public static final int appfacelogin_empty = 0x7f10005e;
    public static final int appfacelogin_fail = 0x7f10005f;
    public static final int appfacelogin_fail_face = 0x7f100060;
    public static final int appfacelogin_fail_faces = 0x7f100061;
    public static final int appfacelogin_fail_htjc = 0x7f100062;
    public static final int appfacelogin_fail_xsd = 0x7f100063;
    public static final int appfacelogin_law_label = 0x7f100064;
    public static final int appfacelogin_law_text = 0x7f100065;
    public static final int appfacelogin_sdk_noface = 0x7f100066;
    public static final int appfacelogin_success = 0x7f100067;
    public static final int appfacelogin_sys_eorro = 0x7f100068;
    public static final int appfacelogin_sys_imgbig = 0x7f100069;
    public static final int appfacelogin_sys_imgun = 0x7f10006a;
    public static final int appfacelogin_sys_noface = 0x7f10006b;
    public static final int appfacelogin_text = 0x7f10006c;
    public static final int appfacelogin_verify_fail = 0x7f10006d;
    public static final int appfacelogin_verify_success = 0x7f10006e;
    public static final int applogin_face_name_hint = 0x7f10006f;
    public static final int applogin_face_pwd_hint = 0x7f100070;
    public static final int applogin_max = 0x7f100071;
    public static final int applogin_msg = 0x7f100072;
    public static final int applogin_name_hint = 0x7f100073;
    public static final int applogin_pwd_hint = 0x7f100074;
    public static final int applogin_text = 0x7f100075;
    public static final int applogin_title = 0x7f100076;
    public static final int appremember_name_text = 0x7f100077;
    /**
     * aufail (0x78) and authok (0x79) sit next to each other because both begin "au", and 'f'
     * sorts before 't' at the third character. avchat_ follows because 'v' is greater than 'u'.
     */
    public static final int aufail = 0x7f100078;
    public static final int authok = 0x7f100079;
    /**
     * The avchat_ group spans 0x7a to 0xa1, 40 IDs. The first is avchat_audio_call_request and the
     * last is avchat_wait_recieve, by plain character order after the shared prefix.
     */
    public static final int avchat_audio_call_request = 0x7f10007a;
    public static final int avchat_audio_call_wifi_unavailable_tip = 0x7f10007b;
    public static final int avchat_audio_to_video_invitation = 0x7f10007c;
    public static final int avchat_audio_to_video_wait = 0x7f10007d;
    public static final int avchat_be_rejected = 0x7f10007e;
    public static final int avchat_call = 0x7f10007f;
    public static final int avchat_call_failed = 0x7f100080;
    public static final int avchat_call_finish = 0x7f100081;
    public static final int avchat_call_reject = 0x7f100082;
    public static final int avchat_cancel = 0x7f100083;
    public static final int avchat_connecting = 0x7f100084;
    public static final int avchat_hangup = 0x7f100085;
    public static final int avchat_has_hangup = 0x7f100086;
    public static final int avchat_has_reject = 0x7f100087;
    public static final int avchat_in_switch = 0x7f100088;
    public static final int avchat_invalid_channel_id = 0x7f100089;
    public static final int avchat_local_call_busy = 0x7f10008a;
    public static final int avchat_local_close_camera = 0x7f10008b;
    public static final int avchat_local_protocol_low_version = 0x7f10008c;
    public static final int avchat_net_error_then_quit = 0x7f10008d;
    /**
     * The four avchat_network_grade_ constants are consecutive, 0x8e to 0x91, so
     * avchat_network_grade_0 + n equals avchat_network_grade_n for n from 0 to 3; for n = 2 that
     * is 0x8e + 2 = 0x90. Such arithmetic holds only while no other name sorts between them; the
     * explicit constants are what fix each value.
     */
    public static final int avchat_network_grade_0 = 0x7f10008e;
    public static final int avchat_network_grade_1 = 0x7f10008f;
    public static final int avchat_network_grade_2 = 0x7f100090;
    public static final int avchat_network_grade_3 = 0x7f100091;
    public static final int avchat_network_unstable_notificaton = 0x7f100092;
    public static final int avchat_no_permission = 0x7f100093;
    public static final int avchat_no_pick_up = 0x7f100094;
    public static final int avchat_no_pickup_call = 0x7f100095;
    public static final int avchat_notification = 0x7f100096;
    public static final int avchat_peer_busy = 0x7f100097;
    public static final int avchat_peer_close_camera = 0x7f100098;
    public static final int avchat_peer_protocol_low_version = 0x7f100099;
    public static final int avchat_pickup = 0x7f10009a;
    public static final int avchat_receive = 0x7f10009b;
    public static final int avchat_refuse = 0x7f10009c;
    public static final int avchat_switch_to_audio = 0x7f10009d;
    public static final int avchat_switch_to_video = 0x7f10009e;
    public static final int avchat_switch_video_reject = 0x7f10009f;
    public static final int avchat_video_call_request = 0x7f1000a0;
    public static final int avchat_wait_recieve = 0x7f1000a1;
    public static final int black_list_send_tip = 0x7f1000a2;
    public static final int blink_detection = 0x7f1000a3;
    public static final int bottom_sheet_behavior = 0x7f1000a4;
    /**
     * The brvah_ group fills 0xa5 to 0xa8. The brvah_load_ names come before brvah_loading because
     * '_' (0x5F) sorts before 'i' (0x69) at the character after "load". The same rule orders
     * load_end, load_failed and loading at 0x14d to 0x14f.
     */
    public static final int brvah_load_end = 0x7f1000a5;
    public static final int brvah_load_failed = 0x7f1000a6;
    public static final int brvah_loading = 0x7f1000a7;
    public static final int brvah_no_data = 0x7f1000a8;
    public static final int camera_cancel = 0x7f1000a9;
    public static final int camera_photo_compression_image = 0x7f1000aa;
    public static final int camera_photo_delete_image = 0x7f1000ab;
    public static final int camera_pick_photo = 0x7f1000ac;
    public static final int camera_take_photo = 0x7f1000ad;
    /**
     * cancel (0xae) precedes cancel_team_admin (0xaf) because a name sorts before every longer
     * name it is a prefix of.
     */
    public static final int cancel = 0x7f1000ae;
    public static final int cancel_team_admin = 0x7f1000af;
    /**
     * capture_video_size_in_kb (0xb0) precedes capture_video_size_in_mb (0xb1) because 'k' sorts
     * before 'm'. Sorting alone makes the two adjacent; nothing in the code links them.
     */
    public static final int capture_video_size_in_kb = 0x7f1000b0;
    public static final int capture_video_size_in_mb = 0x7f1000b1;
    public static final int channel_critical = 0x7f1000b2;
    public static final int channel_default = 0x7f1000b3;
    public static final int channel_importance = 0x7f1000b4;
    public static final int channel_low = 0x7f1000b5;
    public static final int channel_media = 0x7f1000b6;
    public static final int character_counter_content_description = 0x7f1000b7;
    public static final int character_counter_pattern = 0x7f1000b8;
    public static final int chat_setting = 0x7f1000b9;
    public static final int choose = 0x7f1000ba;
    public static final int choose_from_photo_album = 0x7f1000bb;
    public static final int clear_empty = 0x7f1000bc;
    public static final int click_set = 0x7f1000bd;
    public static final int close = 0x7f1000be;
    /**
     * common_ names (0xbf to 0xc1) come before commun_ names (0xc2, 0xc3) because 'o' sorts before
     * 'u' at the fifth character, so similar prefixes can still split into separate runs.
     */
    public static final int common_list_org = 0x7f1000bf;
    public static final int common_list_use_bottom_format = 0x7f1000c0;
    public static final int common_user_test = 0x7f1000c1;
    public static final int commun_list_title = 0x7f1000c2;
    public static final int commun_usernot_exist = 0x7f1000c3;
    public static final int connect_vedio_device_fail = 0x7f1000c4;
    public static final int contact_selector = 0x7f1000c5;
    public static final int conversing_file = 0x7f1000c6;
    public static final int conversing_list_title = 0x7f1000c7;
    public static final int conversing_photo = 0x7f1000c8;
    public static final int conversing_position = 0x7f1000c9;
    public static final int conversing_shot = 0x7f1000ca;
    public static final int conversing_sned = 0x7f1000cb;
    public static final int conversing_timevoice = 0x7f1000cc;
    public static final int conversing_video = 0x7f1000cd;
    public static final int copy = 0x7f1000ce;
    public static final int copy_has_blank = 0x7f1000cf;
    /**
     * corre_list_title (0xd0) follows the conversing_ run (0xc6 to 0xcd) and the copy names,
     * because "cor" sorts after "con" and "cop". The crimeval_ names (0xd6 to 0xd9) come after
     * create_ since 'i' sorts after 'e'.
     */
    public static final int corre_list_title = 0x7f1000d0;
    public static final int create = 0x7f1000d1;
    public static final int create_advanced_team = 0x7f1000d2;
    public static final int create_team = 0x7f1000d3;
    public static final int create_team_failed = 0x7f1000d4;
    public static final int create_team_success = 0x7f1000d5;
    public static final int crimeval_orderlist_title = 0x7f1000d6;
    public static final int crimeval_orderremind_fail = 0x7f1000d7;
    public static final int crimeval_orderremind_unclick = 0x7f1000d8;
    public static final int crimeval_orderview_title = 0x7f1000d9;
    public static final int crop = 0x7f1000da;
    /**
     * The date_picker_view_ entries are in alphabetical order, not by unit size: day 0xdb, hour
     * 0xdc, minute 0xdd, month 0xde, second 0xdf, year 0xe0. A loop stepping by one from day to
     * year visits the units in that alphabetical order.
     */
    public static final int date_picker_view_day = 0x7f1000db;
    public static final int date_picker_view_hour = 0x7f1000dc;
    public static final int date_picker_view_minute = 0x7f1000dd;
    public static final int date_picker_view_month = 0x7f1000de;
    public static final int date_picker_view_second = 0x7f1000df;
    public static final int date_picker_view_year = 0x7f1000e0;
    public static final int delete_has_blank = 0x7f1000e1;
    public static final int diary_calendar_add_title = 0x7f1000e2;
    public static final int diary_calendar_list_title = 0x7f1000e3;
    public static final int diary_list_title = 0x7f1000e4;
    public static final int diary_view_title = 0x7f1000e5;
    public static final int dismiss_team = 0x7f1000e6;
    public static final int dismiss_team_failed = 0x7f1000e7;
    public static final int dismiss_team_success = 0x7f1000e8;
    public static final int download_picture_fail = 0x7f1000e9;
    public static final int download_progress_description = 0x7f1000ea;
    public static final int download_text = 0x7f1000eb;
    public static final int download_video = 0x7f1000ec;
    public static final int download_video_fail = 0x7f1000ed;
    public static final int edit = 0x7f1000ee;
    public static final int empty = 0x7f1000ef;
    public static final int fab_transformation_scrim_behavior = 0x7f1000f0;
    public static final int fab_transformation_sheet_behavior = 0x7f1000f1;
    public static final int facelost = 0x7f1000f2;
    public static final int file_browser = 0x7f1000f3;
    public static final int file_transfer_state_downloaded = 0x7f1000f4;
    public static final int file_transfer_state_undownload = 0x7f1000f5;
    public static final int folder_all = 0x7f1000f6;
    public static final int format_mylocation = 0x7f1000f7;
    public static final int forward_to_person = 0x7f1000f8;
    public static final int forward_to_team = 0x7f1000f9;
    public static final int friends_map_navigation_web = 0x7f1000fa;
    public static final int fts_enable = 0x7f1000fb;
    public static final int fts_prefix_hit = 0x7f1000fc;
    public static final int gallery_invalid = 0x7f1000fd;
    public static final int gooddiary_list_title = 0x7f1000fe;
    public static final int hello_world = 0x7f1000ff;
    /**
     * This is entry 256 (0x100), the first index that needs more than one byte. The entry field is
     * 16 bits wide, so indexes up to 0xffff fit without touching the type byte 0x10.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f100100;
    /**
     * The hms_ group spans 0x101 to 0x11e, 30 IDs. hms_abort precedes hms_abort_message, and
     * hms_update precedes its longer variants, by the prefix rule.
     */
    public static final int hms_abort = 0x7f100101;
    public static final int hms_abort_message = 0x7f100102;
    public static final int hms_base_google = 0x7f100103;
    public static final int hms_base_vmall = 0x7f100104;
    public static final int hms_bindfaildlg_message = 0x7f100105;
    public static final int hms_bindfaildlg_title = 0x7f100106;
    public static final int hms_cancel = 0x7f100107;
    public static final int hms_check_failure = 0x7f100108;
    public static final int hms_check_no_update = 0x7f100109;
    public static final int hms_checking = 0x7f10010a;
    public static final int hms_confirm = 0x7f10010b;
    public static final int hms_download_failure = 0x7f10010c;
    public static final int hms_download_no_space = 0x7f10010d;
    public static final int hms_download_retry = 0x7f10010e;
    public static final int hms_downloading = 0x7f10010f;
    public static final int hms_downloading_loading = 0x7f100110;
    public static final int hms_downloading_new = 0x7f100111;
    public static final int hms_gamebox_name = 0x7f100112;
    public static final int hms_install = 0x7f100113;
    public static final int hms_install_message = 0x7f100114;
    public static final int hms_push_channel = 0x7f100115;
    public static final int hms_push_google = 0x7f100116;
    public static final int hms_push_vmall = 0x7f100117;
    public static final int hms_retry = 0x7f100118;
    public static final int hms_update = 0x7f100119;
    public static final int hms_update_continue = 0x7f10011a;
    public static final int hms_update_message = 0x7f10011b;
    public static final int hms_update_message_new = 0x7f10011c;
    public static final int hms_update_nettype = 0x7f10011d;
    public static final int hms_update_title = 0x7f10011e;
    public static final int home_navi_center = 0x7f10011f;
    public static final int home_navi_index = 0x7f100120;
    public static final int home_navi_law = 0x7f100121;
    public static final int home_navi_setting = 0x7f100122;
    /**
     * The homeindex_qmjj_ names take 0x123 to 0x127. endtime precedes endtime_format because the
     * shorter prefix sorts first, and notime, remaintime and totaltime follow by their first
     * letters.
     */
    public static final int homeindex_qmjj_endtime = 0x7f100123;
    public static final int homeindex_qmjj_endtime_format = 0x7f100124;
    public static final int homeindex_qmjj_notime_format = 0x7f100125;
    public static final int homeindex_qmjj_remaintime_format = 0x7f100126;
    public static final int homeindex_qmjj_totaltime_format = 0x7f100127;
    public static final int iknow = 0x7f100128;
    public static final int im_choose_pic = 0x7f100129;
    public static final int im_choose_video = 0x7f10012a;
    public static final int im_choose_video_file_size_too_large = 0x7f10012b;
    public static final int image_compressed_size = 0x7f10012c;
    public static final int image_show_error = 0x7f10012d;
    public static final int input_panel_audio_call = 0x7f10012e;
    public static final int input_panel_file = 0x7f10012f;
    public static final int input_panel_location = 0x7f100130;
    public static final int input_panel_photo = 0x7f100131;
    public static final int input_panel_take = 0x7f100132;
    public static final int input_panel_video = 0x7f100133;
    public static final int input_panel_video_call = 0x7f100134;
    public static final int invite_member = 0x7f100135;
    public static final int invite_member_failed = 0x7f100136;
    public static final int invite_member_success = 0x7f100137;
    public static final int is_send_image = 0x7f100138;
    public static final int is_send_multi_image = 0x7f100139;
    public static final int is_send_video = 0x7f10013a;
    public static final int law_list_title = 0x7f10013b;
    public static final int law_view_title = 0x7f10013c;
    public static final int lawshell_title = 0x7f10013d;
    /**
     * The lcorder_ names run 0x13e to 0x147. lcorder_finish and lcorder_unfinish sit at opposite
     * ends of the run because 'f' and 'u' start their differing parts, with the notlist and
     * stalist names between them.
     */
    public static final int lcorder_finish = 0x7f10013e;
    public static final int lcorder_notlist_title = 0x7f10013f;
    public static final int lcorder_stalist_lcorder = 0x7f100140;
    public static final int lcorder_stalist_lcorder_err = 0x7f100141;
    public static final int lcorder_stalist_lcorderview = 0x7f100142;
    public static final int lcorder_stalist_state_noreported = 0x7f100143;
    public static final int lcorder_stalist_state_reported = 0x7f100144;
    public static final int lcorder_stalist_state_yesreported = 0x7f100145;
    public static final int lcorder_stalist_title = 0x7f100146;
    public static final int lcorder_unfinish = 0x7f100147;
    public static final int liveness_detection_cancel = 0x7f100148;
    public static final int liveness_detection_failed = 0x7f100149;
    public static final int liveness_detection_failed_action_blend = 0x7f10014a;
    public static final int liveness_detection_failed_not_video = 0x7f10014b;
    public static final int liveness_detection_failed_timeout = 0x7f10014c;
    public static final int load_end = 0x7f10014d;
    public static final int load_failed = 0x7f10014e;
    public static final int loading = 0x7f10014f;
    public static final int loading_confirm = 0x7f100150;
    public static final int loading_text = 0x7f100151;
    public static final int location_address_fail = 0x7f100152;
    public static final int location_address_unkown = 0x7f100153;
    public static final int location_loading = 0x7f100154;
    public static final int location_map = 0x7f100155;
    public static final int location_navigate = 0x7f100156;
    public static final int location_open_map_error = 0x7f100157;
    public static final int look_up_original_photo_format = 0x7f100158;
    public static final int look_video_fail = 0x7f100159;
    public static final int look_video_fail_try_again = 0x7f10015a;
    /**
     * Within main_msg_list_ the order is clear_sticky_on_top (0x15b), delete_chatting (0x15c) and
     * sticky_on_top (0x15d). The two sticky_on_top names are separated because the word that
     * differs comes first in each name.
     */
    public static final int main_msg_list_clear_sticky_on_top = 0x7f10015b;
    public static final int main_msg_list_delete_chatting = 0x7f10015c;
    public static final int main_msg_list_sticky_on_top = 0x7f10015d;
    public static final int memory_out = 0x7f10015e;
    public static final int menu = 0x7f10015f;
    public static final int message_list_title = 0x7f100160;
    public static final int message_search_no_result = 0x7f100161;
    public static final int message_search_title = 0x7f100162;
    public static final int message_view_sendTime = 0x7f100163;
    public static final int message_view_title = 0x7f100164;
    public static final int monscore_list_title = 0x7f100165;
    public static final int monscore_view_behavor = 0x7f100166;
    public static final int monscore_view_levelName = 0x7f100167;
    public static final int monscore_view_remark1 = 0x7f100168;
    public static final int monscore_view_scoreDate = 0x7f100169;
    public static final int monscore_view_startOrgName = 0x7f10016a;
    public static final int monscore_view_title = 0x7f10016b;
    public static final int monscore_view_year = 0x7f10016c;
    public static final int mouth_detection = 0x7f10016d;
    /**
     * The msg_ group spans 0x16e to 0x17f. msg_list_ names precede msg_no_camera, and msg_search
     * precedes msg_search_limit and the msg_set_ names, all by per-character comparison.
     */
    public static final int msg_amount_limit = 0x7f10016e;
    public static final int msg_list_delete = 0x7f10016f;
    public static final int msg_list_set = 0x7f100170;
    public static final int msg_list_title = 0x7f100171;
    public static final int msg_no_camera = 0x7f100172;
    public static final int msg_search = 0x7f100173;
    public static final int msg_search_limit = 0x7f100174;
    public static final int msg_set_mdr = 0x7f100175;
    public static final int msg_set_qkxyltjl = 0x7f100176;
    public static final int msg_set_qlqwjshc = 0x7f100177;
    public static final int msg_set_qlsdkwjhc = 0x7f100178;
    public static final int msg_set_title = 0x7f100179;
    public static final int msg_set_ttms = 0x7f10017a;
    public static final int msg_set_xxms = 0x7f10017b;
    public static final int msg_set_xxtx = 0x7f10017c;
    public static final int msg_set_zdms = 0x7f10017d;
    public static final int msg_type_audio = 0x7f10017e;
    public static final int msg_type_image = 0x7f10017f;
    public static final int mtrl_chip_close_icon_content_description = 0x7f100180;
    public static final int multi_image_compressed_size = 0x7f100181;
    public static final int mute_msg = 0x7f100182;
    public static final int my_location = 0x7f100183;
    public static final int my_team_card = 0x7f100184;
    public static final int neteasy_error = 0x7f100185;
    public static final int netowrk_parse_failed = 0x7f100186;
    public static final int network_error = 0x7f100187;
    public static final int network_is_not_available = 0x7f100188;
    public static final int no_permission = 0x7f100189;
    public static final int normal_team = 0x7f10018a;
    public static final int normal_team_invalid_tip = 0x7f10018b;
    public static final int normal_team_name = 0x7f10018c;
    public static final int normal_team_not_exist = 0x7f10018d;
    public static final int not_allow_empty = 0x7f10018e;
    public static final int novalidframe = 0x7f10018f;
    public static final int now_allow_space = 0x7f100190;
    /**
     * Heads nrtc_setting_other, nrtc_setting_vie and nrtc_setting_voe have no _key partner. Every
     * other nrtc_setting_ name is followed directly by the same name plus _key, one higher: 0x192
     * and 0x193 for the next pair, 0x1b2 and 0x1b3 for the last. A head sorts before every longer
     * name it prefixes, which is why each group starts with its head.
     */
    public static final int nrtc_setting_other = 0x7f100191;
    public static final int nrtc_setting_other_device_default_rotation = 0x7f100192;
    public static final int nrtc_setting_other_device_default_rotation_key = 0x7f100193;
    public static final int nrtc_setting_other_device_rotation_fixed_offset = 0x7f100194;
    public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 0x7f100195;
    public static final int nrtc_setting_other_server_record_audio = 0x7f100196;
    public static final int nrtc_setting_other_server_record_audio_key = 0x7f100197;
    public static final int nrtc_setting_other_server_record_video = 0x7f100198;
    public static final int nrtc_setting_other_server_record_video_key = 0x7f100199;
    /**
     * nrtc_setting_vie takes 0x19a, and its members run 0x19b to 0x1aa. Each pair keeps the
     * one-apart spacing, so nrtc_setting_vie_max_bitrate_key is 0x1a5 + 1 = 0x1a6.
     */
    public static final int nrtc_setting_vie = 0x7f10019a;
    public static final int nrtc_setting_vie_crop_ratio = 0x7f10019b;
    public static final int nrtc_setting_vie_crop_ratio_key = 0x7f10019c;
    public static final int nrtc_setting_vie_default_front_camera = 0x7f10019d;
    public static final int nrtc_setting_vie_default_front_camera_key = 0x7f10019e;
    public static final int nrtc_setting_vie_fps_reported = 0x7f10019f;
    public static final int nrtc_setting_vie_fps_reported_key = 0x7f1001a0;
    public static final int nrtc_setting_vie_hw_decoder = 0x7f1001a1;
    public static final int nrtc_setting_vie_hw_decoder_key = 0x7f1001a2;
    public static final int nrtc_setting_vie_hw_encoder = 0x7f1001a3;
    public static final int nrtc_setting_vie_hw_encoder_key = 0x7f1001a4;
    public static final int nrtc_setting_vie_max_bitrate = 0x7f1001a5;
    public static final int nrtc_setting_vie_max_bitrate_key = 0x7f1001a6;
    public static final int nrtc_setting_vie_quality = 0x7f1001a7;
    public static final int nrtc_setting_vie_quality_key = 0x7f1001a8;
    public static final int nrtc_setting_vie_rotation = 0x7f1001a9;
    public static final int nrtc_setting_vie_rotation_key = 0x7f1001aa;
    public static final int nrtc_setting_voe = 0x7f1001ab;
    public static final int nrtc_setting_voe_audio_aec = 0x7f1001ac;
    public static final int nrtc_setting_voe_audio_aec_key = 0x7f1001ad;
    public static final int nrtc_setting_voe_audio_ns = 0x7f1001ae;
    public static final int nrtc_setting_voe_audio_ns_key = 0x7f1001af;
    public static final int nrtc_setting_voe_call_proximity = 0x7f1001b0;
    public static final int nrtc_setting_voe_call_proximity_key = 0x7f1001b1;
    public static final int nrtc_setting_voe_high_quality = 0x7f1001b2;
    public static final int nrtc_setting_voe_high_quality_key = 0x7f1001b3;
    /**
     * nrtc_settings (0x1b4) comes after every nrtc_setting_ name because 's' (0x73) sorts above
     * '_' (0x5F) at that position.
     */
    public static final int nrtc_settings = 0x7f1001b4;
    public static final int ok = 0x7f1001b5;
    public static final int online = 0x7f1001b6;
    public static final int open = 0x7f1001b7;
    public static final int over_team_capacity = 0x7f1001b8;
    public static final int over_team_member_capacity = 0x7f1001b9;
    public static final int password_toggle_content_description = 0x7f1001ba;
    public static final int path_password_eye = 0x7f1001bb;
    public static final int path_password_eye_mask_strike_through = 0x7f1001bc;
    public static final int path_password_eye_mask_visible = 0x7f1001bd;
    public static final int path_password_strike_through = 0x7f1001be;
    public static final int pic_and_video = 0x7f1001bf;
    /**
     * The picker_image_ names span 0x1c0 to 0x1ca, 11 IDs. picker_image_preview, preview_original
     * and preview_original_select fall in prefix order at 0x1c6 to 0x1c8.
     */
    public static final int picker_image_album_empty = 0x7f1001c0;
    public static final int picker_image_album_loading = 0x7f1001c1;
    public static final int picker_image_error = 0x7f1001c2;
    public static final int picker_image_exceed_max_image_select = 0x7f1001c3;
    public static final int picker_image_folder = 0x7f1001c4;
    public static final int picker_image_folder_info = 0x7f1001c5;
    public static final int picker_image_preview = 0x7f1001c6;
    public static final int picker_image_preview_original = 0x7f1001c7;
    public static final int picker_image_preview_original_select = 0x7f1001c8;
    public static final int picker_image_send = 0x7f1001c9;
    public static final int picker_image_send_select = 0x7f1001ca;
    public static final int picture_save_fail = 0x7f1001cb;
    public static final int picture_save_to = 0x7f1001cc;
    public static final int pos_detection = 0x7f1001cd;
    public static final int position_detail_title = 0x7f1001ce;
    public static final int position_reportadd_lastreport = 0x7f1001cf;
    public static final int position_reportadd_title = 0x7f1001d0;
    public static final int position_reportadd_unreport = 0x7f1001d1;
    public static final int position_reportlist_title = 0x7f1001d2;
    public static final int preview = 0x7f1001d3;
    public static final int problem_add_title = 0x7f1001d4;
    public static final int push_cat_body = 0x7f1001d5;
    public static final int push_cat_head = 0x7f1001d6;
    /**
     * The pwd_ group spans 0x1d7 to 0x1e6, 16 IDs. The pwd_confirm variants come first, then
     * define, new, original, tips and the update_ names, each set ordered by its suffix letters.
     */
    public static final int pwd_confirm = 0x7f1001d7;
    public static final int pwd_confirm_error = 0x7f1001d8;
    public static final int pwd_confirm_hint = 0x7f1001d9;
    public static final int pwd_confirm_notsame = 0x7f1001da;
    public static final int pwd_define = 0x7f1001db;
    public static final int pwd_new = 0x7f1001dc;
    public static final int pwd_new_error = 0x7f1001dd;
    public static final int pwd_new_hint = 0x7f1001de;
    public static final int pwd_original = 0x7f1001df;
    public static final int pwd_original_error = 0x7f1001e0;
    public static final int pwd_original_hint = 0x7f1001e1;
    public static final int pwd_original_notsame = 0x7f1001e2;
    public static final int pwd_tips = 0x7f1001e3;
    public static final int pwd_update_fail = 0x7f1001e4;
    public static final int pwd_update_success = 0x7f1001e5;
    public static final int pwd_update_title = 0x7f1001e6;
    public static final int quit_normal_team = 0x7f1001e7;
    public static final int quit_normal_team_failed = 0x7f1001e8;
    public static final int quit_normal_team_success = 0x7f1001e9;
    public static final int quit_team = 0x7f1001ea;
    public static final int quit_team_failed = 0x7f1001eb;
    public static final int quit_team_success = 0x7f1001ec;
    public static final int reach_capacity = 0x7f1001ed;
    public static final int reach_team_member_capacity = 0x7f1001ee;
    /**
     * readed (0x1ef) precedes realcom_title (0x1f0) because "read" sorts before "real" ('d' is
     * less than 'l').
     */
    public static final int readed = 0x7f1001ef;
    public static final int realcom_title = 0x7f1001f0;
    public static final int recapture = 0x7f1001f1;
    public static final int record_audio = 0x7f1001f2;
    public static final int record_audio_end = 0x7f1001f3;
    public static final int recording_cancel = 0x7f1001f4;
    public static final int recording_cancel_tip = 0x7f1001f5;
    public static final int recording_error = 0x7f1001f6;
    public static final int recording_init_failed = 0x7f1001f7;
    public static final int recording_max_time = 0x7f1001f8;
    public static final int remove = 0x7f1001f9;
    public static final int remove_member = 0x7f1001fa;
    public static final int remove_member_failed = 0x7f1001fb;
    public static final int remove_member_success = 0x7f1001fc;
    public static final int repeat_download_message = 0x7f1001fd;
    public static final int repeat_send_has_blank = 0x7f1001fe;
    public static final int repeat_send_message = 0x7f1001ff;
    public static final int replies_add_title = 0x7f100200;
    public static final int revoke_failed = 0x7f100201;
    public static final int save = 0x7f100202;
    public static final int save_to_device = 0x7f100203;
    public static final int sdcard_not_enough_error = 0x7f100204;
    public static final int sdcard_not_enough_head_error = 0x7f100205;
    public static final int sdcard_not_exist_error = 0x7f100206;
    public static final int search = 0x7f100207;
    public static final int search_join_team = 0x7f100208;
    public static final int search_menu_title = 0x7f100209;
    public static final int select_treeitem_name_format = 0x7f10020a;
    public static final int send = 0x7f10020b;
    public static final int session_list_title = 0x7f10020c;
    public static final int set_head_image = 0x7f10020d;
    public static final int set_team_admin = 0x7f10020e;
    public static final int shell_title = 0x7f10020f;
    /**
     * The srl_ group spans 0x210 to 0x220, 17 IDs. component_falsify and content_empty come first,
     * then seven srl_footer_ names at 0x212 to 0x218, then eight srl_header_ names at 0x219 to
     * 0x220.
     */
    public static final int srl_component_falsify = 0x7f100210;
    public static final int srl_content_empty = 0x7f100211;
    public static final int srl_footer_failed = 0x7f100212;
    public static final int srl_footer_finish = 0x7f100213;
    public static final int srl_footer_loading = 0x7f100214;
    public static final int srl_footer_nothing = 0x7f100215;
    public static final int srl_footer_pulling = 0x7f100216;
    public static final int srl_footer_refreshing = 0x7f100217;
    public static final int srl_footer_release = 0x7f100218;
    public static final int srl_header_failed = 0x7f100219;
    public static final int srl_header_finish = 0x7f10021a;
    public static final int srl_header_loading = 0x7f10021b;
    public static final int srl_header_pulling = 0x7f10021c;
    public static final int srl_header_refreshing = 0x7f10021d;
    public static final int srl_header_release = 0x7f10021e;
    public static final int srl_header_secondary = 0x7f10021f;
    public static final int srl_header_update = 0x7f100220;
    public static final int start_camera_to_record_failed = 0x7f100221;
    public static final int status_bar_notification_info_overflow = 0x7f100222;
    public static final int steps = 0x7f100223;
    public static final int stop_fail_maybe_stopped = 0x7f100224;
    public static final int success_copy = 0x7f100225;
    public static final int sure = 0x7f100226;
    /**
     * The t_avchat_ names (0x227 to 0x22b) sort after sure and before every team_ name, because
     * after 't' the character '_' (0x5F) is lower than 'e' (0x65).
     */
    public static final int t_avchat_create_room_fail = 0x7f100227;
    public static final int t_avchat_join_fail_not_exist = 0x7f100228;
    public static final int t_avchat_not_start_with_less_member = 0x7f100229;
    public static final int t_avchat_push_content = 0x7f10022a;
    public static final int t_avchat_start = 0x7f10022b;
    /**
     * The team_ group spans 0x22c to 0x25d, 50 consecutive IDs, the largest run sharing one prefix
     * before txSystem_.
     */
    public static final int team_admin = 0x7f10022c;
    public static final int team_admin_invite = 0x7f10022d;
    public static final int team_admin_update = 0x7f10022e;
    public static final int team_allow_anyone_join = 0x7f10022f;
    public static final int team_announce_content = 0x7f100230;
    public static final int team_announce_hint = 0x7f100231;
    public static final int team_announce_notice = 0x7f100232;
    public static final int team_announce_title = 0x7f100233;
    public static final int team_annourcement = 0x7f100234;
    public static final int team_apply_to_join = 0x7f100235;
    public static final int team_authentication = 0x7f100236;
    public static final int team_create_notice = 0x7f100237;
    public static final int team_creator = 0x7f100238;
    public static final int team_everyone_invite = 0x7f100239;
    public static final int team_everyone_update = 0x7f10023a;
    public static final int team_extension = 0x7f10023b;
    public static final int team_extension_hint = 0x7f10023c;
    public static final int team_identity = 0x7f10023d;
    public static final int team_info_update = 0x7f10023e;
    public static final int team_introduce = 0x7f10023f;
    public static final int team_introduce_hint = 0x7f100240;
    public static final int team_invalid_tip = 0x7f100241;
    public static final int team_invite = 0x7f100242;
    public static final int team_invite_members_failed = 0x7f100243;
    public static final int team_invite_members_success = 0x7f100244;
    public static final int team_invitee_authentication = 0x7f100245;
    public static final int team_invitee_need_authen = 0x7f100246;
    public static final int team_invitee_not_need_authen = 0x7f100247;
    public static final int team_member = 0x7f100248;
    public static final int team_member_info = 0x7f100249;
    public static final int team_member_remove_confirm = 0x7f10024a;
    public static final int team_name = 0x7f10024b;
    public static final int team_name_toast = 0x7f10024c;
    public static final int team_need_authentication = 0x7f10024d;
    public static final int team_nickname = 0x7f10024e;
    public static final int team_nickname_none = 0x7f10024f;
    public static final int team_not_allow_anyone_join = 0x7f100250;
    public static final int team_not_exist = 0x7f100251;
    public static final int team_notification_config = 0x7f100252;
    public static final int team_notify_all = 0x7f100253;
    public static final int team_notify_manager = 0x7f100254;
    public static final int team_notify_mute = 0x7f100255;
    public static final int team_send_message_not_allow = 0x7f100256;
    public static final int team_settings_name = 0x7f100257;
    public static final int team_settings_set_name = 0x7f100258;
    public static final int team_transfer_failed = 0x7f100259;
    public static final int team_transfer_success = 0x7f10025a;
    public static final int team_transfer_without_member = 0x7f10025b;
    public static final int team_update_cancel = 0x7f10025c;
    public static final int team_update_failed = 0x7f10025d;
    public static final int timeout = 0x7f10025e;
    public static final int timer_default = 0x7f10025f;
    public static final int tipblink = 0x7f100260;
    public static final int tippose = 0x7f100261;
    public static final int tipsmouth = 0x7f100262;
    public static final int tools_selected = 0x7f100263;
    public static final int trans_voice_failed = 0x7f100264;
    public static final int transfer_team = 0x7f100265;
    /**
     * The txSystem_ group spans 0x266 to 0x2ad, 72 IDs. It comes before txbase_ because 'S' (0x53)
     * sorts below 'b' (0x62), even though the lower-case prefix might read as earlier.
     */
    public static final int txSystem_chart_tab_title = 0x7f100266;
    public static final int txSystem_checkadd_title = 0x7f100267;
    public static final int txSystem_checktab_title = 0x7f100268;
    public static final int txSystem_common_finish = 0x7f100269;
    public static final int txSystem_common_finish_format = 0x7f10026a;
    public static final int txSystem_common_multiimage_title = 0x7f10026b;
    public static final int txSystem_common_netnotexist = 0x7f10026c;
    public static final int txSystem_common_ok = 0x7f10026d;
    public static final int txSystem_common_save = 0x7f10026e;
    public static final int txSystem_common_serviceError = 0x7f10026f;
    public static final int txSystem_common_serviceReturnError = 0x7f100270;
    public static final int txSystem_echart_title = 0x7f100271;
    public static final int txSystem_face_login_noimg = 0x7f100272;
    public static final int txSystem_face_login_verify_error = 0x7f100273;
    /**
     * This _target and _tmp pair takes 0x274 and 0x275. _target sorts first because 'a' is less
     * than 'm'.
     */
    public static final int txSystem_hhmmss_target = 0x7f100274;
    public static final int txSystem_hhmmss_tmp = 0x7f100275;
    /**
     * griditem_0 to griditem_8 are consecutive, so griditem_n = 0x276 + n for n from 0 to 8; for n
     * = 5, 0x276 + 5 = 0x27b, the value of txSystem_home_griditem_5. This holds only while every
     * suffix is a single digit, since a suffix of "10" would sort between _1 and _2.
     */
    public static final int txSystem_home_griditem_0 = 0x7f100276;
    public static final int txSystem_home_griditem_1 = 0x7f100277;
    public static final int txSystem_home_griditem_2 = 0x7f100278;
    public static final int txSystem_home_griditem_3 = 0x7f100279;
    public static final int txSystem_home_griditem_4 = 0x7f10027a;
    public static final int txSystem_home_griditem_5 = 0x7f10027b;
    public static final int txSystem_home_griditem_6 = 0x7f10027c;
    public static final int txSystem_home_griditem_7 = 0x7f10027d;
    public static final int txSystem_home_griditem_8 = 0x7f10027e;
    /**
     * The navnItem_ constants are ordered by their spelled suffixes: five 0x27f, four 0x280, one
     * 0x281, three 0x282, tow 0x283. The words' numeric meaning plays no part, so adding one to
     * _one gives _three, not _tow.
     */
    public static final int txSystem_home_navnItem_five = 0x7f10027f;
    public static final int txSystem_home_navnItem_four = 0x7f100280;
    public static final int txSystem_home_navnItem_one = 0x7f100281;
    public static final int txSystem_home_navnItem_three = 0x7f100282;
    public static final int txSystem_home_navnItem_tow = 0x7f100283;
    public static final int txSystem_home_two_do = 0x7f100284;
    public static final int txSystem_home_two_undo = 0x7f100285;
    public static final int txSystem_hostedit_hint = 0x7f100286;
    public static final int txSystem_hostedit_save_empty = 0x7f100287;
    public static final int txSystem_hostedit_title = 0x7f100288;
    public static final int txSystem_login_btn = 0x7f100289;
    public static final int txSystem_login_divice = 0x7f10028a;
    public static final int txSystem_login_emptyErrorMsg = 0x7f10028b;
    public static final int txSystem_login_error = 0x7f10028c;
    public static final int txSystem_login_pwdErrorMsg = 0x7f10028d;
    public static final int txSystem_login_title = 0x7f10028e;
    public static final int txSystem_login_userInfoMsg = 0x7f10028f;
    public static final int txSystem_login_userName_hint = 0x7f100290;
    public static final int txSystem_login_userPwd_hint = 0x7f100291;
    public static final int txSystem_mpchart_title = 0x7f100292;
    public static final int txSystem_permissions_cancel = 0x7f100293;
    public static final int txSystem_permissions_msg = 0x7f100294;
    public static final int txSystem_permissions_setting = 0x7f100295;
    public static final int txSystem_permissions_title = 0x7f100296;
    public static final int txSystem_updateapp_down = 0x7f100297;
    public static final int txSystem_updateapp_downfinish = 0x7f100298;
    public static final int txSystem_updateapp_downing = 0x7f100299;
    public static final int txSystem_updateapp_error = 0x7f10029a;
    public static final int txSystem_updateapp_install = 0x7f10029b;
    public static final int txSystem_updateapp_name = 0x7f10029c;
    public static final int txSystem_updateapp_pause = 0x7f10029d;
    public static final int txSystem_updateapp_pauseing = 0x7f10029e;
    public static final int txSystem_updateapp_progress = 0x7f10029f;
    public static final int txSystem_welcome_versionInstall = 0x7f1002a0;
    public static final int txSystem_welcome_versionInstallSucess = 0x7f1002a1;
    public static final int txSystem_welcome_versionUpdate = 0x7f1002a2;
    public static final int txSystem_x5_fileview_title = 0x7f1002a3;
    /**
     * Each date-pattern name is paired as _target then _tmp, one apart. Across patterns: yyyyMM_
     * comes before yyyyMMdd because '_' (0x5F) is below 'd'; yyyyMMddHH patterns precede yyyyMMdd_
     * because 'H' (0x48) is below '_'; yyyy_ comes last since 'M' is below '_'. That gives yyyyMM
     * at 0x2a4 and 0x2a5, and yyyy at 0x2ac and 0x2ad.
     */
    public static final int txSystem_yyyyMM_target = 0x7f1002a4;
    public static final int txSystem_yyyyMM_tmp = 0x7f1002a5;
    public static final int txSystem_yyyyMMddHHmm_target = 0x7f1002a6;
    public static final int txSystem_yyyyMMddHHmm_tmp = 0x7f1002a7;
    public static final int txSystem_yyyyMMddHHmmss_target = 0x7f1002a8;
    public static final int txSystem_yyyyMMddHHmmss_tmp = 0x7f1002a9;
    public static final int txSystem_yyyyMMdd_target = 0x7f1002aa;
    public static final int txSystem_yyyyMMdd_tmp = 0x7f1002ab;
    public static final int txSystem_yyyy_target = 0x7f1002ac;
    public static final int txSystem_yyyy_tmp = 0x7f1002ad;
    /**
     * The txbase_ names take 0x2ae to 0x2b2, directly after the entire txSystem_ block, by the
     * case rule noted above.
     */
    public static final int txbase_dialog_cancel = 0x7f1002ae;
    public static final int txbase_dialog_ok = 0x7f1002af;
    public static final int txbase_dialog_title = 0x7f1002b0;
    public static final int txbase_progressdialog_msg = 0x7f1002b1;
    public static final int txbase_progressdialog_title = 0x7f1002b2;
    public static final int unknow_size = 0x7f1002b3;
    public static final int unsupport_desc = 0x7f1002b4;
    public static final int unsupport_title = 0x7f1002b5;
    public static final int update_failed = 0x7f1002b6;
    public static final int update_success = 0x7f1002b7;
    public static final int upload_text = 0x7f1002b8;
    /**
     * The upsdk_ group spans 0x2b9 to 0x2d0, 24 IDs. upsdk_app_dl_installing precedes
     * upsdk_app_download_info_new because 'l' (0x6C) sorts before 'o' (0x6F) after the shared
     * "upsdk_app_d".
     */
    public static final int upsdk_app_dl_installing = 0x7f1002b9;
    public static final int upsdk_app_download_info_new = 0x7f1002ba;
    public static final int upsdk_app_size = 0x7f1002bb;
    public static final int upsdk_app_version = 0x7f1002bc;
    public static final int upsdk_cancel = 0x7f1002bd;
    public static final int upsdk_checking_update_prompt = 0x7f1002be;
    public static final int upsdk_choice_update = 0x7f1002bf;
    public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1002c0;
    public static final int upsdk_detail = 0x7f1002c1;
    public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1002c2;
    public static final int upsdk_install = 0x7f1002c3;
    public static final int upsdk_no_available_network_prompt_toast = 0x7f1002c4;
    public static final int upsdk_ota_app_name = 0x7f1002c5;
    public static final int upsdk_ota_cancel = 0x7f1002c6;
    public static final int upsdk_ota_force_cancel_new = 0x7f1002c7;
    public static final int upsdk_ota_notify_updatebtn = 0x7f1002c8;
    public static final int upsdk_ota_title = 0x7f1002c9;
    public static final int upsdk_storage_utils = 0x7f1002ca;
    public static final int upsdk_store_url = 0x7f1002cb;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1002cc;
    public static final int upsdk_third_app_dl_install_failed = 0x7f1002cd;
    public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1002ce;
    public static final int upsdk_update_check_no_new_version = 0x7f1002cf;
    public static final int upsdk_updating = 0x7f1002d0;
    public static final int user_law_title = 0x7f1002d1;
    public static final int verify_error = 0x7f1002d2;
    public static final int verify_success = 0x7f1002d3;
    public static final int video_exception = 0x7f1002d4;
    public static final int video_play = 0x7f1002d5;
    public static final int video_record = 0x7f1002d6;
    public static final int video_record_begin = 0x7f1002d7;
    public static final int video_record_short = 0x7f1002d8;
    public static final int video_record_symbol = 0x7f1002d9;
    public static final int vocate_list_title = 0x7f1002da;
    public static final int vocate_view_img = 0x7f1002db;
    public static final int vocate_view_title = 0x7f1002dc;
    public static final int voice_to_text = 0x7f1002dd;
    public static final int waitfor_image_local = 0x7f1002de;
    public static final int warn_list_title = 0x7f1002df;
    public static final int warn_view_title = 0x7f1002e0;
    public static final int withdrawn_msg = 0x7f1002e1;
    public static final int without_content = 0x7f1002e2;
    /**
     * The yhdiary_ group takes 0x2e3 to 0x2e9, 7 IDs. The helpdiary names sit between
     * diaryview_title and isexist_title because 'd' < 'h' < 'i'.
     */
    public static final int yhdiary_diaryadd_title = 0x7f1002e3;
    public static final int yhdiary_diarylist_title = 0x7f1002e4;
    public static final int yhdiary_diaryview_title = 0x7f1002e5;
    public static final int yhdiary_helpdiaryadd_title = 0x7f1002e6;
    public static final int yhdiary_helpdiarylist_title = 0x7f1002e7;
    public static final int yhdiary_helpdiaryview_title = 0x7f1002e8;
    /**
     * This is the last constant, entry 745 (0x2e9). With entry 0 at the top, the values cover 746
     * IDs, which matches the 746 declarations, so the sequence has no gaps and no repeated values.
     */
    public static final int yhdiary_isexist_title = 0x7f1002e9;
}
