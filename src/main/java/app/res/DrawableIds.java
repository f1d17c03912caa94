/*
 * Maps drawable resource names to fixed int ids that callers read by field name instead of writing
 * the raw number. Each entry is a public static final int, and the values rise strictly in the
 * same alphabetical order as the names. The exceptions are icon_image_select and
 * icon_image_un_select, which are declared without a value and filled in by the static block at
 * the end. The class has no methods and no mutable state, and because every value is distinct, a
 * given id matches at most one field.
 */
package app.res;

/**
 * <p>R资源文件转化而来的id</p>
 */
public final class DrawableIds {
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * The values jump here from 2131230805 to 2131230831, so none of the 25 numbers from
     * 2131230806 through 2131230830 belongs to any field. After this pair comes another small gap:
     * the next field is 2131230836, not 2131230833.
     */
    public static final int arrow_back_24_false = 2131230831;
    public static final int arrow_back_24_true = 2131230832;
    public static final int arrow_right_24_5b5b5b = 2131230836;
    public static final int arrow_right_24_e0e0e0 = 2131230837;
    /**
     * avd_hide_password and avd_show_password are consecutive, 2131230839 and 2131230840, and
     * baseline_check_24 follows at 2131230842, skipping 2131230841.
     */
    public static final int avd_hide_password = 2131230839;
    public static final int avd_show_password = 2131230840;
    public static final int baseline_check_24 = 2131230842;
    /**
     * The value jumps from 2131230842 to 2131230855. From here through btn_back_selector the
     * values run 2131230855, 856, 857 and 858 with no gaps.
     */
    public static final int bottom_sheet_dialog_top_r22 = 2131230855;
    public static final int brvah_sample_footer_loading = 2131230856;
    public static final int brvah_sample_footer_loading_progress = 2131230857;
    public static final int btn_back_selector = 2131230858;
    /**
     * The checkbox fields take 2131230862 to 2131230865. btn_foreground_selector then skips
     * 2131230866, and the four radio fields after btn_green_shape continue without a break to
     * 2131230872.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230862;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230863;
    public static final int btn_checkbox_unchecked_mtrl = 2131230864;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230865;
    public static final int btn_foreground_selector = 2131230867;
    public static final int btn_green_shape = 2131230868;
    public static final int btn_radio_off_mtrl = 2131230869;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230870;
    public static final int btn_radio_on_mtrl = 2131230871;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230872;
    /**
     * The five design_ fields are consecutive, 2131230881 through 2131230885, and folder_bg
     * follows after a gap at 2131230892.
     */
    public static final int design_fab_background = 2131230881;
    public static final int design_ic_visibility = 2131230882;
    public static final int design_ic_visibility_off = 2131230883;
    public static final int design_password_eye = 2131230884;
    public static final int design_snackbar_background = 2131230885;
    public static final int folder_bg = 2131230892;
    /**
     * The ic_ fields leave single holes in their numbering: 2131230898, then 2131230900 to
     * 2131230903, then 2131230905 to 2131230909. Each step here is one or two.
     */
    public static final int ic_clock_black_24dp = 2131230898;
    public static final int ic_gif = 2131230900;
    public static final int ic_keyboard_black_24dp = 2131230901;
    public static final int ic_launcher_background = 2131230902;
    public static final int ic_launcher_foreground = 2131230903;
    public static final int ic_mtrl_checked_circle = 2131230905;
    public static final int ic_mtrl_chip_checked_black = 2131230906;
    public static final int ic_mtrl_chip_checked_circle = 2131230907;
    public static final int ic_mtrl_chip_close_circle = 2131230908;
    public static final int ic_photo_camera = 2131230909;
    /**
     * This field and the next are blank finals, so each must be assigned exactly once by the
     * static block; dropping or doubling an assignment there is a compile error. Unlike the other
     * fields, they are not constant variables. They cannot serve as switch case labels or
     * annotation values, and every read fetches the field at run time. Their values, 2131230921
     * and 2131230922, are larger than icon_back's 2131230913 even though they are declared above
     * it. They are the only fields that break the ascending order.
     */
    public static final int icon_image_select;
    public static final int icon_image_un_select;
    /**
     * icon_back is the only field with a value between ic_photo_camera's 2131230909 and the
     * material_ run that starts at 2131230948. The two static-block values, 2131230921 and
     * 2131230922, are the only ones that fall in that range.
     */
    public static final int icon_back = 2131230913;
    /**
     * The ten material_ fields are consecutive, 2131230948 through 2131230957, and no field uses
     * 2131230958 before the mtrl_ run.
     */
    public static final int material_cursor_drawable = 2131230948;
    public static final int material_ic_calendar_black_24dp = 2131230949;
    public static final int material_ic_clear_black_24dp = 2131230950;
    public static final int material_ic_edit_black_24dp = 2131230951;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230952;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230953;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230954;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230955;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230956;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230957;
    /**
     * The mtrl_ fields cover 2131230959 to 2131230968 without gaps, and navigation_empty_icon
     * continues the count at 2131230969.
     */
    public static final int mtrl_dialog_background = 2131230959;
    public static final int mtrl_dropdown_arrow = 2131230960;
    public static final int mtrl_ic_arrow_drop_down = 2131230961;
    public static final int mtrl_ic_arrow_drop_up = 2131230962;
    public static final int mtrl_ic_cancel = 2131230963;
    public static final int mtrl_ic_error = 2131230964;
    public static final int mtrl_navigation_bar_item_background = 2131230965;
    public static final int mtrl_popupmenu_background = 2131230966;
    public static final int mtrl_popupmenu_background_dark = 2131230967;
    public static final int mtrl_tabs_default_indicator = 2131230968;
    public static final int navigation_empty_icon = 2131230969;
    /**
     * The twelve notification and notify fields run without a break from 2131230970 to 2131230981.
     * Together with the runs just before them, the values from 2131230959 up to here form one
     * gap-free stretch of 23 numbers.
     */
    public static final int notification_action_background = 2131230970;
    public static final int notification_bg = 2131230971;
    public static final int notification_bg_low = 2131230972;
    public static final int notification_bg_low_normal = 2131230973;
    public static final int notification_bg_low_pressed = 2131230974;
    public static final int notification_bg_normal = 2131230975;
    public static final int notification_bg_normal_pressed = 2131230976;
    public static final int notification_icon_background = 2131230977;
    public static final int notification_template_icon_bg = 2131230978;
    public static final int notification_template_icon_low_bg = 2131230979;
    public static final int notification_tile_bg = 2131230980;
    public static final int notify_panel_notification_icon_bg = 2131230981;
    /**
     * The values jump here from 2131230981 to 2131231001. The four selector_ fields are spread out
     * as 2131231001, 2131231023, 2131231024 and 2131231028 rather than being consecutive.
     */
    public static final int selector_arrow_back_24 = 2131231001;
    public static final int selector_common = 2131231023;
    public static final int selector_common_main = 2131231024;
    public static final int selector_dialog_confirm_btn = 2131231028;
    public static final int shape_bg_1aeb5757_r11 = 2131231056;
    public static final int shape_bg_1c4e42_blbr_r12 = 2131231059;
    public static final int shape_bg_1c4e42_tltr_r12 = 2131231060;
    public static final int shape_bg_80ffffff_b_66ffffff_r2 = 2131231067;
    /**
     * The six shape_bg_b_main_color_width_1_ fields are consecutive, 2131231069 to 2131231074,
     * even though their name suffixes are not in numeric order (r12, r20, r30, r4, r60, r8). The
     * ordering follows the text of the name, so r12 sorts before r4.
     */
    public static final int shape_bg_b_main_color_width_1_r12 = 2131231069;
    public static final int shape_bg_b_main_color_width_1_r20 = 2131231070;
    public static final int shape_bg_b_main_color_width_1_r30 = 2131231071;
    public static final int shape_bg_b_main_color_width_1_r4 = 2131231072;
    public static final int shape_bg_b_main_color_width_1_r60 = 2131231073;
    public static final int shape_bg_b_main_color_width_1_r8 = 2131231074;
    public static final int shape_bg_dialog_cancle = 2131231097;
    public static final int shape_bg_dialog_confirm = 2131231098;
    public static final int shape_bg_dialog_edt = 2131231099;
    public static final int shape_bg_dialog_greyf9_r12 = 2131231100;
    public static final int shape_bg_dialog_greyf9_r8 = 2131231101;
    public static final int shape_bg_dialog_r4_tv = 2131231102;
    public static final int shape_bg_dialog_r8_tv = 2131231103;
    public static final int shape_bg_dialog_white_str1_r12_tv = 2131231104;
    public static final int shape_bg_dialog_white_str1_r20_tv = 2131231105;
    public static final int shape_bg_dialog_white_str1_r4_tv = 2131231106;
    public static final int shape_bg_dialog_white_str1_r8_tv = 2131231107;
    /**
     * The numbers here advance by uneven steps, for example 2131231107 to 2131231110 and then
     * 2131231111 to 2131231117. Code that reads these values should not compute one id from a
     * neighbour by adding a fixed offset.
     */
    public static final int shape_bg_f0f0f0_r12 = 2131231110;
    public static final int shape_bg_f2ffffff_r20 = 2131231111;
    public static final int shape_bg_f2ffffff_tr22 = 2131231112;
    public static final int shape_bg_fa022918_tlr_br20 = 2131231117;
    public static final int shape_bg_ff0074ec_r20 = 2131231119;
    public static final int shape_bg_ff0d84ff_r20 = 2131231120;
    public static final int shape_bg_ff0d84ff_r3 = 2131231121;
    public static final int shape_bg_ff0d84ff_r4 = 2131231122;
    public static final int shape_bg_ff14ae5c_oval = 2131231123;
    public static final int shape_bg_ff1c4e42_r12 = 2131231124;
    public static final int shape_bg_ff4ce46b_r12 = 2131231125;
    public static final int shape_bg_ff56ff00_lbr_6_rtr_6 = 2131231126;
    public static final int shape_bg_ff5838f1_r10 = 2131231127;
    public static final int shape_bg_ff5838f1_r11 = 2131231128;
    public static final int shape_bg_ff5838f1_r12 = 2131231129;
    public static final int shape_bg_ff984802_r6 = 2131231130;
    public static final int shape_bg_ffe0e0e0_r4 = 2131231131;
    public static final int shape_bg_ffe5a000_oval = 2131231132;
    public static final int shape_bg_ffeb5757_oval = 2131231135;
    public static final int shape_bg_ffeb5757_r11 = 2131231136;
    public static final int shape_bg_ffeb5757_r_20_6_20_0 = 2131231137;
    public static final int shape_bg_ffeb9af5_ffff0392_r4 = 2131231138;
    public static final int shape_bg_ffebebeb_r12 = 2131231139;
    public static final int shape_bg_fff1f1f1_r15 = 2131231149;
    public static final int shape_bg_fff1f1f1_r20 = 2131231150;
    public static final int shape_bg_fff1f1f1_r25 = 2131231151;
    public static final int shape_bg_fff7f7f7_r12 = 2131231154;
    public static final int shape_bg_fff7f7f7_tr12 = 2131231157;
    public static final int shape_bg_fff9f9f9_r25 = 2131231164;
    public static final int shape_bg_fff9f9f9_r6 = 2131231166;
    public static final int shape_bg_fff9f9f9_r8 = 2131231167;
    public static final int shape_bg_ffff767a_ffff283e_r10 = 2131231169;
    public static final int shape_bg_ffff767a_ffff283e_r12 = 2131231170;
    public static final int shape_bg_ffff767a_ffff283e_r20 = 2131231171;
    public static final int shape_bg_ffff767a_ffff283e_r_22_10_22_0 = 2131231172;
    public static final int shape_bg_grey_r12 = 2131231176;
    public static final int shape_bg_grey_r20 = 2131231177;
    public static final int shape_bg_light_white100_b1_light_black5_r19 = 2131231192;
    public static final int shape_bg_main30_r11 = 2131231193;
    public static final int shape_bg_main30_r30 = 2131231194;
    public static final int shape_bg_main_color10_r4 = 2131231195;
    public static final int shape_bg_main_color50_r20 = 2131231198;
    public static final int shape_bg_main_color5_b1_main_color_r25 = 2131231199;
    public static final int shape_bg_main_color5_r12 = 2131231200;
    public static final int shape_bg_main_color5_r18 = 2131231201;
    public static final int shape_bg_main_color5_r20 = 2131231202;
    public static final int shape_bg_main_color5_r25 = 2131231203;
    public static final int shape_bg_main_color5_r30 = 2131231204;
    public static final int shape_bg_main_color_r18 = 2131231206;
    public static final int shape_bg_main_color_r25 = 2131231207;
    public static final int shape_bg_main_color_r30 = 2131231208;
    public static final int shape_bg_maincolor80_r16 = 2131231211;
    public static final int shape_bg_rect_f2f3f5 = 2131231219;
    public static final int shape_bg_rect_maincolor_str1_r20 = 2131231220;
    public static final int shape_bg_rect_maincolor_str1_r4 = 2131231221;
    public static final int shape_bg_rect_maincolor_str1_r8 = 2131231222;
    /**
     * The value jumps by 89 here, from shape_bg_rect_maincolor_str1_r8 at 2131231222 to
     * 2131231311.
     */
    public static final int shape_bg_stroke_main_color_r8 = 2131231311;
    public static final int shape_bg_theme30_r27 = 2131231312;
    public static final int shape_bg_theme_r12 = 2131231314;
    public static final int shape_bg_theme_r16 = 2131231315;
    public static final int shape_bg_theme_r16_t10 = 2131231316;
    public static final int shape_bg_theme_r18 = 2131231317;
    public static final int shape_bg_theme_r2 = 2131231318;
    public static final int shape_bg_theme_r20 = 2131231319;
    public static final int shape_bg_theme_r3 = 2131231320;
    public static final int shape_bg_theme_r30 = 2131231321;
    /**
     * The shape_bg_theme_ fields also sort by name text, so r4 (2131231322) follows r30
     * (2131231321) and comes before r6 and r8. Across this stretch the values still go up by
     * exactly one per line from 2131231314 to 2131231328.
     */
    public static final int shape_bg_theme_r4 = 2131231322;
    public static final int shape_bg_theme_r6 = 2131231323;
    public static final int shape_bg_theme_r7 = 2131231324;
    public static final int shape_bg_theme_r8 = 2131231325;
    public static final int shape_bg_themep10_r8 = 2131231326;
    public static final int shape_bg_themep5_r20 = 2131231327;
    public static final int shape_bg_transparent_b1_ffc6c6c6_r12 = 2131231328;
    public static final int shape_bg_white30_oval = 2131231331;
    public static final int shape_bg_white30_r1 = 2131231332;
    public static final int shape_bg_white_border_1_ff0d84ff_r6 = 2131231345;
    public static final int shape_bg_white_border_1_main_color_r6 = 2131231346;
    public static final int shape_bg_white_br28 = 2131231349;
    public static final int shape_bg_white_oval = 2131231351;
    public static final int shape_bg_white_r18 = 2131231358;
    public static final int shape_bg_white_r18_st_main = 2131231359;
    public static final int shape_bg_white_r28 = 2131231362;
    public static final int shape_bg_white_r4 = 2131231365;
    public static final int shape_bg_white_r6 = 2131231367;
    public static final int shape_bg_white_r8 = 2131231368;
    public static final int shape_bg_white_tr28 = 2131231377;
    public static final int shape_bg_white_tr41 = 2131231378;
    public static final int shape_bg_white_trr_br20 = 2131231379;
    /**
     * shape_circle_common_sel and shape_circle_common_unsel are adjacent, 2131231383 and
     * 2131231384, and shape_circle_eb5757_p10 completes that run at 2131231385.
     */
    public static final int shape_circle_common_sel = 2131231383;
    public static final int shape_circle_common_unsel = 2131231384;
    public static final int shape_circle_eb5757_p10 = 2131231385;
    public static final int shape_dialog_bg_left = 2131231396;
    public static final int shape_ffe61414_oval = 2131231399;
    public static final int shape_ffff283e_oval = 2131231402;
    public static final int shape_ffff767a_ffff283e_r11 = 2131231403;
    public static final int shape_gradient_ffffe084_ffff5386_r13 = 2131231404;
    public static final int shape_view_placeholder = 2131231478;
    /**
     * The last four fields are consecutive, 2131231484 to 2131231487. The largest value in the
     * table, 2131231487, is 16252160 below Integer.MAX_VALUE (2147483647). Every entry therefore
     * fits in a signed int without overflow, and all of them are positive.
     */
    public static final int test_custom_background = 2131231484;
    public static final int text_indicator = 2131231485;
    public static final int tooltip_frame_dark = 2131231486;
    public static final int tooltip_frame_light = 2131231487;

    // Assigned at class init, so these two are not compile-time constants
    static {
        // The static block runs once, during class initialization, which a read of
        // icon_image_select or icon_image_un_select can trigger. Reading only the other, inlined
        // fields does not trigger it, because those values are already copied into the calling
        // class. The block must give each blank final one value on every path, so a conditional or
        // a thrown exception here would stop the class from compiling or loading.
        icon_image_select = 2131230921;
        // icon_image_un_select is exactly one more than icon_image_select, so the two form a
        // consecutive pair just like most neighbouring fields in the table.
        icon_image_un_select = 2131230922;
    }
}
