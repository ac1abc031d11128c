/*
 * Maps 343 names to fixed int values. The class has no methods, no mutable state and no required
 * order of use, so callers simply read a field by name. Every value has the same high 16 bits,
 * 0x7F07, and the low 16 bits rise strictly from 0x02F8 to 0x0490 in declaration order, so no two
 * fields share a value. Each field is static, final and set by a constant expression, which makes
 * it a Java compile-time constant: the compiler copies the number into every class that reads it,
 * so a changed value here reaches a caller only once that caller is recompiled.
 */
package app.resources.dimen;

/**
 * The class is final, so it cannot be subclassed, and no subtype can hide one of these names
 * behind another value. It has no instance fields, so every read goes through the class name, as
 * in DimenResources.abc_switch_padding.
 */
public final class DimenResources {
    /**
     * This is the first and smallest value: 0x7F0702F8 is 2131165944 in decimal (0x7F000000 =
     * 2130706432, plus 0x070000 = 458752, plus 0x02F8 = 760). It is positive because the top byte
     * 0x7F leaves the int sign bit clear, and the same holds for every value below, up to the
     * largest, 0x7F070490.
     */
    public static final int abc_action_bar_content_inset_material = 0x7F0702F8;

    /**
     * Inside an unbroken run each field is one more than the field above it, so here 0x7F0702F8 +
     * 1 = 0x7F0702F9. The first run lasts 79 fields, through action_bar_size, and the n-th of them
     * equals 0x7F0702F8 + (n - 1).
     */
    public static final int abc_action_bar_content_inset_with_nav = 0x7F0702F9;

    /**
     * Values must stay distinct. A new field that reused an existing number would compile without
     * complaint, but the two names would then be indistinguishable at run time, and a switch
     * listing both as case labels would fail to compile with a duplicate label.
     */
    public static final int abc_action_bar_default_height_material = 0x7F0702FA;

    public static final int abc_action_bar_default_padding_end_material = 0x7F0702FB;

    public static final int abc_action_bar_default_padding_start_material = 0x7F0702FC;

    public static final int abc_action_bar_elevation_material = 0x7F0702FD;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F0702FE;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7F0702FF;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7F070300;

    public static final int abc_action_bar_stacked_max_height = 0x7F070301;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7F070302;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F070303;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F070304;

    /**
     * As a worked offset, this is the 14th field of the first run, so its low half is 0x02F8 + 13
     * = 0x0305, matching the literal.
     */
    public static final int abc_action_button_min_height_material = 0x7F070305;

    public static final int abc_action_button_min_width_material = 0x7F070306;

    public static final int abc_action_button_min_width_overflow_material = 0x7F070307;

    public static final int abc_alert_dialog_button_bar_height = 0x7F070308;

    public static final int abc_alert_dialog_button_dimen = 0x7F070309;

    public static final int abc_button_inset_horizontal_material = 0x7F07030A;

    public static final int abc_button_inset_vertical_material = 0x7F07030B;

    public static final int abc_button_padding_horizontal_material = 0x7F07030C;

    public static final int abc_button_padding_vertical_material = 0x7F07030D;

    public static final int abc_cascading_menus_min_smallest_width = 0x7F07030E;

    public static final int abc_config_prefDialogWidth = 0x7F07030F;

    public static final int abc_control_corner_material = 0x7F070310;

    public static final int abc_control_inset_material = 0x7F070311;

    public static final int abc_control_padding_material = 0x7F070312;

    public static final int abc_dialog_corner_radius_material = 0x7F070313;

    public static final int abc_dialog_fixed_height_major = 0x7F070314;

    public static final int abc_dialog_fixed_height_minor = 0x7F070315;

    public static final int abc_dialog_fixed_width_major = 0x7F070316;

    public static final int abc_dialog_fixed_width_minor = 0x7F070317;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F070318;

    public static final int abc_dialog_list_padding_top_no_title = 0x7F070319;

    public static final int abc_dialog_min_width_major = 0x7F07031A;

    public static final int abc_dialog_min_width_minor = 0x7F07031B;

    public static final int abc_dialog_padding_material = 0x7F07031C;

    public static final int abc_dialog_padding_top_material = 0x7F07031D;

    public static final int abc_dialog_title_divider_material = 0x7F07031E;

    /**
     * Being final, this field and every other one cannot be reassigned; any write to it is a
     * compile error, so a different number can only come from editing the literal itself.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7F07031F;

    public static final int abc_disabled_alpha_material_light = 0x7F070320;

    public static final int abc_dropdownitem_icon_width = 0x7F070321;

    public static final int abc_dropdownitem_text_padding_left = 0x7F070322;

    public static final int abc_dropdownitem_text_padding_right = 0x7F070323;

    public static final int abc_edit_text_inset_bottom_material = 0x7F070324;

    public static final int abc_edit_text_inset_horizontal_material = 0x7F070325;

    public static final int abc_edit_text_inset_top_material = 0x7F070326;

    /**
     * Because each field is a constant variable, it can serve as a case label in a switch over
     * int, and it is folded into constant expressions such as abc_floating_window_z + 1 at compile
     * time rather than read at run time.
     */
    public static final int abc_floating_window_z = 0x7F070327;

    public static final int abc_list_item_height_large_material = 0x7F070328;

    public static final int abc_list_item_height_material = 0x7F070329;

    public static final int abc_list_item_height_small_material = 0x7F07032A;

    public static final int abc_list_item_padding_horizontal_material = 0x7F07032B;

    public static final int abc_panel_menu_list_width = 0x7F07032C;

    public static final int abc_progress_bar_height_material = 0x7F07032D;

    public static final int abc_search_view_preferred_height = 0x7F07032E;

    public static final int abc_search_view_preferred_width = 0x7F07032F;

    public static final int abc_seekbar_track_background_height_material = 0x7F070330;

    public static final int abc_seekbar_track_progress_height_material = 0x7F070331;

    public static final int abc_select_dialog_padding_start_material = 0x7F070332;

    /**
     * As a worked offset, this is the 60th field of the first run, so its low half is 0x02F8 + 59
     * = 0x0333, that is 760 + 59 = 819. Subtracting 0x7F070000 from the value gives back that 819.
     */
    public static final int abc_switch_padding = 0x7F070333;

    public static final int abc_text_size_body_1_material = 0x7F070334;

    public static final int abc_text_size_body_2_material = 0x7F070335;

    public static final int abc_text_size_button_material = 0x7F070336;

    public static final int abc_text_size_caption_material = 0x7F070337;

    public static final int abc_text_size_display_1_material = 0x7F070338;

    public static final int abc_text_size_display_2_material = 0x7F070339;

    public static final int abc_text_size_display_3_material = 0x7F07033A;

    public static final int abc_text_size_display_4_material = 0x7F07033B;

    public static final int abc_text_size_headline_material = 0x7F07033C;

    public static final int abc_text_size_large_material = 0x7F07033D;

    public static final int abc_text_size_medium_material = 0x7F07033E;

    public static final int abc_text_size_menu_header_material = 0x7F07033F;

    public static final int abc_text_size_menu_material = 0x7F070340;

    public static final int abc_text_size_small_material = 0x7F070341;

    public static final int abc_text_size_subhead_material = 0x7F070342;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7F070343;

    public static final int abc_text_size_title_material = 0x7F070344;

    public static final int abc_text_size_title_material_toolbar = 0x7F070345;

    /**
     * This is the last field of the first run: 0x0346 - 0x02F8 = 0x4E = 78, which together with
     * the starting field makes the 79 contiguous values.
     */
    public static final int action_bar_size = 0x7F070346;

    /**
     * The sequence jumps from 0x0346 to 0x034B, so the four values 0x0347 to 0x034A belong to no
     * field in this class. Code that turns a number back into one of these names must report such
     * values as having no match rather than assume a dense range.
     */
    public static final int appcompat_dialog_background_inset = 0x7F07034B;

    /**
     * A second jump skips the five values 0x034C through 0x0350 before 0x0351. From here, 0x0351
     * to 0x035A run contiguously for ten fields.
     */
    public static final int cardview_compat_inset_shadow = 0x7F070351;

    public static final int cardview_default_elevation = 0x7F070352;

    public static final int cardview_default_radius = 0x7F070353;

    public static final int compat_button_inset_horizontal_material = 0x7F070354;

    public static final int compat_button_inset_vertical_material = 0x7F070355;

    public static final int compat_button_padding_horizontal_material = 0x7F070356;

    public static final int compat_button_padding_vertical_material = 0x7F070357;

    public static final int compat_control_corner_material = 0x7F070358;

    public static final int compat_notification_large_icon_max_height = 0x7F070359;

    public static final int compat_notification_large_icon_max_width = 0x7F07035A;

    /**
     * This field skips 0x035B and 0x035C on its lower side and 0x035E to 0x0360 on its upper side,
     * so it stands alone between two gaps.
     */
    public static final int default_dimension = 0x7F07035D;

    /**
     * After the skipped values 0x035E to 0x0360, a run of 46 contiguous fields starts here at
     * 0x0361. It ends at design_textinput_caption_translate_y, 0x038E, since 0x038E - 0x0361 = 45.
     */
    public static final int design_appbar_elevation = 0x7F070361;

    public static final int design_bottom_navigation_active_item_max_width = 0x7F070362;

    public static final int design_bottom_navigation_active_item_min_width = 0x7F070363;

    public static final int design_bottom_navigation_active_text_size = 0x7F070364;

    public static final int design_bottom_navigation_elevation = 0x7F070365;

    public static final int design_bottom_navigation_height = 0x7F070366;

    public static final int design_bottom_navigation_icon_size = 0x7F070367;

    public static final int design_bottom_navigation_item_max_width = 0x7F070368;

    public static final int design_bottom_navigation_item_min_width = 0x7F070369;

    public static final int design_bottom_navigation_margin = 0x7F07036A;

    public static final int design_bottom_navigation_shadow_height = 0x7F07036B;

    public static final int design_bottom_navigation_text_size = 0x7F07036C;

    public static final int design_bottom_sheet_elevation = 0x7F07036D;

    public static final int design_bottom_sheet_modal_elevation = 0x7F07036E;

    public static final int design_bottom_sheet_peek_height_min = 0x7F07036F;

    public static final int design_fab_border_width = 0x7F070370;

    public static final int design_fab_elevation = 0x7F070371;

    public static final int design_fab_image_size = 0x7F070372;

    public static final int design_fab_size_mini = 0x7F070373;

    /**
     * As a worked offset, this is the 20th field of the run that began at 0x0361, so 0x0361 + 19 =
     * 0x0374, matching the literal.
     */
    public static final int design_fab_size_normal = 0x7F070374;

    public static final int design_fab_translation_z_hovered_focused = 0x7F070375;

    public static final int design_fab_translation_z_pressed = 0x7F070376;

    public static final int design_navigation_elevation = 0x7F070377;

    public static final int design_navigation_icon_padding = 0x7F070378;

    public static final int design_navigation_icon_size = 0x7F070379;

    public static final int design_navigation_item_horizontal_padding = 0x7F07037A;

    public static final int design_navigation_item_icon_padding = 0x7F07037B;

    public static final int design_navigation_max_width = 0x7F07037C;

    public static final int design_navigation_padding_bottom = 0x7F07037D;

    public static final int design_navigation_separator_vertical_padding = 0x7F07037E;

    public static final int design_snackbar_action_inline_max_width = 0x7F07037F;

    /**
     * The name ends like mtrl_snackbar_action_text_color_alpha, but the value here is 0x7F070380
     * against 0x7F07043F there. The two fields are not interchangeable wherever the number itself
     * is compared.
     */
    public static final int design_snackbar_action_text_color_alpha = 0x7F070380;

    public static final int design_snackbar_background_corner_radius = 0x7F070381;

    public static final int design_snackbar_elevation = 0x7F070382;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7F070383;

    public static final int design_snackbar_max_width = 0x7F070384;

    public static final int design_snackbar_min_width = 0x7F070385;

    public static final int design_snackbar_padding_horizontal = 0x7F070386;

    public static final int design_snackbar_padding_vertical = 0x7F070387;

    public static final int design_snackbar_padding_vertical_2lines = 0x7F070388;

    public static final int design_snackbar_text_size = 0x7F070389;

    public static final int design_tab_max_width = 0x7F07038A;

    public static final int design_tab_scrollable_min_width = 0x7F07038B;

    public static final int design_tab_text_size = 0x7F07038C;

    public static final int design_tab_text_size_2line = 0x7F07038D;

    public static final int design_textinput_caption_translate_y = 0x7F07038E;

    /**
     * This field skips 0x038F and 0x0390. It and the next field, 0x0391 and 0x0392, form a run of
     * two.
     */
    public static final int disabled_alpha_material_dark = 0x7F070391;

    public static final int disabled_alpha_material_light = 0x7F070392;

    /**
     * This field skips 0x0393 and 0x0394, then starts a run of six contiguous fields, 0x0395 to
     * 0x039A.
     */
    public static final int fastscroll_default_thickness = 0x7F070395;

    public static final int fastscroll_margin = 0x7F070396;

    public static final int fastscroll_minimum_range = 0x7F070397;

    public static final int highlight_alpha_material_colored = 0x7F070398;

    public static final int highlight_alpha_material_dark = 0x7F070399;

    public static final int highlight_alpha_material_light = 0x7F07039A;

    /**
     * Only 0x039B is skipped here, and 0x039C to 0x039F follow as four contiguous fields.
     */
    public static final int hint_alpha_material_dark = 0x7F07039C;

    public static final int hint_alpha_material_light = 0x7F07039D;

    public static final int hint_pressed_alpha_material_dark = 0x7F07039E;

    public static final int hint_pressed_alpha_material_light = 0x7F07039F;

    /**
     * This field skips 0x03A0 and 0x03A1, and three contiguous fields, 0x03A2 to 0x03A4, follow.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7F0703A2;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7F0703A3;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7F0703A4;

    /**
     * After skipping 0x03A5, the longest run begins here: 167 contiguous fields from 0x03A6 to
     * mtrl_toolbar_default_height at 0x044C, since 0x044C - 0x03A6 = 0xA6 = 166.
     */
    public static final int material_emphasis_disabled = 0x7F0703A6;

    public static final int material_emphasis_high_type = 0x7F0703A7;

    public static final int material_emphasis_medium = 0x7F0703A8;

    public static final int material_text_view_test_line_height = 0x7F0703A9;

    public static final int material_text_view_test_line_height_override = 0x7F0703AA;

    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7F0703AB;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7F0703AC;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7F0703AD;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7F0703AE;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7F0703AF;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7F0703B0;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7F0703B1;

    public static final int mtrl_badge_radius = 0x7F0703B2;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7F0703B3;

    public static final int mtrl_badge_text_size = 0x7F0703B4;

    public static final int mtrl_badge_with_text_radius = 0x7F0703B5;

    /**
     * Mixed-case names such as this one are ordinary Java identifiers. Lookups by name are
     * case-sensitive, so an all-lower-case spelling would not resolve to this field.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7F0703B6;

    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7F0703B7;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7F0703B8;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7F0703B9;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7F0703BA;

    public static final int mtrl_bottomappbar_height = 0x7F0703BB;

    public static final int mtrl_btn_corner_radius = 0x7F0703BC;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7F0703BD;

    public static final int mtrl_btn_disabled_elevation = 0x7F0703BE;

    public static final int mtrl_btn_disabled_z = 0x7F0703BF;

    public static final int mtrl_btn_elevation = 0x7F0703C0;

    public static final int mtrl_btn_focused_z = 0x7F0703C1;

    public static final int mtrl_btn_hovered_z = 0x7F0703C2;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7F0703C3;

    public static final int mtrl_btn_icon_padding = 0x7F0703C4;

    public static final int mtrl_btn_inset = 0x7F0703C5;

    public static final int mtrl_btn_letter_spacing = 0x7F0703C6;

    public static final int mtrl_btn_padding_bottom = 0x7F0703C7;

    public static final int mtrl_btn_padding_left = 0x7F0703C8;

    public static final int mtrl_btn_padding_right = 0x7F0703C9;

    public static final int mtrl_btn_padding_top = 0x7F0703CA;

    public static final int mtrl_btn_pressed_z = 0x7F0703CB;

    public static final int mtrl_btn_stroke_size = 0x7F0703CC;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7F0703CD;

    public static final int mtrl_btn_text_btn_padding_left = 0x7F0703CE;

    public static final int mtrl_btn_text_btn_padding_right = 0x7F0703CF;

    public static final int mtrl_btn_text_size = 0x7F0703D0;

    public static final int mtrl_btn_z = 0x7F0703D1;

    public static final int mtrl_calendar_action_height = 0x7F0703D2;

    public static final int mtrl_calendar_action_padding = 0x7F0703D3;

    public static final int mtrl_calendar_bottom_padding = 0x7F0703D4;

    public static final int mtrl_calendar_content_padding = 0x7F0703D5;

    public static final int mtrl_calendar_day_corner = 0x7F0703D6;

    public static final int mtrl_calendar_day_height = 0x7F0703D7;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7F0703D8;

    public static final int mtrl_calendar_day_today_stroke = 0x7F0703D9;

    public static final int mtrl_calendar_day_vertical_padding = 0x7F0703DA;

    public static final int mtrl_calendar_day_width = 0x7F0703DB;

    public static final int mtrl_calendar_days_of_week_height = 0x7F0703DC;

    public static final int mtrl_calendar_dialog_background_inset = 0x7F0703DD;

    public static final int mtrl_calendar_header_content_padding = 0x7F0703DE;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7F0703DF;

    public static final int mtrl_calendar_header_divider_thickness = 0x7F0703E0;

    public static final int mtrl_calendar_header_height = 0x7F0703E1;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7F0703E2;

    public static final int mtrl_calendar_header_selection_line_height = 0x7F0703E3;

    public static final int mtrl_calendar_header_text_padding = 0x7F0703E4;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7F0703E5;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7F0703E6;

    public static final int mtrl_calendar_landscape_header_width = 0x7F0703E7;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7F0703E8;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7F0703E9;

    public static final int mtrl_calendar_month_vertical_padding = 0x7F0703EA;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7F0703EB;

    /**
     * As a worked offset in the long run, this is its 71st field, so 0x03A6 + 70 = 0x03A6 + 0x46 =
     * 0x03EC, matching the literal.
     */
    public static final int mtrl_calendar_navigation_height = 0x7F0703EC;

    public static final int mtrl_calendar_navigation_top_padding = 0x7F0703ED;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7F0703EE;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7F0703EF;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7F0703F0;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7F0703F1;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7F0703F2;

    public static final int mtrl_calendar_text_input_padding_top = 0x7F0703F3;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7F0703F4;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7F0703F5;

    public static final int mtrl_calendar_year_corner = 0x7F0703F6;

    public static final int mtrl_calendar_year_height = 0x7F0703F7;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7F0703F8;

    public static final int mtrl_calendar_year_vertical_padding = 0x7F0703F9;

    public static final int mtrl_calendar_year_width = 0x7F0703FA;

    public static final int mtrl_card_checked_icon_margin = 0x7F0703FB;

    public static final int mtrl_card_checked_icon_size = 0x7F0703FC;

    public static final int mtrl_card_corner_radius = 0x7F0703FD;

    public static final int mtrl_card_dragged_z = 0x7F0703FE;

    public static final int mtrl_card_elevation = 0x7F0703FF;

    /**
     * This is the first value whose low half reaches 0x0400. The high half stays 0x7F07 because
     * the low half is still far below 0xFFFF, so the values keep rising by plain addition.
     */
    public static final int mtrl_card_spacing = 0x7F070400;

    public static final int mtrl_chip_pressed_translation_z = 0x7F070401;

    public static final int mtrl_chip_text_size = 0x7F070402;

    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7F070403;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7F070404;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7F070405;

    public static final int mtrl_extended_fab_bottom_padding = 0x7F070406;

    public static final int mtrl_extended_fab_corner_radius = 0x7F070407;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7F070408;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7F070409;

    public static final int mtrl_extended_fab_elevation = 0x7F07040A;

    public static final int mtrl_extended_fab_end_padding = 0x7F07040B;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7F07040C;

    public static final int mtrl_extended_fab_icon_size = 0x7F07040D;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7F07040E;

    public static final int mtrl_extended_fab_min_height = 0x7F07040F;

    public static final int mtrl_extended_fab_min_width = 0x7F070410;

    public static final int mtrl_extended_fab_start_padding = 0x7F070411;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7F070412;

    public static final int mtrl_extended_fab_top_padding = 0x7F070413;

    public static final int mtrl_extended_fab_translation_z_base = 0x7F070414;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7F070415;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7F070416;

    public static final int mtrl_fab_elevation = 0x7F070417;

    public static final int mtrl_fab_min_touch_target = 0x7F070418;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7F070419;

    public static final int mtrl_fab_translation_z_pressed = 0x7F07041A;

    public static final int mtrl_high_ripple_default_alpha = 0x7F07041B;

    public static final int mtrl_high_ripple_focused_alpha = 0x7F07041C;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7F07041D;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7F07041E;

    public static final int mtrl_large_touch_target = 0x7F07041F;

    public static final int mtrl_low_ripple_default_alpha = 0x7F070420;

    public static final int mtrl_low_ripple_focused_alpha = 0x7F070421;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7F070422;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7F070423;

    public static final int mtrl_min_touch_target_size = 0x7F070424;

    public static final int mtrl_navigation_elevation = 0x7F070425;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7F070426;

    public static final int mtrl_navigation_item_icon_padding = 0x7F070427;

    public static final int mtrl_navigation_item_icon_size = 0x7F070428;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7F070429;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7F07042A;

    public static final int mtrl_shape_corner_size_large_component = 0x7F07042B;

    public static final int mtrl_shape_corner_size_medium_component = 0x7F07042C;

    public static final int mtrl_shape_corner_size_small_component = 0x7F07042D;

    public static final int mtrl_slider_halo_radius = 0x7F07042E;

    public static final int mtrl_slider_label_height = 0x7F07042F;

    public static final int mtrl_slider_label_padding = 0x7F070430;

    public static final int mtrl_slider_label_radius = 0x7F070431;

    public static final int mtrl_slider_label_square_side = 0x7F070432;

    public static final int mtrl_slider_label_text_size = 0x7F070433;

    /**
     * As a worked offset deep in the long run, this is its 143rd field, so 0x03A6 + 142 = 934 +
     * 142 = 1076 = 0x0434, matching the literal.
     */
    public static final int mtrl_slider_label_text_top_offset = 0x7F070434;

    public static final int mtrl_slider_label_top_offset = 0x7F070435;

    public static final int mtrl_slider_label_width = 0x7F070436;

    public static final int mtrl_slider_line_height = 0x7F070437;

    public static final int mtrl_slider_thumb_elevation = 0x7F070438;

    public static final int mtrl_slider_thumb_radius = 0x7F070439;

    public static final int mtrl_slider_track_side_padding = 0x7F07043A;

    public static final int mtrl_slider_track_top = 0x7F07043B;

    public static final int mtrl_slider_track_top_label = 0x7F07043C;

    public static final int mtrl_slider_widget_height = 0x7F07043D;

    public static final int mtrl_slider_widget_height_label = 0x7F07043E;

    /**
     * The value 0x7F07043F differs from design_snackbar_action_text_color_alpha at 0x7F070380,
     * despite the shared name suffix.
     */
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7F07043F;

    public static final int mtrl_snackbar_background_corner_radius = 0x7F070440;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7F070441;

    public static final int mtrl_snackbar_margin = 0x7F070442;

    public static final int mtrl_switch_thumb_elevation = 0x7F070443;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7F070444;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7F070445;

    public static final int mtrl_textinput_box_label_cutout_padding = 0x7F070446;

    public static final int mtrl_textinput_box_stroke_width_default = 0x7F070447;

    public static final int mtrl_textinput_box_stroke_width_focused = 0x7F070448;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7F070449;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7F07044A;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7F07044B;

    /**
     * The long run ends here at 0x044C, and the next field skips 0x044D and 0x044E.
     */
    public static final int mtrl_toolbar_default_height = 0x7F07044C;

    /**
     * A run of 15 contiguous fields starts here and runs from 0x044F to 0x045D, since 0x045D -
     * 0x044F = 14.
     */
    public static final int notification_action_icon_size = 0x7F07044F;

    public static final int notification_action_text_size = 0x7F070450;

    public static final int notification_big_circle_margin = 0x7F070451;

    public static final int notification_content_margin_start = 0x7F070452;

    public static final int notification_large_icon_height = 0x7F070453;

    public static final int notification_large_icon_width = 0x7F070454;

    public static final int notification_main_column_padding_top = 0x7F070455;

    public static final int notification_media_narrow_margin = 0x7F070456;

    /**
     * As a worked offset, this is the 9th field of the run starting at 0x044F, so 0x044F + 8 =
     * 0x0457.
     */
    public static final int notification_right_icon_size = 0x7F070457;

    public static final int notification_right_side_padding_top = 0x7F070458;

    public static final int notification_small_icon_background_padding = 0x7F070459;

    public static final int notification_small_icon_size_as_large = 0x7F07045A;

    public static final int notification_subtext_size = 0x7F07045B;

    public static final int notification_top_pad = 0x7F07045C;

    public static final int notification_top_pad_large_text = 0x7F07045D;

    /**
     * The widest gap comes before this field: 0x045E to 0x047C, 31 values, hold no field. A
     * further 11 values, 0x047E to 0x0488, are skipped before the next field, so this value stands
     * alone.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7F07047D;

    /**
     * The final run of eight contiguous fields starts here and covers 0x0489 to 0x0490.
     */
    public static final int tooltip_corner_radius = 0x7F070489;

    public static final int tooltip_horizontal_padding = 0x7F07048A;

    public static final int tooltip_margin = 0x7F07048B;

    public static final int tooltip_precise_anchor_extra_offset = 0x7F07048C;

    public static final int tooltip_precise_anchor_threshold = 0x7F07048D;

    public static final int tooltip_vertical_padding = 0x7F07048E;

    public static final int tooltip_y_offset_non_touch = 0x7F07048F;

    /**
     * This is the last and largest value: 0x7F070490 is 2131166352 in decimal, that is 2131165184
     * plus 0x0490 = 1168. The span above the first field is 0x0490 - 0x02F8 = 0x198 = 408, so 409
     * values lie in range: 343 held by fields and 66 in the gaps. A value added after this one
     * stays a positive int only while it is at most 0x7FFFFFFF.
     */
    public static final int tooltip_y_offset_touch = 0x7F070490;

}
