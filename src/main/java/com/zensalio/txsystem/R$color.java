/*
 * Holds the integer resource IDs that the app uses to look up color resources through the Android
 * resource system. Each member is a public static final int, so every reference compiles down to
 * the literal number. Callers pass an ID to a resource lookup such as ContextCompat.getColor or
 * Resources.getColorStateList, which returns the actual color. The values rise strictly from the
 * first field to the last, so all 423 IDs are distinct. The class holds no state and needs no call
 * order, because nothing here runs.
 */
package com.zensalio.txsystem;

/**
 * Marked final and given a private constructor, so the class can be neither subclassed nor
 * instantiated; it exists only as a namespace for the static IDs. Every field is a compile-time
 * constant, so javac copies the literal value into each class that reads it. If a value here
 * changes, any class compiled against the old value keeps the old number until it is recompiled.
 * The same rule lets these fields serve as case labels in a switch statement.
 */
public final class R$color {
    /**
     * This is the only constructor, and it is private, so no instance can be made from outside the
     * class. Nothing in the class needs an instance, since every member is static.
     */
    private R$color() {}

    /**
     * This is the lowest ID in the class, and every later field holds a larger value. The name
     * starts with an uppercase letter and sits before all lowercase names, matching the order in
     * which the values rise. The next ID, 2131099660, is 12 higher, so code must not assume the
     * IDs are contiguous or compute one ID from another.
     */
    public static final int GreyWhite = 2131099648;
    /**
     * This entry begins a run of 24 abc_ IDs whose values step by exactly one, from 2131099660
     * here to 2131099683 at abc_tint_switch_track. Even so, reaching a neighbour by adding an
     * offset to an ID would silently break if any entry in the run changed.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099660;
    public static final int abc_background_cache_hint_selector_material_light = 2131099661;
    public static final int abc_btn_colored_borderless_text_material = 2131099662;
    public static final int abc_btn_colored_text_material = 2131099663;
    public static final int abc_color_highlight_material = 2131099664;
    public static final int abc_hint_foreground_material_dark = 2131099665;
    public static final int abc_hint_foreground_material_light = 2131099666;
    public static final int abc_input_method_navigation_guard = 2131099667;
    public static final int abc_primary_text_disable_only_material_dark = 2131099668;
    public static final int abc_primary_text_disable_only_material_light = 2131099669;
    public static final int abc_primary_text_material_dark = 2131099670;
    public static final int abc_primary_text_material_light = 2131099671;
    public static final int abc_search_url_text = 2131099672;
    public static final int abc_search_url_text_normal = 2131099673;
    public static final int abc_search_url_text_pressed = 2131099674;
    public static final int abc_search_url_text_selected = 2131099675;
    public static final int abc_secondary_text_material_dark = 2131099676;
    public static final int abc_secondary_text_material_light = 2131099677;
    public static final int abc_tint_btn_checkable = 2131099678;
    public static final int abc_tint_default = 2131099679;
    public static final int abc_tint_edittext = 2131099680;
    public static final int abc_tint_seek_thumb = 2131099681;
    public static final int abc_tint_spinner = 2131099682;
    public static final int abc_tint_switch_track = 2131099683;
    /**
     * The accent_material pair continues the same run by one each, 2131099684 and 2131099685. The
     * dark and light variants are separate IDs, and a caller selects between them by which
     * constant it passes, not by any arithmetic on the value.
     */
    public static final int accent_material_dark = 2131099684;
    public static final int accent_material_light = 2131099685;
    public static final int action_bar_black_title_1f1f1f = 2131099686;
    public static final int action_bar_black_title_color = 2131099687;
    public static final int almondColor = 2131099688;
    /**
     * This entry begins 19 alpha_NN_black IDs, from 2131099689 here to 2131099707 at
     * alpha_95_black. The digits in each name play no part in the ID. For example, alpha_50_black
     * is 2131099698, nine above alpha_05_black, not 50 or any other value derived from the name.
     */
    public static final int alpha_05_black = 2131099689;
    public static final int alpha_10_black = 2131099690;
    public static final int alpha_15_black = 2131099691;
    public static final int alpha_20_black = 2131099692;
    public static final int alpha_25_black = 2131099693;
    public static final int alpha_30_black = 2131099694;
    public static final int alpha_35_black = 2131099695;
    public static final int alpha_40_black = 2131099696;
    public static final int alpha_45_black = 2131099697;
    public static final int alpha_50_black = 2131099698;
    public static final int alpha_55_black = 2131099699;
    public static final int alpha_60_black = 2131099700;
    public static final int alpha_65_black = 2131099701;
    public static final int alpha_70_black = 2131099702;
    public static final int alpha_75_black = 2131099703;
    public static final int alpha_80_black = 2131099704;
    public static final int alpha_85_black = 2131099705;
    public static final int alpha_90_black = 2131099706;
    public static final int alpha_95_black = 2131099707;
    public static final int antiqueWhiteColor = 2131099708;
    public static final int app_background = 2131099709;
    public static final int app_element_background = 2131099710;
    public static final int app_page_background = 2131099711;
    public static final int babyBlueColor = 2131099712;
    public static final int background_floating_material_dark = 2131099713;
    public static final int background_floating_material_light = 2131099714;
    public static final int background_material_dark = 2131099715;
    public static final int background_material_light = 2131099716;
    public static final int bananaColor = 2131099717;
    public static final int banner_color_select = 2131099718;
    public static final int beigeColor = 2131099719;
    /**
     * bg_color is 2131099720 and the next ID, for black, is 2131099724, a step of 4. This is one
     * of the places where the sequence skips values, which is why IDs must always be named and
     * never counted.
     */
    public static final int bg_color = 2131099720;
    /**
     * The value is an ID, not a color. To draw with it, resolve it through a resource lookup
     * first. Used directly where a packed ARGB color int is expected, 2131099724 would be read as
     * a color made from the bits of the ID itself.
     */
    public static final int black = 2131099724;
    public static final int black25PercentColor = 2131099725;
    public static final int black50PercentColor = 2131099726;
    public static final int black75PercentColor = 2131099727;
    public static final int blueberryColor = 2131099728;
    public static final int brickRedColor = 2131099729;
    public static final int bright_foreground_disabled_material_dark = 2131099730;
    public static final int bright_foreground_disabled_material_light = 2131099731;
    public static final int bright_foreground_inverse_material_dark = 2131099732;
    public static final int bright_foreground_inverse_material_light = 2131099733;
    public static final int bright_foreground_material_dark = 2131099734;
    public static final int bright_foreground_material_light = 2131099735;
    public static final int btn_login_end = 2131099736;
    public static final int btn_login_start = 2131099737;
    public static final int btn_numpicker_press = 2131099738;
    public static final int btn_numpicker_unpress = 2131099739;
    public static final int btn_oragne_press = 2131099740;
    public static final int btn_oragne_unpress = 2131099741;
    public static final int btn_search_blue_press = 2131099742;
    public static final int btn_search_blue_unpress = 2131099743;
    public static final int burntOrangeColor = 2131099744;
    public static final int burntSiennaColor = 2131099745;
    public static final int buttermilkColor = 2131099746;
    public static final int button_material_dark = 2131099747;
    public static final int button_material_light = 2131099748;
    /**
     * c66000000 and c80000000 are plain identifiers that begin with a letter. Their digits are
     * part of the name only, and the field values are 2131099749 and 2131099750.
     */
    public static final int c66000000 = 2131099749;
    public static final int c80000000 = 2131099750;
    public static final int cactusGreenColor = 2131099751;
    public static final int camera_line_gray = 2131099752;
    public static final int cantaloupeColor = 2131099753;
    public static final int cardTableColor = 2131099754;
    public static final int cardview_dark_background = 2131099755;
    public static final int cardview_light_background = 2131099756;
    public static final int cardview_shadow_end_color = 2131099757;
    public static final int cardview_shadow_start_color = 2131099758;
    public static final int carrotColor = 2131099759;
    /**
     * cb2000000 and cc follow the same pattern of a letter-led name with no relation to the stored
     * ID. cb2000000 is 2131099760 and cc is 2131099761.
     */
    public static final int cb2000000 = 2131099760;
    public static final int cc = 2131099761;
    public static final int charcoalColor = 2131099762;
    public static final int chartreuseColor = 2131099763;
    public static final int chiliPowderColor = 2131099764;
    public static final int chocolateColor = 2131099765;
    public static final int cinnamonColor = 2131099766;
    public static final int coffeeColor = 2131099767;
    /**
     * The colorChip entries that follow, like colorAccent and colorPrimary, are ordinary IDs in
     * the same rising sequence. colorPrimary is 2131099775 and colorPrimaryDark is 2131099776.
     */
    public static final int colorAccent = 2131099768;
    public static final int colorChipBackground = 2131099769;
    public static final int colorChipBackgroundClicked = 2131099770;
    public static final int colorChipCloseClicked = 2131099771;
    public static final int colorChipCloseInactive = 2131099772;
    public static final int colorChipText = 2131099773;
    public static final int colorChipTextClicked = 2131099774;
    public static final int colorPrimary = 2131099775;
    public static final int colorPrimaryDark = 2131099776;
    public static final int colorTranslucent = 2131099777;
    /**
     * colorWhite is 2131099778, and the next field, color_aaaaaa_content_text, is 2131099780, a
     * step of 2. An uppercase letter sorts before the underscore, which is why colorWhite comes
     * ahead of every color_ name.
     */
    public static final int colorWhite = 2131099778;
    public static final int color_aaaaaa_content_text = 2131099780;
    public static final int color_activity_blue_bg = 2131099781;
    public static final int color_b3b3b3 = 2131099782;
    public static final int color_background = 2131099783;
    /**
     * The names in this color_black_ group embed hex-like text, but each field still holds only a
     * resource ID. For example, color_black_333333 is 2131099785, and the actual color comes from
     * the resource lookup, not from the name.
     */
    public static final int color_black_000000_88_transparent = 2131099784;
    public static final int color_black_333333 = 2131099785;
    public static final int color_black_333333_90_transparent = 2131099786;
    public static final int color_black_b3000000 = 2131099787;
    public static final int color_black_ff333333 = 2131099788;
    public static final int color_black_ff666666 = 2131099789;
    public static final int color_black_ff999999 = 2131099790;
    public static final int color_blue_0888ff = 2131099791;
    public static final int color_c2364b = 2131099792;
    public static final int color_f2f7fc = 2131099793;
    public static final int color_f5455e = 2131099794;
    public static final int color_gray_alpha40 = 2131099795;
    public static final int color_gray_bfc2c5 = 2131099796;
    public static final int color_gray_cbd0d8 = 2131099797;
    public static final int color_gray_d9d9d9 = 2131099798;
    public static final int color_green_00d3a9 = 2131099799;
    public static final int color_green_01d9ae = 2131099800;
    public static final int color_green_disable = 2131099801;
    /**
     * Whether an ID like this resolves to a single color or to a state-dependent list is decided
     * by the resource it names. Callers pick the lookup, such as getColor or getColorStateList,
     * that suits that resource.
     */
    public static final int color_green_text_view_selector = 2131099802;
    public static final int color_grey_555555 = 2131099803;
    public static final int color_grey_999999 = 2131099804;
    public static final int color_grey_ababab = 2131099805;
    public static final int color_grey_d0d0d0 = 2131099806;
    public static final int color_grey_eaeaea = 2131099807;
    public static final int color_message_default_bg = 2131099808;
    public static final int color_picker_preview_selector = 2131099809;
    public static final int color_red_ccfa3c55 = 2131099810;
    public static final int color_red_f04c62 = 2131099811;
    public static final int color_split_line_cccccc = 2131099812;
    public static final int color_split_line_d9d9d9 = 2131099813;
    public static final int color_yellow_796413 = 2131099814;
    public static final int color_yellow_b39729 = 2131099815;
    public static final int contact_letter_idx_bg = 2131099816;
    public static final int contact_list_hover = 2131099817;
    public static final int contact_search_hit = 2131099818;
    public static final int contacts_letters_color = 2131099819;
    public static final int contents_text = 2131099820;
    public static final int coolGrayColor = 2131099821;
    public static final int coolPurpleColor = 2131099822;
    public static final int coralColor = 2131099823;
    public static final int cornflowerColor = 2131099824;
    public static final int creamColor = 2131099825;
    public static final int crimsonColor = 2131099826;
    public static final int dangerColor = 2131099827;
    public static final int default_text_color = 2131099828;
    public static final int denimColor = 2131099829;
    public static final int design_bottom_navigation_shadow_color = 2131099830;
    public static final int design_default_color_primary = 2131099831;
    public static final int design_default_color_primary_dark = 2131099832;
    public static final int design_error = 2131099833;
    public static final int design_fab_shadow_end_color = 2131099834;
    public static final int design_fab_shadow_mid_color = 2131099835;
    public static final int design_fab_shadow_start_color = 2131099836;
    public static final int design_fab_stroke_end_inner_color = 2131099837;
    public static final int design_fab_stroke_end_outer_color = 2131099838;
    public static final int design_fab_stroke_top_inner_color = 2131099839;
    public static final int design_fab_stroke_top_outer_color = 2131099840;
    public static final int design_snackbar_background_color = 2131099841;
    public static final int design_tint_password_toggle = 2131099842;
    public static final int dim_foreground_disabled_material_dark = 2131099843;
    public static final int dim_foreground_disabled_material_light = 2131099844;
    public static final int dim_foreground_material_dark = 2131099845;
    public static final int dim_foreground_material_light = 2131099846;
    /**
     * This entry begins eight dsb_ IDs that run from 2131099847 to 2131099854, each one more than
     * the last. Entries ending in _list are separate IDs from their plain counterparts;
     * dsb_progress_color is 2131099848 and dsb_progress_color_list is 2131099849.
     */
    public static final int dsb_disabled_color = 2131099847;
    public static final int dsb_progress_color = 2131099848;
    public static final int dsb_progress_color_list = 2131099849;
    public static final int dsb_ripple_color_focused = 2131099850;
    public static final int dsb_ripple_color_list = 2131099851;
    public static final int dsb_ripple_color_pressed = 2131099852;
    public static final int dsb_track_color = 2131099853;
    public static final int dsb_track_color_list = 2131099854;
    public static final int dustColor = 2131099855;
    public static final int easterPinkColor = 2131099856;
    public static final int eggplantColor = 2131099857;
    public static final int eggshellColor = 2131099858;
    public static final int emeraldColor = 2131099859;
    /**
     * The emui_color_gray_ names follow string order rather than numeric order. That puts gray_10
     * (2131099861) before gray_7 (2131099862), so the number in the name does not predict where
     * the ID falls.
     */
    public static final int emui_color_gray_1 = 2131099860;
    public static final int emui_color_gray_10 = 2131099861;
    public static final int emui_color_gray_7 = 2131099862;
    public static final int encode_view = 2131099863;
    public static final int error_color_material_dark = 2131099864;
    public static final int error_color_material_light = 2131099865;
    public static final int faceunityGreen = 2131099866;
    public static final int faceunityYellow = 2131099867;
    public static final int fadedBlueColor = 2131099868;
    public static final int folder_text_color = 2131099869;
    public static final int foreground_material_dark = 2131099870;
    public static final int foreground_material_light = 2131099871;
    public static final int fuschiaColor = 2131099872;
    public static final int ghostWhiteColor = 2131099873;
    public static final int global_bg = 2131099874;
    public static final int goldColor = 2131099875;
    public static final int goldenrodColor = 2131099876;
    public static final int grapeColor = 2131099877;
    public static final int grapefruitColor = 2131099878;
    public static final int grassColor = 2131099879;
    /**
     * gray7 is 2131099880 and green_4DC0A4 is 2131099881. The mixed-case hex-like text in the
     * second name is just part of the identifier.
     */
    public static final int gray7 = 2131099880;
    public static final int green_4DC0A4 = 2131099881;
    public static final int grey = 2131099882;
    public static final int grgray = 2131099883;
    public static final int grid_img = 2131099884;
    public static final int grid_text = 2131099885;
    public static final int header = 2131099886;
    public static final int help_button_view = 2131099887;
    public static final int help_view = 2131099888;
    public static final int highlighted_text_material_dark = 2131099889;
    public static final int highlighted_text_material_light = 2131099890;
    public static final int hollyGreenColor = 2131099891;
    /**
     * honeydewColor is 2131099892 and icebergColor is 2131099894, a step of 2. This is the last
     * gap in the sequence; every ID after it steps by exactly one to the end of the class.
     */
    public static final int honeydewColor = 2131099892;
    public static final int icebergColor = 2131099894;
    public static final int im_list_select_hover = 2131099895;
    public static final int indianRedColor = 2131099896;
    public static final int indigoColor = 2131099897;
    public static final int infoBlueColor = 2131099898;
    public static final int input_panel_text_color_757572 = 2131099899;
    public static final int item_hover = 2131099900;
    public static final int ivoryColor = 2131099901;
    public static final int lavenderColor = 2131099902;
    public static final int left_ball_color = 2131099903;
    public static final int light = 2131099904;
    public static final int lightCreamColor = 2131099905;
    public static final int limeColor = 2131099906;
    public static final int linenColor = 2131099907;
    public static final int listitem_slidemenu_bg_one = 2131099908;
    public static final int listitem_slidemenu_bg_three = 2131099909;
    public static final int listitem_slidemenu_bg_two = 2131099910;
    public static final int main_bg_color = 2131099911;
    public static final int mandarinColor = 2131099912;
    public static final int maroonColor = 2131099913;
    public static final int material_blue_grey_800 = 2131099914;
    public static final int material_blue_grey_900 = 2131099915;
    public static final int material_blue_grey_950 = 2131099916;
    public static final int material_deep_teal_200 = 2131099917;
    public static final int material_deep_teal_500 = 2131099918;
    /**
     * The material_grey_ names also sort as strings, so material_grey_50 (2131099921) comes after
     * material_grey_300 (2131099920) and before material_grey_600 (2131099922).
     */
    public static final int material_grey_100 = 2131099919;
    public static final int material_grey_300 = 2131099920;
    public static final int material_grey_50 = 2131099921;
    public static final int material_grey_600 = 2131099922;
    public static final int material_grey_800 = 2131099923;
    public static final int material_grey_850 = 2131099924;
    public static final int material_grey_900 = 2131099925;
    public static final int midnightBlueColor = 2131099926;
    public static final int moneyGreenColor = 2131099927;
    public static final int mtrl_bottom_nav_colored_item_tint = 2131099928;
    public static final int mtrl_bottom_nav_item_tint = 2131099929;
    public static final int mtrl_btn_bg_color_disabled = 2131099930;
    public static final int mtrl_btn_bg_color_selector = 2131099931;
    public static final int mtrl_btn_ripple_color = 2131099932;
    public static final int mtrl_btn_stroke_color_selector = 2131099933;
    public static final int mtrl_btn_text_btn_ripple_color = 2131099934;
    public static final int mtrl_btn_text_color_disabled = 2131099935;
    public static final int mtrl_btn_text_color_selector = 2131099936;
    public static final int mtrl_btn_transparent_bg_color = 2131099937;
    public static final int mtrl_chip_background_color = 2131099938;
    public static final int mtrl_chip_close_icon_tint = 2131099939;
    public static final int mtrl_chip_ripple_color = 2131099940;
    public static final int mtrl_chip_text_color = 2131099941;
    public static final int mtrl_fab_ripple_color = 2131099942;
    public static final int mtrl_scrim_color = 2131099943;
    public static final int mtrl_tabs_colored_ripple_color = 2131099944;
    public static final int mtrl_tabs_icon_color_selector = 2131099945;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131099946;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131099947;
    public static final int mtrl_tabs_ripple_color = 2131099948;
    public static final int mtrl_text_btn_text_color_selector = 2131099949;
    public static final int mtrl_textinput_default_box_stroke_color = 2131099950;
    public static final int mtrl_textinput_disabled_color = 2131099951;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131099952;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131099953;
    public static final int mudColor = 2131099954;
    public static final int mustardColor = 2131099955;
    public static final int notification_action_color_filter = 2131099956;
    public static final int notification_icon_bg_color = 2131099957;
    public static final int notification_material_background_media_default_color = 2131099958;
    public static final int oldLaceColor = 2131099959;
    public static final int oliveColor = 2131099960;
    public static final int oliveDrabColor = 2131099961;
    public static final int orchidColor = 2131099962;
    public static final int paleGreenColor = 2131099963;
    public static final int palePurpleColor = 2131099964;
    public static final int paleRoseColor = 2131099965;
    public static final int pastelBlueColor = 2131099966;
    public static final int pastelGreenColor = 2131099967;
    public static final int pastelOrangeColor = 2131099968;
    public static final int pastelPurpleColor = 2131099969;
    public static final int peachColor = 2131099970;
    /**
     * The percentNNtranslucentBlack IDs are 2131099971, 2131099972 and 2131099973. As with the
     * alpha_ group, the digits in each name have no bearing on the stored ID.
     */
    public static final int percent15translucentBlack = 2131099971;
    public static final int percent30translucentBlack = 2131099972;
    public static final int percent60translucentBlack = 2131099973;
    public static final int periwinkleColor = 2131099974;
    public static final int pinkColor = 2131099975;
    public static final int pinkLipstickColor = 2131099976;
    public static final int plumColor = 2131099977;
    public static final int possible_result_points = 2131099978;
    public static final int press_mask = 2131099979;
    public static final int primaryColor = 2131099980;
    public static final int primaryColorDisable = 2131099981;
    public static final int primaryDarkColor = 2131099982;
    public static final int primaryLightColor = 2131099983;
    public static final int primaryTextColor = 2131099984;
    public static final int primary_dark_material_dark = 2131099985;
    public static final int primary_dark_material_light = 2131099986;
    public static final int primary_material_dark = 2131099987;
    public static final int primary_material_light = 2131099988;
    public static final int primary_text_default_material_dark = 2131099989;
    public static final int primary_text_default_material_light = 2131099990;
    public static final int primary_text_disabled_material_dark = 2131099991;
    public static final int primary_text_disabled_material_light = 2131099992;
    public static final int raspberryColor = 2131099993;
    public static final int result_image_border = 2131099994;
    public static final int result_minor_text = 2131099995;
    public static final int result_points = 2131099996;
    public static final int result_text = 2131099997;
    public static final int result_view = 2131099998;
    public static final int right_ball_color = 2131099999;
    /**
     * The value 2131100000 here is just the next ID in sequence, one above right_ball_color. No
     * special meaning attaches to it being a round number.
     */
    public static final int ripple_material_dark = 2131100000;
    public static final int ripple_material_light = 2131100001;
    public static final int robinEggColor = 2131100002;
    public static final int robot_link_element_text_blue = 2131100003;
    public static final int salmonColor = 2131100004;
    public static final int sandColor = 2131100005;
    public static final int sbc_header_text = 2131100006;
    public static final int sbc_header_view = 2131100007;
    public static final int sbc_layout_view = 2131100008;
    public static final int sbc_list_item = 2131100009;
    public static final int sbc_page_number_text = 2131100010;
    public static final int sbc_snippet_text = 2131100011;
    public static final int seafoamColor = 2131100012;
    public static final int seashellColor = 2131100013;
    public static final int secondaryColor = 2131100014;
    public static final int secondaryDarkColor = 2131100015;
    public static final int secondaryLightColor = 2131100016;
    public static final int secondaryTextColor = 2131100017;
    public static final int secondary_text_default_material_dark = 2131100018;
    public static final int secondary_text_default_material_light = 2131100019;
    public static final int secondary_text_disabled_material_dark = 2131100020;
    public static final int secondary_text_disabled_material_light = 2131100021;
    public static final int selector_primary = 2131100022;
    public static final int selector_toolbar_actionmenu = 2131100023;
    public static final int share_text = 2131100024;
    public static final int share_view = 2131100025;
    public static final int siennaColor = 2131100026;
    public static final int skyBlueColor = 2131100027;
    public static final int snowColor = 2131100028;
    public static final int split_line_grey_color_d9d9d9 = 2131100029;
    public static final int status_text = 2131100030;
    public static final int status_view = 2131100031;
    public static final int steelBlueColor = 2131100032;
    public static final int strawberryColor = 2131100033;
    public static final int successColor = 2131100034;
    public static final int switch_thumb_disabled_material_dark = 2131100035;
    public static final int switch_thumb_disabled_material_light = 2131100036;
    public static final int switch_thumb_material_dark = 2131100037;
    public static final int switch_thumb_material_light = 2131100038;
    public static final int switch_thumb_normal_material_dark = 2131100039;
    public static final int switch_thumb_normal_material_light = 2131100040;
    /**
     * t_av_chat_setting_bar is 2131100041, one above switch_thumb_normal_material_light.
     */
    public static final int t_av_chat_setting_bar = 2131100041;
    public static final int tealColor = 2131100042;
    public static final int text_black = 2131100043;
    public static final int text_blue = 2131100044;
    public static final int text_gray = 2131100045;
    public static final int text_gray_disable = 2131100046;
    public static final int text_gray_psn = 2131100047;
    public static final int text_hint = 2131100048;
    public static final int text_hint_disable = 2131100049;
    /**
     * text_jj, text_qls and text_zs are used as they stand. They are ordinary IDs 2131100050,
     * 2131100052 and 2131100054, interleaved in name order with text_orange and text_white.
     */
    public static final int text_jj = 2131100050;
    public static final int text_orange = 2131100051;
    public static final int text_qls = 2131100052;
    public static final int text_white = 2131100053;
    public static final int text_zs = 2131100054;
    public static final int title_color_01d9ae = 2131100055;
    public static final int tomatoColor = 2131100056;
    public static final int toolbar_actionmenu_disable = 2131100057;
    public static final int tooltip_background_dark = 2131100058;
    public static final int tooltip_background_light = 2131100059;
    public static final int topic_no = 2131100060;
    public static final int topic_ok = 2131100061;
    public static final int transparent = 2131100062;
    public static final int turquoiseColor = 2131100063;
    /**
     * tx_colorAccent, tx_colorPrimary and tx_colorPrimaryDark are IDs separate from colorAccent,
     * colorPrimary and colorPrimaryDark above. Code that mixes the two sets resolves different
     * resources, for example 2131100065 here versus 2131099775 for colorPrimary.
     */
    public static final int tx_colorAccent = 2131100064;
    public static final int tx_colorPrimary = 2131100065;
    public static final int tx_colorPrimaryDark = 2131100066;
    public static final int unselect_gray = 2131100067;
    /**
     * The upsdk_ entries follow the same string ordering, so upsdk_color_gray_10 (2131100071)
     * comes before upsdk_color_gray_7 (2131100072), mirroring the emui_ group.
     */
    public static final int upsdk_blue_text_007dff = 2131100068;
    public static final int upsdk_category_button_select_pressed = 2131100069;
    public static final int upsdk_color_gray_1 = 2131100070;
    public static final int upsdk_color_gray_10 = 2131100071;
    public static final int upsdk_color_gray_7 = 2131100072;
    public static final int upsdk_white = 2131100073;
    public static final int video_call_peer_close_cameral_text_color = 2131100074;
    public static final int video_call_peer_close_cameral_text_shadow = 2131100075;
    public static final int viewfinder_frame = 2131100076;
    public static final int viewfinder_laser = 2131100077;
    public static final int viewfinder_mask = 2131100078;
    public static final int violetColor = 2131100079;
    public static final int warmGrayColor = 2131100080;
    public static final int warningColor = 2131100081;
    public static final int watermelonColor = 2131100082;
    public static final int waveColor = 2131100083;
    public static final int wheatColor = 2131100084;
    public static final int white = 2131100085;
    /**
     * This is the highest ID in the class. The fields span from 2131099648 to 2131100086, a range
     * of 439 values holding 423 constants. The 16 unused values are exactly the gaps of 11, 3, 1
     * and 1 left at GreyWhite, bg_color, colorWhite and honeydewColor.
     */
    public static final int yellowGreenColor = 2131100086;
}
