/*
 * Maps color resource names to the integer identifiers that the Android resource system uses to
 * look up color values at runtime. Every member is a public static final int with a literal
 * initializer, so the class holds no mutable state and needs no call order. A caller passes one of
 * these numbers to the platform's color lookup and receives whatever the app's resources define
 * under that name. All values share the high half 0x7f06 and differ only in a low 16-bit entry
 * index. That index rises by exactly one per field, in the order the names appear here.
 */
package com.zensalio.judicialzjjzmfx;

/**
 * The class is final but declares no constructor, so Java supplies the implicit public no-argument
 * one; an instance would carry nothing, and callers only ever read the static fields. The dollar
 * sign is an ordinary legal identifier character here, so code refers to the class by the full
 * name R$color. Each field is a compile-time constant variable, so classes compiled against it
 * copy the literal number into their own bytecode. If a value here changes, those callers keep the
 * old number until they are recompiled too.
 */
public final class R$color {
    /**
     * Each value splits into three parts by the platform's resource-id layout: top byte, then type
     * byte, then a 16-bit entry. For 0x7f060000 that gives top byte 0x7f, type byte 0x06 and entry
     * 0x0000, so this field is entry 0, the first in the list.
     */
    public static final int GreyWhite=0x7f060000;
    /**
     * Names are ordered by raw character code rather than alphabetically ignoring case. Uppercase
     * letters (0x41 to 0x5A) sort before lowercase ones, so GreyWhite and the N_ group take the
     * lowest indices. The underscore (0x5F) falls between the two cases, so any name that begins
     * with a lowercase letter comes after all of these.
     */
    public static final int N_defaultLunarTextColor=0x7f060001;
    public static final int N_defaultSolarTextColor=0x7f060002;
    public static final int N_holidayTextColor=0x7f060003;
    public static final int N_hollowCircleColor=0x7f060004;
    public static final int N_pointColor=0x7f060005;
    public static final int N_solidCircleColor=0x7f060006;
    public static final int N_stretchTextColor=0x7f060007;
    public static final int N_todayCheckedColor=0x7f060008;
    public static final int N_todaySolarUnCheckedTextColor=0x7f060009;
    /**
     * Worked example of the index: 0x7f06000a has entry 0x000a, which is 10, so N_white is the
     * eleventh field counting from GreyWhite at entry 0. Tracing entries this way lets a raw
     * number seen at runtime be matched back to its name in this list.
     */
    public static final int N_white=0x7f06000a;
    public static final int N_workdayTextColor=0x7f06000b;
    /**
     * The first lowercase name takes entry 0x000c, right after N_workdayTextColor at 0x000b. This
     * shows the index does not restart between name groups; it is one running count over the whole
     * class.
     */
    public static final int abc_background_cache_hint_selector_material_dark=0x7f06000c;
    public static final int abc_background_cache_hint_selector_material_light=0x7f06000d;
    public static final int abc_btn_colored_borderless_text_material=0x7f06000e;
    public static final int abc_btn_colored_text_material=0x7f06000f;
    public static final int abc_color_highlight_material=0x7f060010;
    /**
     * The _dark and _light pairs always sit next to each other because "d" sorts before "l" after
     * an identical prefix. In each pair the dark variant therefore has the lower entry, one less
     * than its light partner: here 0x11 and 0x12.
     */
    public static final int abc_hint_foreground_material_dark=0x7f060011;
    public static final int abc_hint_foreground_material_light=0x7f060012;
    public static final int abc_input_method_navigation_guard=0x7f060013;
    public static final int abc_primary_text_disable_only_material_dark=0x7f060014;
    public static final int abc_primary_text_disable_only_material_light=0x7f060015;
    public static final int abc_primary_text_material_dark=0x7f060016;
    public static final int abc_primary_text_material_light=0x7f060017;
    /**
     * A name that is a strict prefix of others sorts before them. That is why abc_search_url_text
     * (0x18) comes ahead of its _normal, _pressed and _selected siblings (0x19 to 0x1b), and why
     * those three follow in n, p, s order.
     */
    public static final int abc_search_url_text=0x7f060018;
    public static final int abc_search_url_text_normal=0x7f060019;
    public static final int abc_search_url_text_pressed=0x7f06001a;
    public static final int abc_search_url_text_selected=0x7f06001b;
    public static final int abc_secondary_text_material_dark=0x7f06001c;
    public static final int abc_secondary_text_material_light=0x7f06001d;
    /**
     * An id of this kind does not reveal whether the resource behind it is a single color or a
     * color state list. The calling code chooses the lookup, a single-color read or a state-list
     * read, and that choice has to match what the resource defines.
     */
    public static final int abc_tint_btn_checkable=0x7f06001e;
    public static final int abc_tint_default=0x7f06001f;
    public static final int abc_tint_edittext=0x7f060020;
    public static final int abc_tint_seek_thumb=0x7f060021;
    public static final int abc_tint_spinner=0x7f060022;
    public static final int abc_tint_switch_track=0x7f060023;
    public static final int accent_material_dark=0x7f060024;
    public static final int accent_material_light=0x7f060025;
    public static final int action_bar_black_title_1f1f1f=0x7f060026;
    public static final int action_bar_black_title_color=0x7f060027;
    public static final int almondColor=0x7f060028;
    /**
     * The numbers in these names are all two digits wide, from 05 to 95 in steps of five. Because
     * the widths match, character order equals numeric order, and the entries climb steadily from
     * 0x29 to 0x3b. A one-digit name such as alpha_5 would break that, since "5" sorts after "4"
     * in "45".
     */
    public static final int alpha_05_black=0x7f060029;
    public static final int alpha_10_black=0x7f06002a;
    public static final int alpha_15_black=0x7f06002b;
    public static final int alpha_20_black=0x7f06002c;
    public static final int alpha_25_black=0x7f06002d;
    public static final int alpha_30_black=0x7f06002e;
    public static final int alpha_35_black=0x7f06002f;
    public static final int alpha_40_black=0x7f060030;
    public static final int alpha_45_black=0x7f060031;
    public static final int alpha_50_black=0x7f060032;
    public static final int alpha_55_black=0x7f060033;
    public static final int alpha_60_black=0x7f060034;
    public static final int alpha_65_black=0x7f060035;
    public static final int alpha_70_black=0x7f060036;
    public static final int alpha_75_black=0x7f060037;
    public static final int alpha_80_black=0x7f060038;
    public static final int alpha_85_black=0x7f060039;
    public static final int alpha_90_black=0x7f06003a;
    public static final int alpha_95_black=0x7f06003b;
    public static final int antiqueWhiteColor=0x7f06003c;
    public static final int app_background=0x7f06003d;
    public static final int app_element_background=0x7f06003e;
    public static final int app_page_background=0x7f06003f;
    public static final int babyBlueColor=0x7f060040;
    public static final int background_floating_material_dark=0x7f060041;
    public static final int background_floating_material_light=0x7f060042;
    public static final int background_material_dark=0x7f060043;
    public static final int background_material_light=0x7f060044;
    public static final int bananaColor=0x7f060045;
    public static final int banner_color_select=0x7f060046;
    public static final int beigeColor=0x7f060047;
    public static final int bg_color=0x7f060048;
    public static final int bg_login_blue=0x7f060049;
    public static final int bg_msg_set=0x7f06004a;
    public static final int bg_vocate_gray=0x7f06004b;
    /**
     * black (0x4c) comes before black25PercentColor because it is a prefix of it. The three
     * percent names then follow in 25, 50, 75 order because they differ in their first digit.
     */
    public static final int black=0x7f06004c;
    public static final int black25PercentColor=0x7f06004d;
    public static final int black50PercentColor=0x7f06004e;
    public static final int black75PercentColor=0x7f06004f;
    public static final int blueberryColor=0x7f060050;
    public static final int brickRedColor=0x7f060051;
    public static final int bright_foreground_disabled_material_dark=0x7f060052;
    public static final int bright_foreground_disabled_material_light=0x7f060053;
    public static final int bright_foreground_inverse_material_dark=0x7f060054;
    public static final int bright_foreground_inverse_material_light=0x7f060055;
    public static final int bright_foreground_material_dark=0x7f060056;
    public static final int bright_foreground_material_light=0x7f060057;
    public static final int btn_login_end=0x7f060058;
    public static final int btn_login_start=0x7f060059;
    /**
     * Each press/unpress pair is adjacent with press first, because "p" sorts before "u". Code
     * that picks one of the two by state holds two distinct ids; nothing here links them beyond
     * their names.
     */
    public static final int btn_numpicker_press=0x7f06005a;
    public static final int btn_numpicker_unpress=0x7f06005b;
    public static final int btn_oragne_press=0x7f06005c;
    public static final int btn_oragne_unpress=0x7f06005d;
    public static final int btn_search_blue_press=0x7f06005e;
    public static final int btn_search_blue_unpress=0x7f06005f;
    public static final int burntOrangeColor=0x7f060060;
    public static final int burntSiennaColor=0x7f060061;
    public static final int buttermilkColor=0x7f060062;
    public static final int button_material_dark=0x7f060063;
    public static final int button_material_light=0x7f060064;
    /**
     * Digits sort before letters, so c66000000 and c80000000 land between button_material_light
     * and cactusGreenColor. The name is used as it stands; the id gives no hint about the color
     * value it resolves to.
     */
    public static final int c66000000=0x7f060065;
    public static final int c80000000=0x7f060066;
    public static final int cactusGreenColor=0x7f060067;
    public static final int camera_line_gray=0x7f060068;
    public static final int cantaloupeColor=0x7f060069;
    public static final int cardTableColor=0x7f06006a;
    public static final int cardview_dark_background=0x7f06006b;
    public static final int cardview_light_background=0x7f06006c;
    public static final int cardview_shadow_end_color=0x7f06006d;
    public static final int cardview_shadow_start_color=0x7f06006e;
    public static final int carrotColor=0x7f06006f;
    /**
     * cb2000000 follows carrotColor because "b" sorts after "a" at the second character. The
     * two-letter name cc then follows, because it is shorter and shares no longer prefix with its
     * neighbours.
     */
    public static final int cb2000000=0x7f060070;
    public static final int cc=0x7f060071;
    public static final int charcoalColor=0x7f060072;
    public static final int chartreuseColor=0x7f060073;
    public static final int chiliPowderColor=0x7f060074;
    public static final int chocolateColor=0x7f060075;
    public static final int cinnamonColor=0x7f060076;
    public static final int coffeeColor=0x7f060077;
    public static final int colorAccent=0x7f060078;
    public static final int colorChipBackground=0x7f060079;
    public static final int colorChipBackgroundClicked=0x7f06007a;
    public static final int colorChipCloseClicked=0x7f06007b;
    public static final int colorChipCloseInactive=0x7f06007c;
    public static final int colorChipText=0x7f06007d;
    public static final int colorChipTextClicked=0x7f06007e;
    public static final int colorPrimary=0x7f06007f;
    public static final int colorPrimaryDark=0x7f060080;
    public static final int colorTranslucent=0x7f060081;
    public static final int colorWhite=0x7f060082;
    /**
     * colorXSAnimationTimer precedes every color_ name because "X" (0x58) sorts before "_" (0x5F).
     * A mixed-case name can therefore land far from lowercase names with a similar spelling.
     */
    public static final int colorXSAnimationTimer=0x7f060083;
    public static final int color_aaaaaa_content_text=0x7f060084;
    public static final int color_activity_blue_bg=0x7f060085;
    public static final int color_b3b3b3=0x7f060086;
    public static final int color_background=0x7f060087;
    public static final int color_black_000000_88_transparent=0x7f060088;
    public static final int color_black_333333=0x7f060089;
    public static final int color_black_333333_90_transparent=0x7f06008a;
    public static final int color_black_b3000000=0x7f06008b;
    public static final int color_black_ff333333=0x7f06008c;
    public static final int color_black_ff666666=0x7f06008d;
    public static final int color_black_ff999999=0x7f06008e;
    public static final int color_blue_0888ff=0x7f06008f;
    public static final int color_c2364b=0x7f060090;
    public static final int color_f2f7fc=0x7f060091;
    public static final int color_f5455e=0x7f060092;
    public static final int color_gray_alpha40=0x7f060093;
    public static final int color_gray_bfc2c5=0x7f060094;
    public static final int color_gray_cbd0d8=0x7f060095;
    public static final int color_gray_d9d9d9=0x7f060096;
    public static final int color_green_00d3a9=0x7f060097;
    public static final int color_green_01d9ae=0x7f060098;
    public static final int color_green_disable=0x7f060099;
    /**
     * A name ending in _selector suggests a state list, but only the resource definition decides
     * that. Reading a state-list resource through a single-color lookup yields one color, not the
     * stateful behaviour.
     */
    public static final int color_green_text_view_selector=0x7f06009a;
    public static final int color_grey_555555=0x7f06009b;
    public static final int color_grey_999999=0x7f06009c;
    public static final int color_grey_ababab=0x7f06009d;
    public static final int color_grey_d0d0d0=0x7f06009e;
    public static final int color_grey_eaeaea=0x7f06009f;
    public static final int color_message_default_bg=0x7f0600a0;
    public static final int color_picker_preview_selector=0x7f0600a1;
    public static final int color_red_ccfa3c55=0x7f0600a2;
    public static final int color_red_f04c62=0x7f0600a3;
    public static final int color_split_line_cccccc=0x7f0600a4;
    public static final int color_split_line_d9d9d9=0x7f0600a5;
    public static final int color_yellow_796413=0x7f0600a6;
    public static final int color_yellow_b39729=0x7f0600a7;
    public static final int contact_letter_idx_bg=0x7f0600a8;
    public static final int contact_list_hover=0x7f0600a9;
    public static final int contact_search_hit=0x7f0600aa;
    public static final int contacts_letters_color=0x7f0600ab;
    public static final int contents_text=0x7f0600ac;
    public static final int coolGrayColor=0x7f0600ad;
    public static final int coolPurpleColor=0x7f0600ae;
    public static final int coralColor=0x7f0600af;
    public static final int cornflowerColor=0x7f0600b0;
    public static final int creamColor=0x7f0600b1;
    public static final int crimsonColor=0x7f0600b2;
    public static final int dangerColor=0x7f0600b3;
    public static final int default_text_color=0x7f0600b4;
    public static final int denimColor=0x7f0600b5;
    public static final int design_bottom_navigation_shadow_color=0x7f0600b6;
    public static final int design_default_color_primary=0x7f0600b7;
    public static final int design_default_color_primary_dark=0x7f0600b8;
    public static final int design_error=0x7f0600b9;
    public static final int design_fab_shadow_end_color=0x7f0600ba;
    public static final int design_fab_shadow_mid_color=0x7f0600bb;
    public static final int design_fab_shadow_start_color=0x7f0600bc;
    public static final int design_fab_stroke_end_inner_color=0x7f0600bd;
    public static final int design_fab_stroke_end_outer_color=0x7f0600be;
    public static final int design_fab_stroke_top_inner_color=0x7f0600bf;
    public static final int design_fab_stroke_top_outer_color=0x7f0600c0;
    public static final int design_snackbar_background_color=0x7f0600c1;
    public static final int design_tint_password_toggle=0x7f0600c2;
    /**
     * Spot check of the running index: dim_foreground_disabled_material_dark is entry 0xc3, which
     * is 195. It is the 196th field from the top, so the index still equals the zero-based
     * position at this point.
     */
    public static final int dim_foreground_disabled_material_dark=0x7f0600c3;
    public static final int dim_foreground_disabled_material_light=0x7f0600c4;
    public static final int dim_foreground_material_dark=0x7f0600c5;
    public static final int dim_foreground_material_light=0x7f0600c6;
    public static final int dsb_disabled_color=0x7f0600c7;
    public static final int dsb_progress_color=0x7f0600c8;
    public static final int dsb_progress_color_list=0x7f0600c9;
    public static final int dsb_ripple_color_focused=0x7f0600ca;
    public static final int dsb_ripple_color_list=0x7f0600cb;
    public static final int dsb_ripple_color_pressed=0x7f0600cc;
    public static final int dsb_track_color=0x7f0600cd;
    public static final int dsb_track_color_list=0x7f0600ce;
    public static final int dustColor=0x7f0600cf;
    public static final int easterPinkColor=0x7f0600d0;
    public static final int eggplantColor=0x7f0600d1;
    public static final int eggshellColor=0x7f0600d2;
    public static final int emeraldColor=0x7f0600d3;
    /**
     * Character ordering puts emui_color_gray_10 (0xd5) between _1 (0xd4) and _7 (0xd6). "10"
     * shares the prefix "1" and is longer, and "1" sorts before "7". Do not assume these ids
     * follow the numeric order of the suffixes.
     */
    public static final int emui_color_gray_1=0x7f0600d4;
    public static final int emui_color_gray_10=0x7f0600d5;
    public static final int emui_color_gray_7=0x7f0600d6;
    public static final int encode_view=0x7f0600d7;
    public static final int error_color_material_dark=0x7f0600d8;
    public static final int error_color_material_light=0x7f0600d9;
    public static final int faceunityGreen=0x7f0600da;
    public static final int faceunityYellow=0x7f0600db;
    public static final int fadedBlueColor=0x7f0600dc;
    public static final int folder_text_color=0x7f0600dd;
    public static final int foreground_material_dark=0x7f0600de;
    public static final int foreground_material_light=0x7f0600df;
    public static final int fuschiaColor=0x7f0600e0;
    public static final int ghostWhiteColor=0x7f0600e1;
    public static final int global_bg=0x7f0600e2;
    public static final int goldColor=0x7f0600e3;
    public static final int goldenrodColor=0x7f0600e4;
    public static final int grapeColor=0x7f0600e5;
    public static final int grapefruitColor=0x7f0600e6;
    public static final int grassColor=0x7f0600e7;
    public static final int gray7=0x7f0600e8;
    /**
     * Mixed-case hex-looking suffixes do not affect placement beyond their first differing
     * character. green_4DC0A4 sorts before grey because "e" precedes "y" at the fourth character,
     * and grgray comes after both because "r" follows "e" at the third.
     */
    public static final int green_4DC0A4=0x7f0600e9;
    public static final int grey=0x7f0600ea;
    public static final int grgray=0x7f0600eb;
    public static final int grid_img=0x7f0600ec;
    public static final int grid_text=0x7f0600ed;
    public static final int header=0x7f0600ee;
    public static final int help_button_view=0x7f0600ef;
    public static final int help_view=0x7f0600f0;
    public static final int highlighted_text_material_dark=0x7f0600f1;
    public static final int highlighted_text_material_light=0x7f0600f2;
    public static final int hollyGreenColor=0x7f0600f3;
    public static final int honeydewColor=0x7f0600f4;
    public static final int ic_launcher_background=0x7f0600f5;
    public static final int icebergColor=0x7f0600f6;
    public static final int im_list_select_hover=0x7f0600f7;
    public static final int indianRedColor=0x7f0600f8;
    public static final int indigoColor=0x7f0600f9;
    public static final int infoBlueColor=0x7f0600fa;
    public static final int input_panel_text_color_757572=0x7f0600fb;
    public static final int item_hover=0x7f0600fc;
    public static final int ivoryColor=0x7f0600fd;
    public static final int lavenderColor=0x7f0600fe;
    public static final int left_ball_color=0x7f0600ff;
    public static final int light=0x7f060100;
    public static final int lightCreamColor=0x7f060101;
    public static final int limeColor=0x7f060102;
    public static final int linenColor=0x7f060103;
    public static final int listitem_slidemenu_bg_one=0x7f060104;
    public static final int listitem_slidemenu_bg_three=0x7f060105;
    public static final int listitem_slidemenu_bg_two=0x7f060106;
    public static final int main_bg_color=0x7f060107;
    public static final int mandarinColor=0x7f060108;
    public static final int maroonColor=0x7f060109;
    public static final int material_blue_grey_800=0x7f06010a;
    public static final int material_blue_grey_900=0x7f06010b;
    public static final int material_blue_grey_950=0x7f06010c;
    public static final int material_deep_teal_200=0x7f06010d;
    public static final int material_deep_teal_500=0x7f06010e;
    /**
     * The same string ordering gives material_grey_100, _300, _50, _600, _800, _850, _900 at
     * entries 0x10f to 0x115. _50 lands after _300 because "5" sorts after "3".
     */
    public static final int material_grey_100=0x7f06010f;
    public static final int material_grey_300=0x7f060110;
    public static final int material_grey_50=0x7f060111;
    public static final int material_grey_600=0x7f060112;
    public static final int material_grey_800=0x7f060113;
    public static final int material_grey_850=0x7f060114;
    public static final int material_grey_900=0x7f060115;
    public static final int midnightBlueColor=0x7f060116;
    public static final int moneyGreenColor=0x7f060117;
    /**
     * Many names in this group end in _tint, _selector or _color_selector. Whichever lookup reads
     * them has to match how each resource is defined, as noted for the state-list ids above.
     */
    public static final int mtrl_bottom_nav_colored_item_tint=0x7f060118;
    public static final int mtrl_bottom_nav_item_tint=0x7f060119;
    public static final int mtrl_btn_bg_color_disabled=0x7f06011a;
    public static final int mtrl_btn_bg_color_selector=0x7f06011b;
    public static final int mtrl_btn_ripple_color=0x7f06011c;
    public static final int mtrl_btn_stroke_color_selector=0x7f06011d;
    public static final int mtrl_btn_text_btn_ripple_color=0x7f06011e;
    public static final int mtrl_btn_text_color_disabled=0x7f06011f;
    public static final int mtrl_btn_text_color_selector=0x7f060120;
    public static final int mtrl_btn_transparent_bg_color=0x7f060121;
    public static final int mtrl_chip_background_color=0x7f060122;
    public static final int mtrl_chip_close_icon_tint=0x7f060123;
    public static final int mtrl_chip_ripple_color=0x7f060124;
    public static final int mtrl_chip_text_color=0x7f060125;
    public static final int mtrl_fab_ripple_color=0x7f060126;
    /**
     * Another spot check: mtrl_scrim_color is 0x127, which is 295, matching its zero-based
     * position in the list. Callers should still use the field rather than a raw number, since the
     * number is tied to this exact set of names.
     */
    public static final int mtrl_scrim_color=0x7f060127;
    public static final int mtrl_tabs_colored_ripple_color=0x7f060128;
    public static final int mtrl_tabs_icon_color_selector=0x7f060129;
    public static final int mtrl_tabs_icon_color_selector_colored=0x7f06012a;
    public static final int mtrl_tabs_legacy_text_color_selector=0x7f06012b;
    public static final int mtrl_tabs_ripple_color=0x7f06012c;
    public static final int mtrl_text_btn_text_color_selector=0x7f06012d;
    public static final int mtrl_textinput_default_box_stroke_color=0x7f06012e;
    public static final int mtrl_textinput_disabled_color=0x7f06012f;
    public static final int mtrl_textinput_filled_box_default_background_color=0x7f060130;
    public static final int mtrl_textinput_hovered_box_stroke_color=0x7f060131;
    public static final int mudColor=0x7f060132;
    public static final int mustardColor=0x7f060133;
    public static final int notification_action_color_filter=0x7f060134;
    public static final int notification_icon_bg_color=0x7f060135;
    public static final int notification_material_background_media_default_color=0x7f060136;
    public static final int oldLaceColor=0x7f060137;
    public static final int oliveColor=0x7f060138;
    public static final int oliveDrabColor=0x7f060139;
    public static final int orchidColor=0x7f06013a;
    public static final int paleGreenColor=0x7f06013b;
    public static final int palePurpleColor=0x7f06013c;
    public static final int paleRoseColor=0x7f06013d;
    public static final int pastelBlueColor=0x7f06013e;
    public static final int pastelGreenColor=0x7f06013f;
    public static final int pastelOrangeColor=0x7f060140;
    public static final int pastelPurpleColor=0x7f060141;
    public static final int peachColor=0x7f060142;
    /**
     * These three sort as 15, 30, 60 only because every number is two digits wide and they differ
     * in the first digit. The ids rise from 0x143 to 0x145 in matching order.
     */
    public static final int percent15translucentBlack=0x7f060143;
    public static final int percent30translucentBlack=0x7f060144;
    public static final int percent60translucentBlack=0x7f060145;
    public static final int periwinkleColor=0x7f060146;
    public static final int pinkColor=0x7f060147;
    public static final int pinkLipstickColor=0x7f060148;
    public static final int plumColor=0x7f060149;
    public static final int possible_result_points=0x7f06014a;
    public static final int press_mask=0x7f06014b;
    public static final int primaryColor=0x7f06014c;
    public static final int primaryColorDisable=0x7f06014d;
    public static final int primaryDarkColor=0x7f06014e;
    public static final int primaryLightColor=0x7f06014f;
    public static final int primaryTextColor=0x7f060150;
    public static final int primary_dark_material_dark=0x7f060151;
    public static final int primary_dark_material_light=0x7f060152;
    public static final int primary_material_dark=0x7f060153;
    public static final int primary_material_light=0x7f060154;
    public static final int primary_text_default_material_dark=0x7f060155;
    public static final int primary_text_default_material_light=0x7f060156;
    public static final int primary_text_disabled_material_dark=0x7f060157;
    public static final int primary_text_disabled_material_light=0x7f060158;
    public static final int raspberryColor=0x7f060159;
    public static final int result_image_border=0x7f06015a;
    public static final int result_minor_text=0x7f06015b;
    public static final int result_points=0x7f06015c;
    public static final int result_text=0x7f06015d;
    public static final int result_view=0x7f06015e;
    public static final int right_ball_color=0x7f06015f;
    public static final int ripple_material_dark=0x7f060160;
    public static final int ripple_material_light=0x7f060161;
    public static final int robinEggColor=0x7f060162;
    public static final int robot_link_element_text_blue=0x7f060163;
    public static final int salmonColor=0x7f060164;
    public static final int sandColor=0x7f060165;
    public static final int sbc_header_text=0x7f060166;
    public static final int sbc_header_view=0x7f060167;
    public static final int sbc_layout_view=0x7f060168;
    public static final int sbc_list_item=0x7f060169;
    public static final int sbc_page_number_text=0x7f06016a;
    public static final int sbc_snippet_text=0x7f06016b;
    public static final int seafoamColor=0x7f06016c;
    public static final int seashellColor=0x7f06016d;
    public static final int secondaryColor=0x7f06016e;
    public static final int secondaryDarkColor=0x7f06016f;
    public static final int secondaryLightColor=0x7f060170;
    public static final int secondaryTextColor=0x7f060171;
    public static final int secondary_text_default_material_dark=0x7f060172;
    public static final int secondary_text_default_material_light=0x7f060173;
    public static final int secondary_text_disabled_material_dark=0x7f060174;
    public static final int secondary_text_disabled_material_light=0x7f060175;
    /**
     * Like other selector-named entries, this id may name a state list. Code that stores the id
     * and resolves it later should do so with a context whose theme and configuration match where
     * the color is shown.
     */
    public static final int selector_primary=0x7f060176;
    public static final int selector_toolbar_actionmenu=0x7f060177;
    public static final int share_text=0x7f060178;
    public static final int share_view=0x7f060179;
    public static final int siennaColor=0x7f06017a;
    public static final int skyBlueColor=0x7f06017b;
    public static final int snowColor=0x7f06017c;
    public static final int split_line_grey_color_d9d9d9=0x7f06017d;
    public static final int status_text=0x7f06017e;
    public static final int status_view=0x7f06017f;
    public static final int steelBlueColor=0x7f060180;
    public static final int strawberryColor=0x7f060181;
    public static final int successColor=0x7f060182;
    public static final int switch_thumb_disabled_material_dark=0x7f060183;
    public static final int switch_thumb_disabled_material_light=0x7f060184;
    public static final int switch_thumb_material_dark=0x7f060185;
    public static final int switch_thumb_material_light=0x7f060186;
    public static final int switch_thumb_normal_material_dark=0x7f060187;
    public static final int switch_thumb_normal_material_light=0x7f060188;
    public static final int t_av_chat_setting_bar=0x7f060189;
    public static final int tealColor=0x7f06018a;
    /**
     * Spot check near the end: text_black is 0x18b, which is 395, again equal to its zero-based
     * position. The text_ group follows in plain character order: b, b, g, g, g, h, h, j, o, q, w,
     * z.
     */
    public static final int text_black=0x7f06018b;
    public static final int text_blue=0x7f06018c;
    public static final int text_gray=0x7f06018d;
    public static final int text_gray_disable=0x7f06018e;
    public static final int text_gray_psn=0x7f06018f;
    public static final int text_hint=0x7f060190;
    public static final int text_hint_disable=0x7f060191;
    public static final int text_jj=0x7f060192;
    public static final int text_orange=0x7f060193;
    public static final int text_qls=0x7f060194;
    public static final int text_white=0x7f060195;
    public static final int text_zs=0x7f060196;
    public static final int title_color_01d9ae=0x7f060197;
    public static final int tomatoColor=0x7f060198;
    public static final int toolbar_actionmenu_disable=0x7f060199;
    public static final int tooltip_background_dark=0x7f06019a;
    public static final int tooltip_background_light=0x7f06019b;
    public static final int topic_no=0x7f06019c;
    public static final int topic_ok=0x7f06019d;
    /**
     * transparent is an ordinary entry with its own index, 0x19e. The value it resolves to comes
     * from the resource definition, not from this class or its name.
     */
    public static final int transparent=0x7f06019e;
    public static final int turquoiseColor=0x7f06019f;
    public static final int tx_colorAccent=0x7f0601a0;
    public static final int tx_colorPrimary=0x7f0601a1;
    public static final int tx_colorPrimaryDark=0x7f0601a2;
    public static final int unselect_gray=0x7f0601a3;
    /**
     * The hex-like tail of this name is part of the identifier only. The field's value,
     * 0x7f0601a4, is just entry 0x1a4 in this list.
     */
    public static final int upsdk_blue_text_007dff=0x7f0601a4;
    public static final int upsdk_category_button_select_pressed=0x7f0601a5;
    public static final int upsdk_color_gray_1=0x7f0601a6;
    public static final int upsdk_color_gray_10=0x7f0601a7;
    public static final int upsdk_color_gray_7=0x7f0601a8;
    public static final int upsdk_white=0x7f0601a9;
    public static final int video_call_peer_close_cameral_text_color=0x7f0601aa;
    public static final int video_call_peer_close_cameral_text_shadow=0x7f0601ab;
    public static final int viewfinder_frame=0x7f0601ac;
    public static final int viewfinder_laser=0x7f0601ad;
    public static final int viewfinder_mask=0x7f0601ae;
    public static final int violetColor=0x7f0601af;
    public static final int warmGrayColor=0x7f0601b0;
    public static final int warningColor=0x7f0601b1;
    public static final int watermelonColor=0x7f0601b2;
    public static final int waveColor=0x7f0601b3;
    public static final int wheatColor=0x7f0601b4;
    /**
     * white, colorWhite, N_white and text_white are four separate entries: 0x1b5, 0x82, 0x0a and
     * 0x195. Each resolves on its own, so changing the resource behind one does not change the
     * others.
     */
    public static final int white=0x7f0601b5;
    /**
     * This is the highest entry, 0x1b6. That is 1 × 256 + 11 × 16 + 6 = 438, so the class holds
     * 439 fields with entries 0 through 438 and no gaps.
     */
    public static final int yellowGreenColor=0x7f0601b6;
}
