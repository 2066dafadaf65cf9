/*
 * Holds a flat table of 261 named int constants and nothing else: there are no methods, no mutable
 * state and no instances, so callers only read the values as DrawableIds.name. The names appear in
 * ASCII order, and each value is one more than the one on the line above, running from 2131230727
 * to 2131230987. A constant's zero-based position is therefore its value minus 2131230727. Every
 * field is a compile-time constant, so any caller can use one as a switch case label or an
 * annotation argument, and the compiler copies the number into each class that reads it.
 */
package app.drawable;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated, and every member is reached statically. Nothing in the class checks that values
 * stay distinct or that the run has no gaps; both rules hold only as long as edits keep them.
 */
public final class DrawableIds {
    /**
     * First entry and base of the run: 2131230727 is position 0. Because the compiler inlines
     * constant values, a changed number here reaches callers that were already compiled against
     * the old value only after they are rebuilt as well.
     */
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

    /**
     * Zero-padded numeric suffixes compare as text, one digit at a time, so _000 comes before
     * _015. These two names take 2131230738 and 2131230739, the same relative slots as the check
     * pair above them.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    /**
     * With five digits in each suffix, 00001 and 00012 differ first at the fourth digit, '0'
     * against '1'. That puts _00001 at 2131230740 and _00012 at the next value.
     */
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

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    /**
     * The two longest names take 2131230775 and 2131230776. Length plays no part in the order,
     * because comparison stops at the first differing character, here 'd' of dark against 'l' of
     * light.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    /**
     * The abc_text_ names sort ahead of the abc_textfield_ names because the underscore, code 95,
     * is below 'f', code 102. So abc_text_select_handle_right_mtrl_light ends at 2131230806 and
     * the textfield group starts at 2131230807.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    /**
     * Last of the 86 abc_ entries, which fill 2131230727 through 2131230812; the count matches the
     * span, since 812 minus 727 plus 1 is 86.
     */
    public static final int abc_vector_test = 2131230812;

    /**
     * account_sheet continues at 2131230813 with no gap. Adding a name between it and
     * abc_vector_test while keeping the run unbroken would give the new name 2131230813 and move
     * every later value up by one, so youtube would become 2131230988.
     */
    public static final int account_sheet = 2131230813;

    public static final int agents_button = 2131230814;

    public static final int avd_hide_password = 2131230815;

    public static final int avd_show_password = 2131230816;

    /**
     * back1, back2 and back3 come before background because digits, codes 48 to 57, sort below
     * every lowercase letter. Their positions are 90, 91 and 92, since for example 2131230817
     * minus 2131230727 is 90.
     */
    public static final int back1 = 2131230817;

    public static final int back2 = 2131230818;

    public static final int back3 = 2131230819;

    public static final int background = 2131230820;

    public static final int balnce_header = 2131230821;

    public static final int black_border = 2131230822;

    public static final int black_border_rectangle = 2131230823;

    public static final int branches_button = 2131230824;

    public static final int btn_checkbox_checked_mtrl = 2131230825;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230826;

    public static final int btn_checkbox_unchecked_mtrl = 2131230827;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230828;

    public static final int btn_custom = 2131230829;

    public static final int btn_flat_normal = 2131230830;

    public static final int btn_flat_pressed = 2131230831;

    public static final int btn_flat_selector = 2131230832;

    public static final int btn_radio_off_mtrl = 2131230833;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230834;

    public static final int btn_radio_on_mtrl = 2131230835;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230836;

    public static final int card_border = 2131230837;

    public static final int circle_background = 2131230838;

    public static final int common_full_open_on_phone = 2131230839;

    /**
     * Start of 18 common_google_signin_btn_ entries spanning 2131230840 to 2131230857. All icon_
     * names come before all text_ names, and within each half dark precedes disabled, which
     * precedes light; 'a' sorts below 'i', and 'd' below 'l'.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230840;

    public static final int common_google_signin_btn_icon_dark_focused = 2131230841;

    public static final int common_google_signin_btn_icon_dark_normal = 2131230842;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230843;

    public static final int common_google_signin_btn_icon_disabled = 2131230844;

    public static final int common_google_signin_btn_icon_light = 2131230845;

    public static final int common_google_signin_btn_icon_light_focused = 2131230846;

    public static final int common_google_signin_btn_icon_light_normal = 2131230847;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131230848;

    public static final int common_google_signin_btn_text_dark = 2131230849;

    public static final int common_google_signin_btn_text_dark_focused = 2131230850;

    public static final int common_google_signin_btn_text_dark_normal = 2131230851;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131230852;

    public static final int common_google_signin_btn_text_disabled = 2131230853;

    public static final int common_google_signin_btn_text_light = 2131230854;

    public static final int common_google_signin_btn_text_light_focused = 2131230855;

    public static final int common_google_signin_btn_text_light_normal = 2131230856;

    public static final int common_google_signin_btn_text_light_normal_background = 2131230857;

    public static final int custom_button = 2131230858;

    public static final int custom_button_white = 2131230859;

    public static final int design_bottom_navigation_item_background = 2131230860;

    public static final int design_fab_background = 2131230861;

    public static final int design_ic_visibility = 2131230862;

    public static final int design_ic_visibility_off = 2131230863;

    public static final int design_password_eye = 2131230864;

    public static final int design_snackbar_background = 2131230865;

    public static final int dialog_btn_rounded = 2131230866;

    public static final int dialog_circle = 2131230867;

    public static final int dialog_round = 2131230868;

    public static final int et_custom = 2131230869;

    public static final int facebook = 2131230870;

    public static final int googleg_disabled_color_18 = 2131230871;

    public static final int googleg_standard_color_18 = 2131230872;

    public static final int gradientbackground = 2131230873;

    public static final int header_home = 2131230874;

    /**
     * headerback follows header_home because the underscore after header sorts below 'b'. The same
     * rule puts ic__contacts below it ahead of ic_account.
     */
    public static final int headerback = 2131230875;

    /**
     * At 2131230876, position 149, ic__contacts opens the ic_ group. Its second underscore, code
     * 95, sorts below the 'a' of ic_account, code 97.
     */
    public static final int ic__contacts = 2131230876;

    public static final int ic_account = 2131230877;

    public static final int ic_add_24dp = 2131230878;

    public static final int ic_arrow_down_24dp = 2131230879;

    public static final int ic_audiotrack_black_84dp = 2131230880;

    public static final int ic_back = 2131230881;

    public static final int ic_chooser = 2131230882;

    public static final int ic_create_new_folder_black_24dp = 2131230883;

    public static final int ic_date = 2131230884;

    public static final int ic_delete = 2131230885;

    public static final int ic_delete_24dp = 2131230886;

    public static final int ic_dialog_error = 2131230887;

    public static final int ic_dialog_info = 2131230888;

    public static final int ic_dialog_warning = 2131230889;

    public static final int ic_done = 2131230890;

    public static final int ic_edi = 2131230891;

    public static final int ic_email = 2131230892;

    public static final int ic_exel = 2131230893;

    public static final int ic_exit = 2131230894;

    public static final int ic_expand = 2131230895;

    public static final int ic_faild = 2131230896;

    public static final int ic_file = 2131230897;

    public static final int ic_filter = 2131230898;

    public static final int ic_filter_selected = 2131230899;

    public static final int ic_fingerprint = 2131230900;

    public static final int ic_folder = 2131230901;

    public static final int ic_folder_black_24dp = 2131230902;

    public static final int ic_info = 2131230903;

    public static final int ic_insert_drive_file_black_48dp = 2131230904;

    public static final int ic_language = 2131230905;

    public static final int ic_launcher_background = 2131230906;

    public static final int ic_launcher_foreground = 2131230907;

    public static final int ic_local = 2131230908;

    /**
     * ic_menu_24dp takes 2131230909, ahead of ic_menu_camera at 2131230910, because the digit '2'
     * sorts below the letter 'c'.
     */
    public static final int ic_menu_24dp = 2131230909;

    public static final int ic_menu_camera = 2131230910;

    public static final int ic_menu_gallery = 2131230911;

    public static final int ic_menu_manage = 2131230912;

    public static final int ic_menu_send = 2131230913;

    public static final int ic_menu_share = 2131230914;

    public static final int ic_menu_slideshow = 2131230915;

    public static final int ic_mtrl_chip_checked_black = 2131230916;

    public static final int ic_mtrl_chip_checked_circle = 2131230917;

    public static final int ic_mtrl_chip_close_circle = 2131230918;

    public static final int ic_notice = 2131230919;

    public static final int ic_pdf = 2131230920;

    public static final int ic_photo_black_48dp = 2131230921;

    public static final int ic_place = 2131230922;

    public static final int ic_print = 2131230923;

    public static final int ic_provider = 2131230924;

    public static final int ic_refresh = 2131230925;

    public static final int ic_share = 2131230926;

    public static final int ic_subdirectory_arrow_black_48dp = 2131230927;

    public static final int ic_success = 2131230928;

    public static final int ic_sync = 2131230929;

    public static final int ic_update_black_24dp = 2131230930;

    public static final int ic_videocam_black_48dp = 2131230931;

    /**
     * icon_electricity follows ic_videocam: after the shared "ic", the underscore, code 95, sorts
     * below 'o', code 111. So every ic_ name comes before every icon_ name, and the icon_ entries
     * start at 2131230932.
     */
    public static final int icon_electricity = 2131230932;

    public static final int icon_process = 2131230933;

    public static final int icon_update = 2131230934;

    public static final int internal_circle_background = 2131230935;

    public static final int lang = 2131230936;

    public static final int listview_item_selector = 2131230937;

    public static final int login_background_aden = 2131230938;

    public static final int login_button = 2131230939;

    /**
     * logout comes after both login_ names because the fourth character 'i' of login sorts below
     * 'o' of logout. That places logout at 2131230940, position 213.
     */
    public static final int logout = 2131230940;

    public static final int mobile_service = 2131230941;

    public static final int more = 2131230942;

    public static final int mtrl_snackbar_background = 2131230943;

    public static final int mtrl_tabs_default_indicator = 2131230944;

    public static final int navigation_empty_icon = 2131230945;

    /**
     * Start of the 12 notification_ entries, 2131230946 through 2131230957. bg_low and its
     * variants come before bg_normal because 'l' sorts below 'n', and each bare name precedes its
     * longer extensions.
     */
    public static final int notification_action_background = 2131230946;

    public static final int notification_bg = 2131230947;

    public static final int notification_bg_low = 2131230948;

    public static final int notification_bg_low_normal = 2131230949;

    public static final int notification_bg_low_pressed = 2131230950;

    public static final int notification_bg_normal = 2131230951;

    public static final int notification_bg_normal_pressed = 2131230952;

    public static final int notification_icon_background = 2131230953;

    public static final int notification_template_icon_bg = 2131230954;

    public static final int notification_template_icon_low_bg = 2131230955;

    public static final int notification_tile_bg = 2131230956;

    /**
     * notify_panel_notification_icon_bg follows all notification_ names because the two strings
     * first differ at the sixth character, 'i' against 'y'. It ends that run at 2131230957.
     */
    public static final int notify_panel_notification_icon_bg = 2131230957;

    public static final int preference_list_divider_material = 2131230958;

    public static final int profile = 2131230959;

    public static final int recieve_transfer = 2131230960;

    public static final int round_button = 2131230961;

    public static final int round_drawable_dialog = 2131230962;

    public static final int send_transfer = 2131230963;

    public static final int servcies_bcakground = 2131230964;

    public static final int services_button = 2131230965;

    public static final int shadow = 2131230966;

    public static final int shape_btn_rounded = 2131230967;

    public static final int shape_dialog_style = 2131230968;

    public static final int side_nav_bar = 2131230969;

    public static final int splash_background = 2131230970;

    public static final int splashy = 2131230971;

    public static final int star = 2131230972;

    public static final int sync_data = 2131230973;

    /**
     * The four table_ entries take 2131230974 to 2131230977 in the order footer, header, middle,
     * row, which is plain alphabetical order by their second word.
     */
    public static final int table_footer_style = 2131230974;

    public static final int table_header_style = 2131230975;

    public static final int table_middle_style = 2131230976;

    public static final int table_row_style = 2131230977;

    public static final int telegram = 2131230978;

    public static final int tooltip_frame_dark = 2131230979;

    public static final int tooltip_frame_light = 2131230980;

    public static final int transfer_account = 2131230981;

    public static final int transfer_list = 2131230982;

    public static final int twitter = 2131230983;

    public static final int water = 2131230984;

    public static final int webiste = 2131230985;

    public static final int whatsapp = 2131230986;

    /**
     * Last entry, at 2131230987 and position 260, so the table holds 261 constants. The highest
     * value sits 16252660 below Integer.MAX_VALUE, 2147483647, so extending the run cannot
     * overflow int for a long time.
     */
    public static final int youtube = 2131230987;

    /**
     * Private and empty, it only blocks construction from outside the class. No code inside calls
     * it, so no DrawableIds instance is ever created.
     */
    private DrawableIds() {}
}
