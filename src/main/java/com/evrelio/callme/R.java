package com.evrelio.callme;

public final class R {
    public static final class anim {
        public static final int fade_in = 0x7f040000;
        public static final int fade_out = 0x7f040001;
        public static final int trans_left_in = 0x7f040002;
        public static final int trans_left_out = 0x7f040003;
        public static final int trans_right_in = 0x7f040004;
        public static final int trans_right_out = 0x7f040005;
    }

    public static final class array {
        public static final int typePhoneNo = 0x7f0b0000;
    }

    public static final class attr {

        public static final int show_pictures = 0x7f010000;

        public static final int extra_fields = 0x7f010001;

        public static final int show_title_bar = 0x7f010002;

        public static final int title_text = 0x7f010003;

        public static final int done_button_text = 0x7f010004;

        public static final int title_bar_background = 0x7f010005;

        public static final int done_button_background = 0x7f010006;

        public static final int multi_select = 0x7f010007;

        public static final int radius_in_meters = 0x7f010008;

        public static final int results_limit = 0x7f010009;

        public static final int search_text = 0x7f01000a;

        public static final int show_search_box = 0x7f01000b;

        public static final int confirm_logout = 0x7f01000c;

        public static final int fetch_user_info = 0x7f01000d;

        public static final int login_text = 0x7f01000e;

        public static final int logout_text = 0x7f01000f;

        public static final int preset_size = 0x7f010010;

        public static final int is_cropped = 0x7f010011;

        public static final int adSize = 0x7f010012;

        public static final int adSizes = 0x7f010013;

        public static final int adUnitId = 0x7f010014;

        public static final int mapType = 0x7f010015;

        public static final int cameraBearing = 0x7f010016;

        public static final int cameraTargetLat = 0x7f010017;

        public static final int cameraTargetLng = 0x7f010018;

        public static final int cameraTilt = 0x7f010019;

        public static final int cameraZoom = 0x7f01001a;

        public static final int uiCompass = 0x7f01001b;

        public static final int uiRotateGestures = 0x7f01001c;

        public static final int uiScrollGestures = 0x7f01001d;

        public static final int uiTiltGestures = 0x7f01001e;

        public static final int uiZoomControls = 0x7f01001f;

        public static final int uiZoomGestures = 0x7f010020;

        public static final int useViewLifecycle = 0x7f010021;

        public static final int zOrderOnTop = 0x7f010022;
    }

    public static final class color {
        public static final int black = 0x7f07001b;
        public static final int blue = 0x7f070018;
        public static final int com_facebook_blue = 0x7f070002;
        public static final int com_facebook_loginview_text_color = 0x7f070006;
        public static final int com_facebook_picker_search_bar_background = 0x7f070000;
        public static final int com_facebook_picker_search_bar_text = 0x7f070001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color = 0x7f070004;
        public static final int com_facebook_usersettingsfragment_connected_text_color = 0x7f070003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color = 0x7f070005;
        public static final int common_action_bar_splitter = 0x7f070010;
        public static final int common_signin_btn_dark_text_default = 0x7f070007;
        public static final int common_signin_btn_dark_text_disabled = 0x7f070009;
        public static final int common_signin_btn_dark_text_focused = 0x7f07000a;
        public static final int common_signin_btn_dark_text_pressed = 0x7f070008;
        public static final int common_signin_btn_default_background = 0x7f07000f;
        public static final int common_signin_btn_light_text_default = 0x7f07000b;
        public static final int common_signin_btn_light_text_disabled = 0x7f07000d;
        public static final int common_signin_btn_light_text_focused = 0x7f07000e;
        public static final int common_signin_btn_light_text_pressed = 0x7f07000c;
        public static final int common_signin_btn_text_dark = 0x7f07001e;
        public static final int common_signin_btn_text_light = 0x7f07001f;
        public static final int default_color = 0x7f07001d;
        public static final int list_row_default_bg = 0x7f070014;
        public static final int list_row_pressed_bg = 0x7f070015;
        public static final int list_row_selected_bg = 0x7f070016;
        public static final int olive = 0x7f07001a;
        public static final int pressed_color = 0x7f07001c;
        public static final int purple = 0x7f070019;
        public static final int red = 0x7f070017;
        public static final int text_color_default = 0x7f070011;
        public static final int text_color_inverse = 0x7f070012;
        public static final int white = 0x7f070013;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f06000e;
        public static final int activity_vertical_margin = 0x7f06000f;
        public static final int com_facebook_loginview_compound_drawable_padding = 0x7f060008;
        public static final int com_facebook_loginview_padding_bottom = 0x7f060007;
        public static final int com_facebook_loginview_padding_left = 0x7f060004;
        public static final int com_facebook_loginview_padding_right = 0x7f060005;
        public static final int com_facebook_loginview_padding_top = 0x7f060006;
        public static final int com_facebook_loginview_text_size = 0x7f060009;
        public static final int com_facebook_picker_divider_width = 0x7f060001;
        public static final int com_facebook_picker_place_image_size = 0x7f060000;
        public static final int com_facebook_profilepictureview_preset_size_large = 0x7f06000c;
        public static final int com_facebook_profilepictureview_preset_size_normal = 0x7f06000b;
        public static final int com_facebook_profilepictureview_preset_size_small = 0x7f06000a;
        public static final int com_facebook_tooltip_horizontal_padding = 0x7f06000d;
        public static final int com_facebook_usersettingsfragment_profile_picture_height = 0x7f060003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width = 0x7f060002;
    }

    public static final class drawable {

        public static final int arrow1 = 0x7f020000;

        public static final int arrow2 = 0x7f020001;

        public static final int arrow3 = 0x7f020002;

        public static final int arrow4 = 0x7f020003;

        public static final int arrow5 = 0x7f020004;

        public static final int arrow6 = 0x7f020005;

        public static final int call_contact = 0x7f020006;

        public static final int com_facebook_button_blue = 0x7f020007;

        public static final int com_facebook_button_blue_focused = 0x7f020008;

        public static final int com_facebook_button_blue_normal = 0x7f020009;

        public static final int com_facebook_button_blue_pressed = 0x7f02000a;

        public static final int com_facebook_button_check = 0x7f02000b;

        public static final int com_facebook_button_check_off = 0x7f02000c;

        public static final int com_facebook_button_check_on = 0x7f02000d;

        public static final int com_facebook_button_grey_focused = 0x7f02000e;

        public static final int com_facebook_button_grey_normal = 0x7f02000f;

        public static final int com_facebook_button_grey_pressed = 0x7f020010;

        public static final int com_facebook_close = 0x7f020011;

        public static final int com_facebook_inverse_icon = 0x7f020012;

        public static final int com_facebook_list_divider = 0x7f020013;

        public static final int com_facebook_list_section_header_background = 0x7f020014;

        public static final int com_facebook_loginbutton_silver = 0x7f020015;

        public static final int com_facebook_logo = 0x7f020016;

        public static final int com_facebook_picker_default_separator_color = 0x7f020078;

        public static final int com_facebook_picker_item_background = 0x7f020017;

        public static final int com_facebook_picker_list_focused = 0x7f020018;

        public static final int com_facebook_picker_list_longpressed = 0x7f020019;

        public static final int com_facebook_picker_list_pressed = 0x7f02001a;

        public static final int com_facebook_picker_list_selector = 0x7f02001b;

        public static final int com_facebook_picker_list_selector_background_transition = 0x7f02001c;

        public static final int com_facebook_picker_list_selector_disabled = 0x7f02001d;

        public static final int com_facebook_picker_magnifier = 0x7f02001e;

        public static final int com_facebook_picker_top_button = 0x7f02001f;

        public static final int com_facebook_place_default_icon = 0x7f020020;

        public static final int com_facebook_profile_default_icon = 0x7f020021;

        public static final int com_facebook_profile_picture_blank_portrait = 0x7f020022;

        public static final int com_facebook_profile_picture_blank_square = 0x7f020023;

        public static final int com_facebook_tooltip_black_background = 0x7f020024;

        public static final int com_facebook_tooltip_black_bottomnub = 0x7f020025;

        public static final int com_facebook_tooltip_black_topnub = 0x7f020026;

        public static final int com_facebook_tooltip_black_xout = 0x7f020027;

        public static final int com_facebook_tooltip_blue_background = 0x7f020028;

        public static final int com_facebook_tooltip_blue_bottomnub = 0x7f020029;

        public static final int com_facebook_tooltip_blue_topnub = 0x7f02002a;

        public static final int com_facebook_tooltip_blue_xout = 0x7f02002b;

        public static final int com_facebook_top_background = 0x7f02002c;

        public static final int com_facebook_top_button = 0x7f02002d;

        public static final int com_facebook_usersettingsfragment_background_gradient = 0x7f02002e;

        public static final int common_signin_btn_icon_dark = 0x7f02002f;

        public static final int common_signin_btn_icon_disabled_dark = 0x7f020030;

        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020031;

        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020032;

        public static final int common_signin_btn_icon_disabled_light = 0x7f020033;

        public static final int common_signin_btn_icon_focus_dark = 0x7f020034;

        public static final int common_signin_btn_icon_focus_light = 0x7f020035;

        public static final int common_signin_btn_icon_light = 0x7f020036;

        public static final int common_signin_btn_icon_normal_dark = 0x7f020037;

        public static final int common_signin_btn_icon_normal_light = 0x7f020038;

        public static final int common_signin_btn_icon_pressed_dark = 0x7f020039;

        public static final int common_signin_btn_icon_pressed_light = 0x7f02003a;

        public static final int common_signin_btn_text_dark = 0x7f02003b;

        public static final int common_signin_btn_text_disabled_dark = 0x7f02003c;

        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f02003d;

        public static final int common_signin_btn_text_disabled_focus_light = 0x7f02003e;

        public static final int common_signin_btn_text_disabled_light = 0x7f02003f;

        public static final int common_signin_btn_text_focus_dark = 0x7f020040;

        public static final int common_signin_btn_text_focus_light = 0x7f020041;

        public static final int common_signin_btn_text_light = 0x7f020042;

        public static final int common_signin_btn_text_normal_dark = 0x7f020043;

        public static final int common_signin_btn_text_normal_light = 0x7f020044;

        public static final int common_signin_btn_text_pressed_dark = 0x7f020045;

        public static final int common_signin_btn_text_pressed_light = 0x7f020046;

        public static final int gradient_bg = 0x7f020047;

        public static final int gradient_bg_hover = 0x7f020048;

        public static final int ic_ab_back_holo_light_am = 0x7f020049;

        public static final int ic_contact_picture = 0x7f02004a;

        public static final int ic_dialog_dialer = 0x7f02004b;

        public static final int ic_input_add = 0x7f02004c;

        public static final int ic_input_add2 = 0x7f02004d;

        public static final int ic_launcher = 0x7f02004e;

        public static final int ic_menu_allfriends = 0x7f02004f;

        public static final int ic_menu_allfriends_pressed = 0x7f020050;

        public static final int ic_menu_call = 0x7f020051;

        public static final int ic_menu_close_clear_cancel = 0x7f020052;

        public static final int ic_menu_find_holo_dark = 0x7f020053;

        public static final int ic_menu_find_holo_light = 0x7f020054;

        public static final int ic_menu_friendslist = 0x7f020055;

        public static final int ic_menu_friendslist_pressed = 0x7f020056;

        public static final int ic_menu_manage = 0x7f020057;

        public static final int ic_menu_manage_pressed = 0x7f020058;

        public static final int ic_menu_search_holo_light = 0x7f020059;

        public static final int ic_menu_sort_by_size = 0x7f02005a;

        public static final int ic_menu_star = 0x7f02005b;

        public static final int ic_menu_star_pressed = 0x7f02005c;

        public static final int ic_menu_star_yellow = 0x7f02005d;

        public static final int ic_plusone_medium_off_client = 0x7f02005e;

        public static final int ic_plusone_small_off_client = 0x7f02005f;

        public static final int ic_plusone_standard_off_client = 0x7f020060;

        public static final int ic_plusone_tall_off_client = 0x7f020061;

        public static final int ic_stat_dismiss = 0x7f020062;

        public static final int ic_stat_notification = 0x7f020063;

        public static final int ic_stat_snooze = 0x7f020064;

        public static final int image_bg = 0x7f020065;

        public static final int list_selector = 0x7f020066;

        public static final int list_selector_testing = 0x7f020067;

        public static final int logo = 0x7f020068;

        public static final int logo2 = 0x7f020069;

        public static final int name10 = 0x7f02006a;

        public static final int name3 = 0x7f02006b;

        public static final int name4 = 0x7f02006c;

        public static final int name5 = 0x7f02006d;

        public static final int name7 = 0x7f02006e;

        public static final int name8 = 0x7f02006f;

        public static final int overscroll_edge = 0x7f020070;

        public static final int people1 = 0x7f020071;

        public static final int rate_star_big_off = 0x7f020072;

        public static final int settings1 = 0x7f020073;

        public static final int settings2 = 0x7f020074;

        public static final int star1 = 0x7f020075;

        public static final int star2 = 0x7f020076;

        public static final int sym_action_call = 0x7f020077;
    }

    public static final class id {
        public static final int ImageArrow6 = 0x7f050034;
        public static final int ImageView01 = 0x7f05003d;
        public static final int ImageView02 = 0x7f05003a;
        public static final int ImageView03 = 0x7f050038;
        public static final int ImageView04 = 0x7f050036;
        public static final int LinearLayout1 = 0x7f05001e;
        public static final int RelativeLayout1 = 0x7f05001d;
        public static final int SettingMenu = 0x7f05001f;
        public static final int TextArrow6 = 0x7f050035;
        public static final int TextView01 = 0x7f05002d;
        public static final int TextView02 = 0x7f050029;
        public static final int TextView03 = 0x7f050039;
        public static final int TextView04 = 0x7f050027;
        public static final int TextView05 = 0x7f05003b;
        public static final int TextView06 = 0x7f05003c;
        public static final int TextView07 = 0x7f05003e;
        public static final int View1 = 0x7f05004b;
        public static final int View2 = 0x7f05004c;
        public static final int action_settings = 0x7f050083;
        public static final int advLayout = 0x7f05003f;
        public static final int appLogoCall = 0x7f050015;
        public static final int appNameCall = 0x7f050016;
        public static final int arrowBar2 = 0x7f050032;
        public static final int arrowCall = 0x7f050010;
        public static final int arrowImage = 0x7f05007a;
        public static final int arrowLayout = 0x7f05001c;
        public static final int arrowRight = 0x7f05002c;
        public static final int arrowState = 0x7f05004d;
        public static final int arrowStateList = 0x7f050033;
        public static final int arrowStatus = 0x7f050011;
        public static final int authButton = 0x7f050053;
        public static final int backCall = 0x7f05000a;
        public static final int block = 0x7f050070;
        public static final int block1 = 0x7f050071;
        public static final int block2 = 0x7f050074;
        public static final int block3 = 0x7f050073;
        public static final int button1 = 0x7f050042;
        public static final int buttonList = 0x7f050041;
        public static final int callNo = 0x7f05002b;
        public static final int checkBox1 = 0x7f050081;
        public static final int code = 0x7f050082;
        public static final int com_facebook_body_frame = 0x7f050068;
        public static final int com_facebook_button_xout = 0x7f05006a;
        public static final int com_facebook_login_activity_progress_bar = 0x7f050058;
        public static final int com_facebook_picker_activity_circle = 0x7f050057;
        public static final int com_facebook_picker_checkbox = 0x7f05005a;
        public static final int com_facebook_picker_checkbox_stub = 0x7f05005e;
        public static final int com_facebook_picker_divider = 0x7f050062;
        public static final int com_facebook_picker_done_button = 0x7f050061;
        public static final int com_facebook_picker_image = 0x7f05005b;
        public static final int com_facebook_picker_list_section_header = 0x7f05005f;
        public static final int com_facebook_picker_list_view = 0x7f050056;
        public static final int com_facebook_picker_profile_pic_stub = 0x7f05005c;
        public static final int com_facebook_picker_row_activity_circle = 0x7f050059;
        public static final int com_facebook_picker_search_text = 0x7f050067;
        public static final int com_facebook_picker_title = 0x7f05005d;
        public static final int com_facebook_picker_title_bar = 0x7f050064;
        public static final int com_facebook_picker_title_bar_stub = 0x7f050063;
        public static final int com_facebook_picker_top_bar = 0x7f050060;
        public static final int com_facebook_search_bar_view = 0x7f050066;
        public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 0x7f05006c;
        public static final int com_facebook_tooltip_bubble_view_text_body = 0x7f05006b;
        public static final int com_facebook_tooltip_bubble_view_top_pointer = 0x7f050069;
        public static final int com_facebook_usersettingsfragment_login_button = 0x7f05006f;
        public static final int com_facebook_usersettingsfragment_logo_image = 0x7f05006d;
        public static final int com_facebook_usersettingsfragment_profile_name = 0x7f05006e;
        public static final int count = 0x7f05007c;
        public static final int delDB = 0x7f050043;
        public static final int deleteSign = 0x7f050028;
        public static final int dismiss_button = 0x7f050045;
        public static final int favAdd = 0x7f050023;
        public static final int favDone = 0x7f050021;
        public static final int favEdit = 0x7f050020;
        public static final int favTitle = 0x7f050022;
        public static final int favourites = 0x7f050026;
        public static final int fragment_container = 0x7f05001b;
        public static final int hybrid = 0x7f050006;
        public static final int imageView1 = 0x7f050080;
        public static final int imageView2 = 0x7f05002a;
        public static final int index = 0x7f05007b;
        public static final int large = 0x7f050002;
        public static final int lastTimeContacted = 0x7f050077;
        public static final int lastTimeContactedCall = 0x7f050013;
        public static final int lineBottom = 0x7f050040;
        public static final int lineBottomCall = 0x7f050017;
        public static final int lineTop = 0x7f050031;
        public static final int linearLayout1 = 0x7f05000f;
        public static final int loadingName = 0x7f05007f;
        public static final int loading_screen = 0x7f05007e;
        public static final int login_button = 0x7f050019;
        public static final int lv = 0x7f050025;
        public static final int lvCall = 0x7f050018;
        public static final int lvStatistic = 0x7f050051;
        public static final int mainDone = 0x7f05002f;
        public static final int mainTitle = 0x7f050030;
        public static final int main_ui_container = 0x7f05001a;
        public static final int middlePartCall = 0x7f05000d;
        public static final int name = 0x7f050075;
        public static final int nameCall = 0x7f05000e;
        public static final int noFavourites = 0x7f050024;
        public static final int none = 0x7f050003;
        public static final int normal = 0x7f050001;
        public static final int notificationButton = 0x7f05002e;
        public static final int phoneNo = 0x7f050078;
        public static final int picker_subtitle = 0x7f050065;
        public static final int profilePic = 0x7f050072;
        public static final int profilePicCall = 0x7f05000b;
        public static final int resetCall = 0x7f050014;
        public static final int result_message = 0x7f050044;
        public static final int satellite = 0x7f050004;
        public static final int screenShotLayout = 0x7f050008;
        public static final int settingsBlock = 0x7f05004a;
        public static final int settingsMenuLv = 0x7f05004f;
        public static final int settingsSave = 0x7f050047;
        public static final int settingsTitle = 0x7f050048;
        public static final int settingsType = 0x7f050050;
        public static final int settingslv = 0x7f050049;
        public static final int shareCall = 0x7f05000c;
        public static final int small = 0x7f050000;
        public static final int snooze_button = 0x7f050046;
        public static final int starIcon = 0x7f050076;
        public static final int status = 0x7f05007d;
        public static final int terrain = 0x7f050005;
        public static final int test = 0x7f050009;
        public static final int testing1 = 0x7f050054;
        public static final int testingBtn1 = 0x7f050055;
        public static final int textView2 = 0x7f050037;
        public static final int titleCall = 0x7f050012;
        public static final int titleListView = 0x7f050079;
        public static final int view3 = 0x7f05004e;
        public static final int welcome = 0x7f050052;
        public static final int wholeImageCall = 0x7f050007;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0a0000;
    }

    public static final class layout {

        public static final int activity_call = 0x7f030000;

        public static final int activity_call2 = 0x7f030001;

        public static final int activity_favourites = 0x7f030002;

        public static final int activity_main = 0x7f030003;

        public static final int activity_result = 0x7f030004;

        public static final int activity_settings_account = 0x7f030005;

        public static final int activity_settings_menu = 0x7f030006;

        public static final int activity_settings_menu_row = 0x7f030007;

        public static final int activity_statistic = 0x7f030008;

        public static final int activity_testfb = 0x7f030009;

        public static final int activity_tick = 0x7f03000a;

        public static final int com_facebook_friendpickerfragment = 0x7f03000b;

        public static final int com_facebook_login_activity_layout = 0x7f03000c;

        public static final int com_facebook_picker_activity_circle_row = 0x7f03000d;

        public static final int com_facebook_picker_checkbox = 0x7f03000e;

        public static final int com_facebook_picker_image = 0x7f03000f;

        public static final int com_facebook_picker_list_row = 0x7f030010;

        public static final int com_facebook_picker_list_section_header = 0x7f030011;

        public static final int com_facebook_picker_search_box = 0x7f030012;

        public static final int com_facebook_picker_title_bar = 0x7f030013;

        public static final int com_facebook_picker_title_bar_stub = 0x7f030014;

        public static final int com_facebook_placepickerfragment = 0x7f030015;

        public static final int com_facebook_placepickerfragment_list_row = 0x7f030016;

        public static final int com_facebook_search_bar_layout = 0x7f030017;

        public static final int com_facebook_tooltip_bubble = 0x7f030018;

        public static final int com_facebook_usersettingsfragment = 0x7f030019;

        public static final int listview_allcontact = 0x7f03001a;

        public static final int listview_call = 0x7f03001b;

        public static final int listview_statistic = 0x7f03001c;

        public static final int splash_screen = 0x7f03001d;

        public static final int state_info = 0x7f03001e;
    }

    public static final class menu {
        public static final int call = 0x7f0c0000;
        public static final int main = 0x7f0c0001;
        public static final int settings = 0x7f0c0002;
        public static final int tick = 0x7f0c0003;
    }

    public static final class string {
        public static final int action_settings = 0x7f080036;
        public static final int ago = 0x7f08003d;
        public static final int allcontacts = 0x7f080038;
        public static final int app_id = 0x7f080037;
        public static final int app_name = 0x7f080035;
        public static final int auth_client_needs_enabling_title = 0x7f08002f;
        public static final int auth_client_needs_installation_title = 0x7f080030;
        public static final int auth_client_needs_update_title = 0x7f080031;
        public static final int auth_client_play_services_err_notification_msg = 0x7f080032;
        public static final int auth_client_requested_by_msg = 0x7f080033;
        public static final int auth_client_using_bad_version_title = 0x7f08002e;
        public static final int cancel = 0x7f08004e;
        public static final int cancelled = 0x7f080075;
        public static final int com_facebook_choose_friends = 0x7f08000f;
        public static final int com_facebook_dialogloginactivity_ok_button = 0x7f080000;
        public static final int com_facebook_internet_permission_error_message = 0x7f080013;
        public static final int com_facebook_internet_permission_error_title = 0x7f080012;
        public static final int com_facebook_loading = 0x7f080011;
        public static final int com_facebook_loginview_cancel_action = 0x7f080006;
        public static final int com_facebook_loginview_log_in_button = 0x7f080002;
        public static final int com_facebook_loginview_log_out_action = 0x7f080005;
        public static final int com_facebook_loginview_log_out_button = 0x7f080001;
        public static final int com_facebook_loginview_logged_in_as = 0x7f080003;
        public static final int com_facebook_loginview_logged_in_using_facebook = 0x7f080004;
        public static final int com_facebook_logo_content_description = 0x7f080007;
        public static final int com_facebook_nearby = 0x7f080010;
        public static final int com_facebook_picker_done_button_text = 0x7f08000e;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format = 0x7f08000c;
        public static final int com_facebook_placepicker_subtitle_format = 0x7f08000b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format = 0x7f08000d;
        public static final int com_facebook_requesterror_password_changed = 0x7f080016;
        public static final int com_facebook_requesterror_permissions = 0x7f080018;
        public static final int com_facebook_requesterror_reconnect = 0x7f080017;
        public static final int com_facebook_requesterror_relogin = 0x7f080015;
        public static final int com_facebook_requesterror_web_login = 0x7f080014;
        public static final int com_facebook_tooltip_default = 0x7f080019;
        public static final int com_facebook_usersettingsfragment_log_in_button = 0x7f080008;
        public static final int com_facebook_usersettingsfragment_logged_in = 0x7f080009;
        public static final int com_facebook_usersettingsfragment_not_logged_in = 0x7f08000a;
        public static final int common_google_play_services_enable_button = 0x7f080020;
        public static final int common_google_play_services_enable_text = 0x7f08001f;
        public static final int common_google_play_services_enable_title = 0x7f08001e;
        public static final int common_google_play_services_install_button = 0x7f08001d;
        public static final int common_google_play_services_install_text_phone = 0x7f08001b;
        public static final int common_google_play_services_install_text_tablet = 0x7f08001c;
        public static final int common_google_play_services_install_title = 0x7f08001a;
        public static final int common_google_play_services_invalid_account_text = 0x7f080026;
        public static final int common_google_play_services_invalid_account_title = 0x7f080025;
        public static final int common_google_play_services_network_error_text = 0x7f080024;
        public static final int common_google_play_services_network_error_title = 0x7f080023;
        public static final int common_google_play_services_unknown_issue = 0x7f080027;
        public static final int common_google_play_services_unsupported_date_text = 0x7f08002a;
        public static final int common_google_play_services_unsupported_text = 0x7f080029;
        public static final int common_google_play_services_unsupported_title = 0x7f080028;
        public static final int common_google_play_services_update_button = 0x7f08002b;
        public static final int common_google_play_services_update_text = 0x7f080022;
        public static final int common_google_play_services_update_title = 0x7f080021;
        public static final int common_signin_button_text = 0x7f08002c;
        public static final int common_signin_button_text_long = 0x7f08002d;
        public static final int confirm = 0x7f08004d;
        public static final int contacts = 0x7f080047;
        public static final int days = 0x7f080041;
        public static final int done = 0x7f080044;
        public static final int done_snoozing = 0x7f080070;
        public static final int edit = 0x7f080043;
        public static final int error = 0x7f08007b;
        public static final int exception = 0x7f080082;
        public static final int favourites = 0x7f080046;
        public static final int hello_user = 0x7f080078;
        public static final int hours = 0x7f080040;
        public static final int keypad = 0x7f080048;
        public static final int label = 0x7f08006c;
        public static final int lastContacted = 0x7f08003b;
        public static final int level1 = 0x7f08005b;
        public static final int level1index = 0x7f080060;
        public static final int level1status = 0x7f080065;
        public static final int level2 = 0x7f08005c;
        public static final int level2index = 0x7f080061;
        public static final int level2status = 0x7f080066;
        public static final int level3 = 0x7f08005d;
        public static final int level3index = 0x7f080062;
        public static final int level3status = 0x7f080067;
        public static final int level4 = 0x7f08005e;
        public static final int level4index = 0x7f080063;
        public static final int level4status = 0x7f080068;
        public static final int level5 = 0x7f08005f;
        public static final int level5index = 0x7f080064;
        public static final int level5status = 0x7f080069;
        public static final int level6status = 0x7f08006a;
        public static final int location_client_powered_by_google = 0x7f080034;
        public static final int messageText = 0x7f08006d;
        public static final int minutes = 0x7f08003f;
        public static final int name = 0x7f080039;
        public static final int never = 0x7f08003c;
        public static final int no_favourites = 0x7f080045;
        public static final int no_friends_selected = 0x7f08007f;
        public static final int no_place_selected = 0x7f080080;
        public static final int notification = 0x7f08006b;
        public static final int ok = 0x7f080077;
        public static final int permission_not_granted = 0x7f080076;
        public static final int phoneNo = 0x7f08003a;
        public static final int photo_post = 0x7f08007d;
        public static final int pick_seattle_place = 0x7f080081;
        public static final int ping = 0x7f08006e;
        public static final int reset = 0x7f08004c;
        public static final int reset_ok = 0x7f080050;
        public static final int reset_question = 0x7f08004f;
        public static final int s_checking = 0x7f080042;
        public static final int save = 0x7f08004a;
        public static final int saving_settings = 0x7f080059;
        public static final int saving_settings_questoin = 0x7f08005a;
        public static final int seconds = 0x7f08003e;
        public static final int seconds_default = 0x7f08006f;
        public static final int settings = 0x7f080049;
        public static final int settings_account = 0x7f080056;
        public static final int settings_contactus = 0x7f080057;
        public static final int settings_rate = 0x7f080058;
        public static final int share = 0x7f080055;
        public static final int shortform_days = 0x7f080051;
        public static final int shortform_hours = 0x7f080052;
        public static final int shortform_minutes = 0x7f080053;
        public static final int shortform_seconds = 0x7f080054;
        public static final int sleep_error = 0x7f080073;
        public static final int snoozing = 0x7f080071;
        public static final int statistic = 0x7f08004b;
        public static final int status_update = 0x7f08007c;
        public static final int success = 0x7f080079;
        public static final int successfully_posted_post = 0x7f08007a;
        public static final int timer_finished = 0x7f080074;
        public static final int timer_start = 0x7f080072;
        public static final int you_picked = 0x7f08007e;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f090003;
        public static final int AppTheme = 0x7f090004;
        public static final int com_facebook_loginview_default_style = 0x7f090000;
        public static final int com_facebook_loginview_silver_style = 0x7f090001;
        public static final int tooltip_bubble_text = 0x7f090002;
    }

    public static final class styleable {

        public static final int[] AdsAttrs = { 0x7f010012, 0x7f010013, 0x7f010014 };

        public static final int AdsAttrs_adSize = 0;

        public static final int AdsAttrs_adSizes = 1;

        public static final int AdsAttrs_adUnitId = 2;

        public static final int[] MapAttrs = new int[] {
                0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
                0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020,
                0x7f010021, 0x7f010022
        };

        public static final int MapAttrs_cameraBearing = 1;

        public static final int MapAttrs_cameraTargetLat = 2;

        public static final int MapAttrs_cameraTargetLng = 3;

        public static final int MapAttrs_cameraTilt = 4;

        public static final int MapAttrs_cameraZoom = 5;

        public static final int MapAttrs_mapType = 0;

        public static final int MapAttrs_uiCompass = 6;

        public static final int MapAttrs_uiRotateGestures = 7;

        public static final int MapAttrs_uiScrollGestures = 8;

        public static final int MapAttrs_uiTiltGestures = 9;

        public static final int MapAttrs_uiZoomControls = 10;

        public static final int MapAttrs_uiZoomGestures = 11;

        public static final int MapAttrs_useViewLifecycle = 12;

        public static final int MapAttrs_zOrderOnTop = 13;

        public static final int[] com_facebook_friend_picker_fragment = {
                0x7f010007
        };

        public static final int com_facebook_friend_picker_fragment_multi_select = 0;

        public static final int[] com_facebook_login_view = {
                0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };

        public static final int com_facebook_login_view_confirm_logout = 0;

        public static final int com_facebook_login_view_fetch_user_info = 1;

        public static final int com_facebook_login_view_login_text = 2;

        public static final int com_facebook_login_view_logout_text = 3;

        public static final int[] com_facebook_picker_fragment = {
                0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
                0x7f010004, 0x7f010005, 0x7f010006
        };

        public static final int com_facebook_picker_fragment_done_button_background = 6;

        public static final int com_facebook_picker_fragment_done_button_text = 4;

        public static final int com_facebook_picker_fragment_extra_fields = 1;

        public static final int com_facebook_picker_fragment_show_pictures = 0;

        public static final int com_facebook_picker_fragment_show_title_bar = 2;

        public static final int com_facebook_picker_fragment_title_bar_background = 5;

        public static final int com_facebook_picker_fragment_title_text = 3;

        public static final int[] com_facebook_place_picker_fragment = {
                0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };

        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;

        public static final int com_facebook_place_picker_fragment_results_limit = 1;

        public static final int com_facebook_place_picker_fragment_search_text = 2;

        public static final int com_facebook_place_picker_fragment_show_search_box = 3;

        public static final int[] com_facebook_profile_picture_view = {
                0x7f010010, 0x7f010011
        };

        public static final int com_facebook_profile_picture_view_is_cropped = 1;

        public static final int com_facebook_profile_picture_view_preset_size = 0;
    }
}
