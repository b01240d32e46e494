/*
 * Gives each string name a fixed int constant, so other code can refer to a string entry by a
 * compile-time identifier instead of by its text. The class holds data only: every field is a
 * public static final int with a literal value, no code reads or changes them, and the private
 * constructor means no instance is ever created. Values strictly rise from the first field to the
 * last, so no two names share an id. They are not consecutive, though, so callers should take each
 * id from its field rather than compute it from a neighbour.
 */
package com.zensalio.txsystem;

/**
 * Declared final with only a private constructor, so the class can be neither subclassed nor
 * instantiated from outside. Every use goes through a static field such as R$string.app_name, and
 * no caller can see a different value from any other caller.
 */
public final class R$string {
    /**
     * Each field is a compile-time constant, so javac copies the literal into every class that
     * reads it instead of loading it from here at run time. If a value here changes, classes
     * compiled against the old number keep that old number until they are recompiled as well.
     * Because the fields are constants and all distinct, they can also serve as case labels in a
     * switch without a duplicate-label error.
     */
    public static final int abc_action_bar_home_description = 2131755025;
    public static final int abc_action_bar_up_description = 2131755026;
    public static final int abc_action_menu_overflow_description = 2131755027;
    public static final int abc_action_mode_done = 2131755028;
    public static final int abc_activity_chooser_view_see_all = 2131755029;
    public static final int abc_activitychooserview_choose_application = 2131755030;
    public static final int abc_capital_off = 2131755031;
    public static final int abc_capital_on = 2131755032;
    /**
     * The twelve font family fields take the unbroken run 2131755033 to 2131755044 in name order,
     * so display_1 through display_4 sit at 2131755037 to 2131755040. Nothing in the class ties
     * display_n to n, so code that needs one of these ids should name the field instead of adding
     * an offset to display_1.
     */
    public static final int abc_font_family_body_1_material = 2131755033;
    public static final int abc_font_family_body_2_material = 2131755034;
    public static final int abc_font_family_button_material = 2131755035;
    public static final int abc_font_family_caption_material = 2131755036;
    public static final int abc_font_family_display_1_material = 2131755037;
    public static final int abc_font_family_display_2_material = 2131755038;
    public static final int abc_font_family_display_3_material = 2131755039;
    public static final int abc_font_family_display_4_material = 2131755040;
    public static final int abc_font_family_headline_material = 2131755041;
    public static final int abc_font_family_menu_material = 2131755042;
    public static final int abc_font_family_subhead_material = 2131755043;
    public static final int abc_font_family_title_material = 2131755044;
    /**
     * The shortcut label fields run from 2131755045 for alt to 2131755053 for sym, in alphabetical
     * name order. Their numeric order therefore says nothing about key order or modifier priority,
     * and code that needs a particular sequence of labels has to list the fields explicitly.
     */
    public static final int abc_menu_alt_shortcut_label = 2131755045;
    public static final int abc_menu_ctrl_shortcut_label = 2131755046;
    public static final int abc_menu_delete_shortcut_label = 2131755047;
    public static final int abc_menu_enter_shortcut_label = 2131755048;
    public static final int abc_menu_function_shortcut_label = 2131755049;
    public static final int abc_menu_meta_shortcut_label = 2131755050;
    public static final int abc_menu_shift_shortcut_label = 2131755051;
    public static final int abc_menu_space_shortcut_label = 2131755052;
    public static final int abc_menu_sym_shortcut_label = 2131755053;
    public static final int abc_prepend_shortcut_label = 2131755054;
    /**
     * The searchview description fields follow on at 2131755056 to 2131755060: clear, query,
     * search, submit and voice. Each is an independent constant with its own value, so matching an
     * incoming id against one of them needs an exact equality test, not a range check.
     */
    public static final int abc_search_hint = 2131755055;
    public static final int abc_searchview_description_clear = 2131755056;
    public static final int abc_searchview_description_query = 2131755057;
    public static final int abc_searchview_description_search = 2131755058;
    public static final int abc_searchview_description_submit = 2131755059;
    public static final int abc_searchview_description_voice = 2131755060;
    public static final int abc_shareactionprovider_share_with = 2131755061;
    public static final int abc_shareactionprovider_share_with_application = 2131755062;
    public static final int abc_toolbar_collapse_description = 2131755063;
    /**
     * The value jumps from 2131755063 on the line above to 2131755065 here, one of many breaks in
     * the sequence. A loop that walks ids by adding one would reach numbers that no field in this
     * class holds, so iteration has to go over the named fields and not over a numeric range.
     */
    public static final int add = 2131755065;
    public static final int advanced_team = 2131755066;
    /**
     * From 2131755066 on the line above, the value skips to 2131755093, a gap of 27. The
     * app_dialog fields then run cancel, clear, ok, title at 2131755093 to 2131755096, separate
     * from txbase_dialog_* and the bare cancel and ok further down.
     */
    public static final int app_dialog_cancel = 2131755093;
    public static final int app_dialog_clear = 2131755094;
    public static final int app_dialog_ok = 2131755095;
    public static final int app_dialog_title = 2131755096;
    public static final int app_name = 2131755097;
    public static final int app_sdcardnotexist = 2131755098;
    public static final int appbar_scrolling_view_behavior = 2131755099;
    /**
     * The avchat fields take the unbroken run 2131755130 to 2131755169, in alphabetical order of
     * their suffixes. Their position in this run carries no meaning beyond name order, so two ids
     * that sit next to each other here are not related in any other way.
     */
    public static final int avchat_audio_call_request = 2131755130;
    public static final int avchat_audio_call_wifi_unavailable_tip = 2131755131;
    public static final int avchat_audio_to_video_invitation = 2131755132;
    public static final int avchat_audio_to_video_wait = 2131755133;
    public static final int avchat_be_rejected = 2131755134;
    public static final int avchat_call = 2131755135;
    public static final int avchat_call_failed = 2131755136;
    public static final int avchat_call_finish = 2131755137;
    public static final int avchat_call_reject = 2131755138;
    public static final int avchat_cancel = 2131755139;
    public static final int avchat_connecting = 2131755140;
    public static final int avchat_hangup = 2131755141;
    public static final int avchat_has_hangup = 2131755142;
    public static final int avchat_has_reject = 2131755143;
    public static final int avchat_in_switch = 2131755144;
    public static final int avchat_invalid_channel_id = 2131755145;
    public static final int avchat_local_call_busy = 2131755146;
    public static final int avchat_local_close_camera = 2131755147;
    public static final int avchat_local_protocol_low_version = 2131755148;
    public static final int avchat_net_error_then_quit = 2131755149;
    /**
     * The four grade fields have consecutive values, so grade n for n from 0 to 3 equals
     * 2131755150 + n; grade 2, for example, is 2131755152. Code that builds an id this way must
     * keep n inside 0..3, because 2131755154 belongs to avchat_network_unstable_notificaton and
     * not to a fifth grade, and a negative n lands on avchat_net_error_then_quit.
     */
    public static final int avchat_network_grade_0 = 2131755150;
    public static final int avchat_network_grade_1 = 2131755151;
    public static final int avchat_network_grade_2 = 2131755152;
    public static final int avchat_network_grade_3 = 2131755153;
    public static final int avchat_network_unstable_notificaton = 2131755154;
    public static final int avchat_no_permission = 2131755155;
    public static final int avchat_no_pick_up = 2131755156;
    public static final int avchat_no_pickup_call = 2131755157;
    public static final int avchat_notification = 2131755158;
    public static final int avchat_peer_busy = 2131755159;
    public static final int avchat_peer_close_camera = 2131755160;
    public static final int avchat_peer_protocol_low_version = 2131755161;
    public static final int avchat_pickup = 2131755162;
    public static final int avchat_receive = 2131755163;
    public static final int avchat_refuse = 2131755164;
    public static final int avchat_switch_to_audio = 2131755165;
    public static final int avchat_switch_to_video = 2131755166;
    public static final int avchat_switch_video_reject = 2131755167;
    public static final int avchat_video_call_request = 2131755168;
    public static final int avchat_wait_recieve = 2131755169;
    /**
     * black_list_send_tip at 2131755170 is followed by bottom_sheet_behavior at 2131755172. The
     * missing 2131755171 is another hole that no field here fills, so lookups keyed by these ids
     * must not assume that every number in the overall range has a name.
     */
    public static final int black_list_send_tip = 2131755170;
    public static final int bottom_sheet_behavior = 2131755172;
    /**
     * The four brvah fields run 2131755173 to 2131755176. They are separate from load_end,
     * load_failed and loading further down, even though the suffixes match, so an id from one
     * group never equals an id from the other.
     */
    public static final int brvah_load_end = 2131755173;
    public static final int brvah_load_failed = 2131755174;
    public static final int brvah_loading = 2131755175;
    public static final int brvah_no_data = 2131755176;
    /**
     * The camera fields run 2131755177 to 2131755181. camera_cancel is 2131755177 while the bare
     * cancel on the line after this group is 2131755182, so a check against one of them does not
     * match the other.
     */
    public static final int camera_cancel = 2131755177;
    public static final int camera_photo_compression_image = 2131755178;
    public static final int camera_photo_delete_image = 2131755179;
    public static final int camera_pick_photo = 2131755180;
    public static final int camera_take_photo = 2131755181;
    /**
     * Several fields end in cancel: app_dialog_cancel 2131755093, avchat_cancel 2131755139,
     * camera_cancel 2131755177, this one 2131755182, hms_cancel 2131755271,
     * txSystem_permissions_cancel 2131755667, txbase_dialog_cancel 2131755694 and upsdk_cancel
     * 2131755709. Each has its own value, so an id test must name the exact field it means.
     */
    public static final int cancel = 2131755182;
    public static final int cancel_team_admin = 2131755183;
    public static final int capture_video_size_in_kb = 2131755184;
    public static final int capture_video_size_in_mb = 2131755185;
    /**
     * The five channel fields run 2131755186 to 2131755190 in alphabetical order: critical,
     * default, importance, low, media. Numeric order therefore does not rank them by level, and
     * code that needs an ordering among them has to define one itself.
     */
    public static final int channel_critical = 2131755186;
    public static final int channel_default = 2131755187;
    public static final int channel_importance = 2131755188;
    public static final int channel_low = 2131755189;
    public static final int channel_media = 2131755190;
    /**
     * character_counter_content_description and character_counter_pattern sit at 2131755191 and
     * 2131755192. They are two independent ids, and neither can be computed from the other without
     * depending on the current numbering.
     */
    public static final int character_counter_content_description = 2131755191;
    public static final int character_counter_pattern = 2131755192;
    public static final int chat_setting = 2131755193;
    public static final int choose = 2131755194;
    public static final int choose_from_photo_album = 2131755195;
    public static final int clear_empty = 2131755196;
    public static final int click_set = 2131755197;
    public static final int close = 2131755198;
    public static final int connect_vedio_device_fail = 2131755204;
    public static final int contact_selector = 2131755205;
    public static final int copy = 2131755214;
    public static final int copy_has_blank = 2131755215;
    public static final int create = 2131755217;
    public static final int create_advanced_team = 2131755218;
    public static final int create_team = 2131755219;
    public static final int create_team_failed = 2131755220;
    public static final int create_team_success = 2131755221;
    public static final int crop = 2131755226;
    /**
     * The six date_picker fields are consecutive, 2131755227 to 2131755232, but in name order.
     * Sorting them numerically gives day, hour, minute, month, second, year rather than any order
     * of time units. Code that needs year-to-second order must list the fields itself instead of
     * relying on their values.
     */
    public static final int date_picker_view_day = 2131755227;
    public static final int date_picker_view_hour = 2131755228;
    public static final int date_picker_view_minute = 2131755229;
    public static final int date_picker_view_month = 2131755230;
    public static final int date_picker_view_second = 2131755231;
    public static final int date_picker_view_year = 2131755232;
    public static final int delete_has_blank = 2131755233;
    public static final int dismiss_team = 2131755238;
    public static final int dismiss_team_failed = 2131755239;
    public static final int dismiss_team_success = 2131755240;
    public static final int download_picture_fail = 2131755241;
    public static final int download_progress_description = 2131755242;
    public static final int download_video = 2131755244;
    public static final int download_video_fail = 2131755245;
    public static final int edit = 2131755246;
    public static final int empty = 2131755247;
    public static final int fab_transformation_scrim_behavior = 2131755248;
    public static final int fab_transformation_sheet_behavior = 2131755249;
    public static final int file_transfer_state_downloaded = 2131755252;
    public static final int file_transfer_state_undownload = 2131755253;
    public static final int folder_all = 2131755254;
    public static final int forward_to_person = 2131755256;
    public static final int forward_to_team = 2131755257;
    /**
     * fts_enable and fts_prefix_hit are 2131755259 and 2131755260, with fts_enable preceded by a
     * gap at 2131755258. Like every other pair here, their closeness in value implies nothing
     * beyond name order.
     */
    public static final int fts_enable = 2131755259;
    public static final int fts_prefix_hit = 2131755260;
    public static final int gallery_invalid = 2131755261;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755264;
    /**
     * The hms fields form the unbroken run 2131755265 to 2131755294. They are then followed by a
     * jump to 2131755304 at iknow, so the last hms id plus one is not a valid field value.
     */
    public static final int hms_abort = 2131755265;
    public static final int hms_abort_message = 2131755266;
    public static final int hms_base_google = 2131755267;
    public static final int hms_base_vmall = 2131755268;
    public static final int hms_bindfaildlg_message = 2131755269;
    public static final int hms_bindfaildlg_title = 2131755270;
    public static final int hms_cancel = 2131755271;
    public static final int hms_check_failure = 2131755272;
    public static final int hms_check_no_update = 2131755273;
    public static final int hms_checking = 2131755274;
    public static final int hms_confirm = 2131755275;
    public static final int hms_download_failure = 2131755276;
    public static final int hms_download_no_space = 2131755277;
    public static final int hms_download_retry = 2131755278;
    public static final int hms_downloading = 2131755279;
    public static final int hms_downloading_loading = 2131755280;
    public static final int hms_downloading_new = 2131755281;
    public static final int hms_gamebox_name = 2131755282;
    public static final int hms_install = 2131755283;
    public static final int hms_install_message = 2131755284;
    public static final int hms_push_channel = 2131755285;
    public static final int hms_push_google = 2131755286;
    public static final int hms_push_vmall = 2131755287;
    public static final int hms_retry = 2131755288;
    public static final int hms_update = 2131755289;
    public static final int hms_update_continue = 2131755290;
    public static final int hms_update_message = 2131755291;
    public static final int hms_update_message_new = 2131755292;
    public static final int hms_update_nettype = 2131755293;
    public static final int hms_update_title = 2131755294;
    /**
     * The value jumps from 2131755294 for hms_update_title to 2131755304 here. Any table sized or
     * indexed by subtracting the first id from these values would contain holes at those
     * positions.
     */
    public static final int iknow = 2131755304;
    public static final int im_choose_pic = 2131755305;
    public static final int im_choose_video = 2131755306;
    public static final int im_choose_video_file_size_too_large = 2131755307;
    public static final int image_compressed_size = 2131755308;
    public static final int image_show_error = 2131755309;
    public static final int input_panel_location = 2131755312;
    public static final int input_panel_photo = 2131755313;
    public static final int input_panel_take = 2131755314;
    public static final int input_panel_video = 2131755315;
    public static final int invite_member = 2131755317;
    public static final int invite_member_failed = 2131755318;
    public static final int invite_member_success = 2131755319;
    public static final int is_send_image = 2131755320;
    public static final int is_send_multi_image = 2131755321;
    public static final int is_send_video = 2131755322;
    /**
     * load_end, load_failed and loading, at 2131755341 to 2131755343, share suffixes with the
     * brvah_* fields at 2131755173 to 2131755176 but have different values. Code that accepts
     * either family has to compare against both sets.
     */
    public static final int load_end = 2131755341;
    public static final int load_failed = 2131755342;
    public static final int loading = 2131755343;
    public static final int look_up_original_photo_format = 2131755352;
    public static final int look_video_fail = 2131755353;
    public static final int look_video_fail_try_again = 2131755354;
    public static final int main_msg_list_clear_sticky_on_top = 2131755355;
    public static final int main_msg_list_delete_chatting = 2131755356;
    public static final int main_msg_list_sticky_on_top = 2131755357;
    public static final int memory_out = 2131755358;
    public static final int menu = 2131755359;
    public static final int message_search_no_result = 2131755361;
    public static final int message_search_title = 2131755362;
    /**
     * The msg fields are scattered rather than grouped: 2131755374, then 2131755378 to 2131755380,
     * then 2131755390 and 2131755391. The holes between them mean that no arithmetic on one msg id
     * reliably gives another.
     */
    public static final int msg_amount_limit = 2131755374;
    public static final int msg_no_camera = 2131755378;
    public static final int msg_search = 2131755379;
    public static final int msg_search_limit = 2131755380;
    public static final int msg_type_audio = 2131755390;
    public static final int msg_type_image = 2131755391;
    public static final int mtrl_chip_close_icon_content_description = 2131755392;
    public static final int multi_image_compressed_size = 2131755393;
    public static final int mute_msg = 2131755394;
    public static final int my_team_card = 2131755396;
    public static final int network_is_not_available = 2131755400;
    public static final int no_permission = 2131755401;
    public static final int normal_team = 2131755402;
    public static final int normal_team_invalid_tip = 2131755403;
    public static final int normal_team_name = 2131755404;
    public static final int normal_team_not_exist = 2131755405;
    public static final int not_allow_empty = 2131755406;
    public static final int now_allow_space = 2131755408;
    /**
     * Headings in the nrtc block, namely nrtc_setting_other, nrtc_setting_vie, nrtc_setting_voe
     * and nrtc_settings, have no _key partner. Every other nrtc name appears twice, once plain and
     * once with a _key suffix on the following line.
     */
    public static final int nrtc_setting_other = 2131755409;
    /**
     * Each setting here is paired with a _key field whose value is exactly one higher. For
     * example, 2131755410 for device_default_rotation pairs with 2131755411 for
     * device_default_rotation_key, and the same holds for each pair through high_quality at
     * 2131755442 and 2131755443. Even so, reaching the key by adding one only works while this
     * layout stays as written, so naming the _key field is the safer way to get it.
     */
    public static final int nrtc_setting_other_device_default_rotation = 2131755410;
    public static final int nrtc_setting_other_device_default_rotation_key = 2131755411;
    public static final int nrtc_setting_other_device_rotation_fixed_offset = 2131755412;
    public static final int nrtc_setting_other_device_rotation_fixed_offset_key = 2131755413;
    public static final int nrtc_setting_other_server_record_audio = 2131755414;
    public static final int nrtc_setting_other_server_record_audio_key = 2131755415;
    public static final int nrtc_setting_other_server_record_video = 2131755416;
    public static final int nrtc_setting_other_server_record_video_key = 2131755417;
    public static final int nrtc_setting_vie = 2131755418;
    public static final int nrtc_setting_vie_crop_ratio = 2131755419;
    public static final int nrtc_setting_vie_crop_ratio_key = 2131755420;
    public static final int nrtc_setting_vie_default_front_camera = 2131755421;
    public static final int nrtc_setting_vie_default_front_camera_key = 2131755422;
    public static final int nrtc_setting_vie_fps_reported = 2131755423;
    public static final int nrtc_setting_vie_fps_reported_key = 2131755424;
    public static final int nrtc_setting_vie_hw_decoder = 2131755425;
    public static final int nrtc_setting_vie_hw_decoder_key = 2131755426;
    public static final int nrtc_setting_vie_hw_encoder = 2131755427;
    public static final int nrtc_setting_vie_hw_encoder_key = 2131755428;
    public static final int nrtc_setting_vie_max_bitrate = 2131755429;
    public static final int nrtc_setting_vie_max_bitrate_key = 2131755430;
    public static final int nrtc_setting_vie_quality = 2131755431;
    public static final int nrtc_setting_vie_quality_key = 2131755432;
    public static final int nrtc_setting_vie_rotation = 2131755433;
    public static final int nrtc_setting_vie_rotation_key = 2131755434;
    /**
     * The voe heading at 2131755435 starts the last nrtc group, whose pairs run from audio_aec at
     * 2131755436 to high_quality_key at 2131755443. nrtc_settings at 2131755444 closes the block
     * without a partner.
     */
    public static final int nrtc_setting_voe = 2131755435;
    public static final int nrtc_setting_voe_audio_aec = 2131755436;
    public static final int nrtc_setting_voe_audio_aec_key = 2131755437;
    public static final int nrtc_setting_voe_audio_ns = 2131755438;
    public static final int nrtc_setting_voe_audio_ns_key = 2131755439;
    public static final int nrtc_setting_voe_call_proximity = 2131755440;
    public static final int nrtc_setting_voe_call_proximity_key = 2131755441;
    public static final int nrtc_setting_voe_high_quality = 2131755442;
    public static final int nrtc_setting_voe_high_quality_key = 2131755443;
    public static final int nrtc_settings = 2131755444;
    /**
     * ok at 2131755445 is distinct from app_dialog_ok 2131755095, txSystem_common_ok 2131755629
     * and txbase_dialog_ok 2131755695. Four names end in ok, and an equality test must pick the
     * one actually meant.
     */
    public static final int ok = 2131755445;
    public static final int online = 2131755446;
    public static final int open = 2131755447;
    public static final int over_team_capacity = 2131755448;
    public static final int over_team_member_capacity = 2131755449;
    /**
     * The password and path_password fields run 2131755450 to 2131755454. Their numeric order
     * follows the names and says nothing about how the related entries are used together.
     */
    public static final int password_toggle_content_description = 2131755450;
    public static final int path_password_eye = 2131755451;
    public static final int path_password_eye_mask_strike_through = 2131755452;
    public static final int path_password_eye_mask_visible = 2131755453;
    public static final int path_password_strike_through = 2131755454;
    public static final int pic_and_video = 2131755455;
    /**
     * The picker_image fields take the unbroken run 2131755456 to 2131755466.
     * picker_image_preview_original and picker_image_preview_original_select are adjacent at
     * 2131755463 and 2131755464, but that adjacency comes from name order alone.
     */
    public static final int picker_image_album_empty = 2131755456;
    public static final int picker_image_album_loading = 2131755457;
    public static final int picker_image_error = 2131755458;
    public static final int picker_image_exceed_max_image_select = 2131755459;
    public static final int picker_image_folder = 2131755460;
    public static final int picker_image_folder_info = 2131755461;
    public static final int picker_image_preview = 2131755462;
    public static final int picker_image_preview_original = 2131755463;
    public static final int picker_image_preview_original_select = 2131755464;
    public static final int picker_image_send = 2131755465;
    public static final int picker_image_send_select = 2131755466;
    public static final int picture_save_fail = 2131755467;
    public static final int picture_save_to = 2131755468;
    public static final int preview = 2131755475;
    /**
     * push_cat_body and push_cat_head sit at 2131755477 and 2131755478, so body comes before head
     * numerically purely because of the name order.
     */
    public static final int push_cat_body = 2131755477;
    public static final int push_cat_head = 2131755478;
    /**
     * quit_normal_team and quit_team each come in a trio of plain, failed and success: 2131755495
     * to 2131755497 and 2131755498 to 2131755500. The two trios never share a value, so the
     * success id of one kind of quit cannot stand in for the other.
     */
    public static final int quit_normal_team = 2131755495;
    public static final int quit_normal_team_failed = 2131755496;
    public static final int quit_normal_team_success = 2131755497;
    public static final int quit_team = 2131755498;
    public static final int quit_team_failed = 2131755499;
    public static final int quit_team_success = 2131755500;
    public static final int reach_capacity = 2131755501;
    public static final int reach_team_member_capacity = 2131755502;
    public static final int readed = 2131755503;
    public static final int recapture = 2131755505;
    public static final int record_audio = 2131755506;
    public static final int record_audio_end = 2131755507;
    public static final int recording_cancel = 2131755508;
    public static final int recording_cancel_tip = 2131755509;
    public static final int recording_error = 2131755510;
    public static final int recording_init_failed = 2131755511;
    public static final int recording_max_time = 2131755512;
    public static final int remove = 2131755513;
    public static final int remove_member = 2131755514;
    public static final int remove_member_failed = 2131755515;
    public static final int remove_member_success = 2131755516;
    public static final int repeat_download_message = 2131755517;
    public static final int repeat_send_has_blank = 2131755518;
    public static final int repeat_send_message = 2131755519;
    public static final int revoke_failed = 2131755521;
    public static final int save = 2131755522;
    public static final int save_to_device = 2131755523;
    public static final int sdcard_not_enough_error = 2131755524;
    public static final int sdcard_not_enough_head_error = 2131755525;
    public static final int sdcard_not_exist_error = 2131755526;
    public static final int search = 2131755527;
    public static final int search_join_team = 2131755528;
    public static final int search_menu_title = 2131755529;
    public static final int select_treeitem_name_format = 2131755530;
    public static final int send = 2131755531;
    public static final int set_head_image = 2131755533;
    public static final int set_team_admin = 2131755534;
    /**
     * The srl header group cannot be derived from the footer group by a fixed offset.
     * footer_failed 2131755538 and header_failed 2131755545 differ by 7, but footer_pulling
     * 2131755542 and header_pulling 2131755548 differ by 6, because the footer has a nothing entry
     * and the header has secondary and update entries.
     */
    public static final int srl_component_falsify = 2131755536;
    public static final int srl_content_empty = 2131755537;
    public static final int srl_footer_failed = 2131755538;
    public static final int srl_footer_finish = 2131755539;
    public static final int srl_footer_loading = 2131755540;
    public static final int srl_footer_nothing = 2131755541;
    public static final int srl_footer_pulling = 2131755542;
    public static final int srl_footer_refreshing = 2131755543;
    public static final int srl_footer_release = 2131755544;
    /**
     * The header group runs 2131755545 to 2131755552 with eight names, one more than the seven
     * footer names at 2131755538 to 2131755544. Any code that maps header ids to footer ids has to
     * handle secondary and update, which have no footer match, and footer_nothing, which has no
     * header match.
     */
    public static final int srl_header_failed = 2131755545;
    public static final int srl_header_finish = 2131755546;
    public static final int srl_header_loading = 2131755547;
    public static final int srl_header_pulling = 2131755548;
    public static final int srl_header_refreshing = 2131755549;
    public static final int srl_header_release = 2131755550;
    public static final int srl_header_secondary = 2131755551;
    public static final int srl_header_update = 2131755552;
    public static final int start_camera_to_record_failed = 2131755553;
    public static final int status_bar_notification_info_overflow = 2131755554;
    public static final int stop_fail_maybe_stopped = 2131755556;
    public static final int success_copy = 2131755557;
    public static final int sure = 2131755558;
    /**
     * The t_avchat fields, 2131755559 to 2131755563, are distinct from the plain avchat_* fields
     * at 2131755130 to 2131755169. A test that only checks the avchat_ range will not cover these.
     */
    public static final int t_avchat_create_room_fail = 2131755559;
    public static final int t_avchat_join_fail_not_exist = 2131755560;
    public static final int t_avchat_not_start_with_less_member = 2131755561;
    public static final int t_avchat_push_content = 2131755562;
    public static final int t_avchat_start = 2131755563;
    /**
     * The team fields take the unbroken run 2131755564 to 2131755613, in name order. Entries such
     * as team_invite and team_invite_members_failed therefore sit next to each other only because
     * their names sort together, not because of any link in meaning.
     */
    public static final int team_admin = 2131755564;
    public static final int team_admin_invite = 2131755565;
    public static final int team_admin_update = 2131755566;
    public static final int team_allow_anyone_join = 2131755567;
    public static final int team_announce_content = 2131755568;
    public static final int team_announce_hint = 2131755569;
    public static final int team_announce_notice = 2131755570;
    public static final int team_announce_title = 2131755571;
    public static final int team_annourcement = 2131755572;
    public static final int team_apply_to_join = 2131755573;
    public static final int team_authentication = 2131755574;
    public static final int team_create_notice = 2131755575;
    public static final int team_creator = 2131755576;
    public static final int team_everyone_invite = 2131755577;
    public static final int team_everyone_update = 2131755578;
    public static final int team_extension = 2131755579;
    public static final int team_extension_hint = 2131755580;
    public static final int team_identity = 2131755581;
    public static final int team_info_update = 2131755582;
    public static final int team_introduce = 2131755583;
    public static final int team_introduce_hint = 2131755584;
    public static final int team_invalid_tip = 2131755585;
    public static final int team_invite = 2131755586;
    public static final int team_invite_members_failed = 2131755587;
    public static final int team_invite_members_success = 2131755588;
    public static final int team_invitee_authentication = 2131755589;
    public static final int team_invitee_need_authen = 2131755590;
    public static final int team_invitee_not_need_authen = 2131755591;
    public static final int team_member = 2131755592;
    public static final int team_member_info = 2131755593;
    public static final int team_member_remove_confirm = 2131755594;
    public static final int team_name = 2131755595;
    public static final int team_name_toast = 2131755596;
    public static final int team_need_authentication = 2131755597;
    public static final int team_nickname = 2131755598;
    public static final int team_nickname_none = 2131755599;
    public static final int team_not_allow_anyone_join = 2131755600;
    public static final int team_not_exist = 2131755601;
    public static final int team_notification_config = 2131755602;
    public static final int team_notify_all = 2131755603;
    public static final int team_notify_manager = 2131755604;
    public static final int team_notify_mute = 2131755605;
    public static final int team_send_message_not_allow = 2131755606;
    public static final int team_settings_name = 2131755607;
    public static final int team_settings_set_name = 2131755608;
    public static final int team_transfer_failed = 2131755609;
    public static final int team_transfer_success = 2131755610;
    public static final int team_transfer_without_member = 2131755611;
    public static final int team_update_cancel = 2131755612;
    public static final int team_update_failed = 2131755613;
    /**
     * timer_default at 2131755615 is followed by trans_voice_failed at 2131755620. The holes at
     * 2131755614 and 2131755616 to 2131755619 belong to no field in this class.
     */
    public static final int timer_default = 2131755615;
    public static final int trans_voice_failed = 2131755620;
    public static final int transfer_team = 2131755621;
    /**
     * The txSystem fields take the unbroken run 2131755622 to 2131755693. They sort before
     * txbase_* because the uppercase S orders before the lowercase b in character order.
     */
    public static final int txSystem_chart_tab_title = 2131755622;
    public static final int txSystem_checkadd_title = 2131755623;
    public static final int txSystem_checktab_title = 2131755624;
    public static final int txSystem_common_finish = 2131755625;
    /**
     * txSystem_common_finish 2131755625 and txSystem_common_finish_format 2131755626 are two
     * separate ids, and each is looked up on its own; neither is derived from the other.
     */
    public static final int txSystem_common_finish_format = 2131755626;
    public static final int txSystem_common_multiimage_title = 2131755627;
    public static final int txSystem_common_netnotexist = 2131755628;
    public static final int txSystem_common_ok = 2131755629;
    public static final int txSystem_common_save = 2131755630;
    public static final int txSystem_common_serviceError = 2131755631;
    public static final int txSystem_common_serviceReturnError = 2131755632;
    public static final int txSystem_echart_title = 2131755633;
    public static final int txSystem_face_login_noimg = 2131755634;
    public static final int txSystem_face_login_verify_error = 2131755635;
    /**
     * Each date pattern name comes as a _target and _tmp pair, with _tmp exactly one above
     * _target: 2131755636 and 2131755637 here. The same holds for yyyyMM, yyyyMMddHHmm,
     * yyyyMMddHHmmss, yyyyMMdd and yyyy, so a caller that needs both ids should still name each
     * field.
     */
    public static final int txSystem_hhmmss_target = 2131755636;
    public static final int txSystem_hhmmss_tmp = 2131755637;
    /**
     * The nine griditem fields are consecutive, so griditem_n for n from 0 to 8 equals 2131755638
     * + n; griditem_5, for example, is 2131755643. An index outside 0..8 would give 2131755637,
     * which is txSystem_hhmmss_tmp, or 2131755647, which is txSystem_home_navnItem_five, and not
     * another grid item.
     */
    public static final int txSystem_home_griditem_0 = 2131755638;
    public static final int txSystem_home_griditem_1 = 2131755639;
    public static final int txSystem_home_griditem_2 = 2131755640;
    public static final int txSystem_home_griditem_3 = 2131755641;
    public static final int txSystem_home_griditem_4 = 2131755642;
    public static final int txSystem_home_griditem_5 = 2131755643;
    public static final int txSystem_home_griditem_6 = 2131755644;
    public static final int txSystem_home_griditem_7 = 2131755645;
    public static final int txSystem_home_griditem_8 = 2131755646;
    /**
     * The navnItem values follow alphabetical name order: five 2131755647, four 2131755648, one
     * 2131755649, three 2131755650, tow 2131755651. So one is not the lowest id and numeric order
     * does not match the counting order of the suffixes. Code that needs positions one to five
     * must list the fields in that order itself.
     */
    public static final int txSystem_home_navnItem_five = 2131755647;
    public static final int txSystem_home_navnItem_four = 2131755648;
    public static final int txSystem_home_navnItem_one = 2131755649;
    public static final int txSystem_home_navnItem_three = 2131755650;
    public static final int txSystem_home_navnItem_tow = 2131755651;
    /**
     * txSystem_home_two_do and txSystem_home_two_undo are adjacent at 2131755652 and 2131755653,
     * directly after the navnItem run, and they are unrelated to it beyond name order.
     */
    public static final int txSystem_home_two_do = 2131755652;
    public static final int txSystem_home_two_undo = 2131755653;
    public static final int txSystem_hostedit_hint = 2131755654;
    public static final int txSystem_hostedit_save_empty = 2131755655;
    public static final int txSystem_hostedit_title = 2131755656;
    public static final int txSystem_login_btn = 2131755657;
    public static final int txSystem_login_divice = 2131755658;
    public static final int txSystem_login_emptyErrorMsg = 2131755659;
    public static final int txSystem_login_error = 2131755660;
    public static final int txSystem_login_pwdErrorMsg = 2131755661;
    public static final int txSystem_login_title = 2131755662;
    public static final int txSystem_login_userInfoMsg = 2131755663;
    public static final int txSystem_login_userName_hint = 2131755664;
    public static final int txSystem_login_userPwd_hint = 2131755665;
    public static final int txSystem_mpchart_title = 2131755666;
    public static final int txSystem_permissions_cancel = 2131755667;
    public static final int txSystem_permissions_msg = 2131755668;
    public static final int txSystem_permissions_setting = 2131755669;
    public static final int txSystem_permissions_title = 2131755670;
    /**
     * The updateapp fields run 2131755671 to 2131755679 in name order: down, downfinish, downing,
     * error, install, name, pause, pauseing, progress. Their numeric order is not a sequence of
     * stages.
     */
    public static final int txSystem_updateapp_down = 2131755671;
    public static final int txSystem_updateapp_downfinish = 2131755672;
    public static final int txSystem_updateapp_downing = 2131755673;
    public static final int txSystem_updateapp_error = 2131755674;
    public static final int txSystem_updateapp_install = 2131755675;
    public static final int txSystem_updateapp_name = 2131755676;
    public static final int txSystem_updateapp_pause = 2131755677;
    public static final int txSystem_updateapp_pauseing = 2131755678;
    public static final int txSystem_updateapp_progress = 2131755679;
    public static final int txSystem_welcome_versionInstall = 2131755680;
    public static final int txSystem_welcome_versionInstallSucess = 2131755681;
    public static final int txSystem_welcome_versionUpdate = 2131755682;
    public static final int txSystem_x5_fileview_title = 2131755683;
    /**
     * The yyyy-family pairs appear in character order of their names, not by pattern length.
     * yyyyMM at 2131755684 comes before yyyyMMddHHmm at 2131755686 and yyyyMMddHHmmss at
     * 2131755688, then yyyyMMdd at 2131755690, and yyyy last at 2131755692, because the underscore
     * sorts after the letters.
     */
    public static final int txSystem_yyyyMM_target = 2131755684;
    public static final int txSystem_yyyyMM_tmp = 2131755685;
    public static final int txSystem_yyyyMMddHHmm_target = 2131755686;
    public static final int txSystem_yyyyMMddHHmm_tmp = 2131755687;
    public static final int txSystem_yyyyMMddHHmmss_target = 2131755688;
    public static final int txSystem_yyyyMMddHHmmss_tmp = 2131755689;
    public static final int txSystem_yyyyMMdd_target = 2131755690;
    public static final int txSystem_yyyyMMdd_tmp = 2131755691;
    public static final int txSystem_yyyy_target = 2131755692;
    public static final int txSystem_yyyy_tmp = 2131755693;
    /**
     * The txbase fields run 2131755694 to 2131755698. Their dialog cancel, ok and title ids differ
     * from the app_dialog_* ids at 2131755093 to 2131755096, so the two dialog sets are not
     * interchangeable.
     */
    public static final int txbase_dialog_cancel = 2131755694;
    public static final int txbase_dialog_ok = 2131755695;
    public static final int txbase_dialog_title = 2131755696;
    public static final int txbase_progressdialog_msg = 2131755697;
    public static final int txbase_progressdialog_title = 2131755698;
    public static final int unknow_size = 2131755699;
    public static final int unsupport_desc = 2131755700;
    public static final int unsupport_title = 2131755701;
    public static final int update_failed = 2131755702;
    public static final int update_success = 2131755703;
    /**
     * After update_success at 2131755703 the value skips 2131755704 and the upsdk fields take the
     * run 2131755705 to 2131755728, in name order from app_dl_installing to updating.
     */
    public static final int upsdk_app_dl_installing = 2131755705;
    public static final int upsdk_app_download_info_new = 2131755706;
    public static final int upsdk_app_size = 2131755707;
    public static final int upsdk_app_version = 2131755708;
    public static final int upsdk_cancel = 2131755709;
    public static final int upsdk_checking_update_prompt = 2131755710;
    public static final int upsdk_choice_update = 2131755711;
    public static final int upsdk_connect_server_fail_prompt_toast = 2131755712;
    public static final int upsdk_detail = 2131755713;
    public static final int upsdk_getting_message_fail_prompt_toast = 2131755714;
    public static final int upsdk_install = 2131755715;
    public static final int upsdk_no_available_network_prompt_toast = 2131755716;
    public static final int upsdk_ota_app_name = 2131755717;
    public static final int upsdk_ota_cancel = 2131755718;
    public static final int upsdk_ota_force_cancel_new = 2131755719;
    public static final int upsdk_ota_notify_updatebtn = 2131755720;
    public static final int upsdk_ota_title = 2131755721;
    public static final int upsdk_storage_utils = 2131755722;
    public static final int upsdk_store_url = 2131755723;
    public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131755724;
    public static final int upsdk_third_app_dl_install_failed = 2131755725;
    public static final int upsdk_third_app_dl_sure_cancel_download = 2131755726;
    public static final int upsdk_update_check_no_new_version = 2131755727;
    public static final int upsdk_updating = 2131755728;
    /**
     * The video fields run 2131755732 to 2131755737 and then jump to voice_to_text at 2131755741.
     * Another hole sits between waitfor_image_local 2131755742 and withdrawn_msg 2131755745.
     */
    public static final int video_exception = 2131755732;
    public static final int video_play = 2131755733;
    public static final int video_record = 2131755734;
    public static final int video_record_begin = 2131755735;
    public static final int video_record_short = 2131755736;
    public static final int video_record_symbol = 2131755737;
    public static final int voice_to_text = 2131755741;
    public static final int waitfor_image_local = 2131755742;
    /**
     * withdrawn_msg 2131755745 and without_content 2131755746 are the two highest values in the
     * class. Any range check built from the smallest and largest ids here would span 2131755025 to
     * 2131755746 but still include many numbers that no field holds.
     */
    public static final int withdrawn_msg = 2131755745;
    public static final int without_content = 2131755746;

    /**
     * Private and empty, so the class gets no public default constructor and nothing outside it
     * can create an instance. All access therefore stays on the static fields, whose values are
     * fixed literals.
     */
    private R$string() {
    }
}
