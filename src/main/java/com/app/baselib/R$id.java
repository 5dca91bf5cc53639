/*
 * Holds 649 named int constants, the Android view-id values for this package, and nothing else. No
 * method runs and no state changes. Callers read a field such as R$id.title and pass the number to
 * Android view APIs such as findViewById, which compare it with the id carried by each view in a
 * tree. Every field is a compile-time constant, so javac copies the literal into each class that
 * reads it. Code compiled against different values keeps its own copies until it is recompiled.
 */
package com.app.baselib;

/**
 * Being final, the class cannot be subclassed, and it declares no instance fields. Its only role
 * is to give the constants below a shared name prefix, R$id.
 */
public final class R$id {
    /**
     * Every field from here to the end is public static final int with a literal initializer,
     * which makes it a compile-time constant under the Java language rules. That has two effects.
     * A reader such as findViewById(R$id.BLOCK) is compiled as findViewById(2131296257), so
     * editing a value here does not reach classes that are already compiled. The field can also
     * appear as a case label in a switch, and removing final would break such switches.
     */
    public static final int BLOCK = 2131296257;
    public static final int BOTH = 2131296258;
    public static final int BOTTOM = 2131296259;
    public static final int BOTTOM_END = 2131296260;
    public static final int BOTTOM_START = 2131296261;
    /**
     * The four BaseQuickAdapter_ fields hold consecutive values, 2131296262 to 2131296265. Nothing
     * in the class ties them together beyond their names. Code that needs one of them must name
     * that field and cannot derive it from a neighbour.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131296262;
    public static final int BaseQuickAdapter_dragging_support = 2131296263;
    public static final int BaseQuickAdapter_swiping_support = 2131296264;
    public static final int BaseQuickAdapter_viewholder_support = 2131296265;
    /**
     * The values rise down the list but skip numbers. Between the field above, 2131296265, and
     * Down, 2131296267, no field in this class holds 2131296266. A reflective scan of this class's
     * fields that looks up a view's id would find no name for such a value.
     */
    public static final int Down = 2131296267;
    public static final int FixedBehind = 2131296269;
    public static final int FixedFront = 2131296270;
    /**
     * Java names are case-sensitive, so LEFT here, Left below and left further down are three
     * separate fields. Their values are 2131296271, 2131296272 and 2131297256. A view whose id
     * equals one of them does not match the other two, and mixing them up still compiles.
     */
    public static final int LEFT = 2131296271;
    public static final int Left = 2131296272;
    public static final int MatchLayout = 2131296274;
    /**
     * NONE, None and none are three distinct constants: 2131296275, 2131296278 and 2131297475. A
     * comparison against the wrong spelling simply fails to match, with no compile error.
     */
    public static final int NONE = 2131296275;
    public static final int NORMAL = 2131296276;
    public static final int NO_DEBUG = 2131296277;
    public static final int None = 2131296278;
    public static final int RIGHT = 2131296279;
    /**
     * RIGHT, Right and right follow the same pattern, with values 2131296279, 2131296280 and
     * 2131297806. Only the exact spelling the caller writes decides which number is used.
     */
    public static final int Right = 2131296280;
    public static final int SELECT = 2131296281;
    public static final int SHOW_ALL = 2131296283;
    public static final int SHOW_PATH = 2131296284;
    public static final int SHOW_PROGRESS = 2131296285;
    public static final int Scale = 2131296287;
    /**
     * TOP, at 2131296288, and top, at 2131298072, are unrelated numbers despite the shared word.
     * TOP_END and TOP_START sit right after TOP because the list is ordered by name, with capitals
     * before lower case.
     */
    public static final int TOP = 2131296288;
    public static final int TOP_END = 2131296289;
    public static final int TOP_START = 2131296290;
    public static final int TRIANGLE = 2131296291;
    public static final int Translate = 2131296292;
    /**
     * Up, at 2131296293, and up, at 2131298164, differ in the same way. Down, at 2131296267, has
     * no lower-case counterpart in this class.
     */
    public static final int Up = 2131296293;
    public static final int accelerate = 2131296298;
    /**
     * The list is in character order, so upper-case names such as Up come before every lower-case
     * name, and digits sort as text, not as numbers. That is why
     * accessibility_action_clickable_span comes before the accessibility_custom_action_ series.
     */
    public static final int accessibility_action_clickable_span = 2131296307;
    /**
     * The 32 fields accessibility_custom_action_0 to _31 are not in numeric order. _1 is
     * 2131296309, _10 is 2131296310 and _2 is 2131296320. So adding an index n to the value of _0
     * does not give field _n. For example, 2131296308 plus 2 is 2131296310, which is _10, not _2.
     * Code that needs the nth entry has to name each field or keep its own array of them.
     */
    public static final int accessibility_custom_action_0 = 2131296308;
    public static final int accessibility_custom_action_1 = 2131296309;
    public static final int accessibility_custom_action_10 = 2131296310;
    public static final int accessibility_custom_action_11 = 2131296311;
    public static final int accessibility_custom_action_12 = 2131296312;
    public static final int accessibility_custom_action_13 = 2131296313;
    public static final int accessibility_custom_action_14 = 2131296314;
    public static final int accessibility_custom_action_15 = 2131296315;
    public static final int accessibility_custom_action_16 = 2131296316;
    public static final int accessibility_custom_action_17 = 2131296317;
    public static final int accessibility_custom_action_18 = 2131296318;
    public static final int accessibility_custom_action_19 = 2131296319;
    public static final int accessibility_custom_action_2 = 2131296320;
    public static final int accessibility_custom_action_20 = 2131296321;
    public static final int accessibility_custom_action_21 = 2131296322;
    public static final int accessibility_custom_action_22 = 2131296323;
    public static final int accessibility_custom_action_23 = 2131296324;
    public static final int accessibility_custom_action_24 = 2131296325;
    public static final int accessibility_custom_action_25 = 2131296326;
    public static final int accessibility_custom_action_26 = 2131296327;
    public static final int accessibility_custom_action_27 = 2131296328;
    public static final int accessibility_custom_action_28 = 2131296329;
    public static final int accessibility_custom_action_29 = 2131296330;
    /**
     * _3 lands at 2131296331, after _29, and _30 and _31 follow it. This confirms that the numeric
     * suffix cannot be turned into an offset.
     */
    public static final int accessibility_custom_action_3 = 2131296331;
    public static final int accessibility_custom_action_30 = 2131296332;
    public static final int accessibility_custom_action_31 = 2131296333;
    public static final int accessibility_custom_action_4 = 2131296334;
    public static final int accessibility_custom_action_5 = 2131296335;
    public static final int accessibility_custom_action_6 = 2131296336;
    public static final int accessibility_custom_action_7 = 2131296337;
    public static final int accessibility_custom_action_8 = 2131296338;
    public static final int accessibility_custom_action_9 = 2131296339;
    /**
     * action0 and the action_ fields below are separate names. action0, at 2131296341, does not
     * follow on from the action_bar values, even though it sits next to them.
     */
    public static final int action0 = 2131296341;
    public static final int action_bar = 2131296342;
    public static final int action_bar_activity_content = 2131296343;
    public static final int action_bar_container = 2131296344;
    public static final int action_bar_root = 2131296346;
    public static final int action_bar_spinner = 2131296347;
    public static final int action_bar_subtitle = 2131296348;
    public static final int action_bar_title = 2131296349;
    public static final int action_container = 2131296350;
    public static final int action_context_bar = 2131296351;
    public static final int action_divider = 2131296352;
    public static final int action_image = 2131296353;
    public static final int action_menu_divider = 2131296355;
    public static final int action_menu_presenter = 2131296356;
    public static final int action_mode_bar = 2131296357;
    public static final int action_mode_bar_stub = 2131296358;
    public static final int action_mode_close_button = 2131296359;
    public static final int action_text = 2131296361;
    public static final int actions = 2131296364;
    public static final int activity_chooser_view_content = 2131296365;
    /**
     * add is an ordinary identifier here, not a method. A caller reads R$id.add the same way as
     * any other field.
     */
    public static final int add = 2131296367;
    /**
     * The add_worker_ entries jump from 2131296372 to 2131296404 across two lines. The gap has no
     * effect on callers, which use the names, but the size of a value says nothing about its place
     * in any layout.
     */
    public static final int add_worker_cancel_btn = 2131296372;
    public static final int add_worker_et = 2131296404;
    public static final int add_worker_ok_btn = 2131296405;
    public static final int agentweb_webview_id = 2131296406;
    public static final int album_album_btn = 2131296409;
    public static final int album_album_line = 2131296410;
    public static final int album_camera_btn = 2131296411;
    public static final int album_cancel_btn = 2131296412;
    public static final int album_image_cb = 2131296414;
    public static final int album_image_iv = 2131296415;
    public static final int album_title = 2131296416;
    public static final int alertTitle = 2131296417;
    public static final int alert_message = 2131296418;
    public static final int aligned = 2131296419;
    public static final int all = 2131296420;
    public static final int always = 2131296423;
    public static final int animateToEnd = 2131296424;
    public static final int animateToStart = 2131296425;
    public static final int area_tv = 2131296436;
    public static final int asConfigured = 2131296437;
    public static final int async = 2131296438;
    public static final int audio_rv = 2131296439;
    public static final int auto = 2131296440;
    public static final int autoComplete = 2131296441;
    public static final int autoCompleteToEnd = 2131296442;
    public static final int autoCompleteToStart = 2131296443;
    public static final int avatar = 2131296444;
    public static final int avatar_container = 2131296445;
    /**
     * Names that share a prefix, such as the base_ group here, get nearby values only because the
     * list is sorted. Nothing in this class makes a prefix group contiguous: base_web_title is
     * 2131296482, and baseline follows at 2131296483.
     */
    public static final int base_dialog_tv = 2131296479;
    public static final int base_fragment_content_fl = 2131296480;
    public static final int base_web_fl = 2131296481;
    public static final int base_web_title = 2131296482;
    public static final int baseline = 2131296483;
    public static final int beginning = 2131296485;
    public static final int blocking = 2131296489;
    public static final int bottom = 2131296492;
    public static final int bounce = 2131296496;
    /**
     * Several fields have names built from similar words: btn_cancel, cancel_btn, cancel_button,
     * tv_cancel and the dialog-specific _cancel fields. Each has its own value. A findViewById
     * call made with a name other than the one the matching view carries returns null on Android,
     * and a later call on that result then throws.
     */
    public static final int btn_cancel = 2131296503;
    public static final int btn_location_send = 2131296510;
    public static final int btn_more = 2131296513;
    public static final int btn_ok = 2131296514;
    public static final int btn_press_to_speak = 2131296515;
    public static final int btn_send = 2131296516;
    public static final int btn_set_mode_keyboard = 2131296518;
    public static final int btn_set_mode_voice = 2131296519;
    public static final int bubble = 2131296521;
    public static final int buttonPanel = 2131296522;
    /**
     * cancel_action, cancel_btn and cancel_button are 2131296526, 2131296528 and 2131296529.
     * Values one or two apart offer no protection against a wrong choice.
     */
    public static final int cancel_action = 2131296526;
    public static final int cancel_btn = 2131296528;
    public static final int cancel_button = 2131296529;
    public static final int catalog = 2131296532;
    public static final int center = 2131296533;
    public static final int chain = 2131296538;
    public static final int chains = 2131296539;
    public static final int chat_menu_container = 2131296540;
    public static final int chat_swipe_layout = 2131296541;
    public static final int chatting_content_iv = 2131296542;
    public static final int chatting_length_iv = 2131296543;
    public static final int chatting_size_iv = 2131296544;
    public static final int chatting_status_btn = 2131296545;
    public static final int chatting_video_data_area = 2131296546;
    public static final int check_pay_pwd = 2131296547;
    public static final int check_pay_pwd_btn = 2131296548;
    public static final int check_pay_pwd_cancel = 2131296549;
    /**
     * checkbox, checked and unchecked, further down, are three different ints, 2131296575,
     * 2131296576 and 2131298160. An int parameter accepts any of them, so only the caller's choice
     * of name decides the match.
     */
    public static final int checkbox = 2131296575;
    public static final int checked = 2131296576;
    public static final int chip = 2131296577;
    /**
     * chip1, chip2 and chip3 are consecutive, 2131296578 to 2131296580, because 1 to 3 sort in
     * numeric order as single digits. That ordering would not hold for a chip10 placed in this
     * list.
     */
    public static final int chip1 = 2131296578;
    public static final int chip2 = 2131296579;
    public static final int chip3 = 2131296580;
    public static final int chip_group = 2131296581;
    public static final int choose_tab = 2131296590;
    public static final int chronometer = 2131296591;
    public static final int cityInputText = 2131296592;
    public static final int city_listview = 2131296593;
    public static final int city_recyclerview = 2131296594;
    public static final int city_tv = 2131296595;
    public static final int cityname_tv = 2131296596;
    public static final int clear_text = 2131296598;
    public static final int close = 2131296601;
    public static final int close_img = 2131296602;
    public static final int collapseActionView = 2131296606;
    /**
     * con_list and con_list_sl are separate fields, 2131296617 and 2131296618. A longer name that
     * starts with a shorter one is a distinct key, not a child of it.
     */
    public static final int con_list = 2131296617;
    public static final int con_list_sl = 2131296618;
    public static final int confirm_button = 2131296620;
    public static final int contact_list = 2131296622;
    public static final int container = 2131296623;
    public static final int content = 2131296624;
    public static final int contentPanel = 2131296627;
    public static final int content_container = 2131296628;
    public static final int coordinator = 2131296633;
    public static final int cos = 2131296640;
    public static final int country_lvcountry = 2131296642;
    public static final int currentCity = 2131296648;
    public static final int currentCityTag = 2131296649;
    public static final int custom = 2131296650;
    public static final int customPanel = 2131296651;
    public static final int cut = 2131296652;
    /**
     * Like every field here, data_state_fl is a plain int. Passing it where a different kind of
     * int is expected, such as a layout or string reference, compiles without complaint and fails
     * only when run.
     */
    public static final int data_state_fl = 2131296654;
    public static final int date_picker_actions = 2131296656;
    public static final int day_dialog_cancel = 2131296658;
    public static final int day_dialog_dp = 2131296659;
    public static final int day_dialog_ok = 2131296660;
    public static final int day_dialog_title = 2131296661;
    public static final int decelerate = 2131296662;
    public static final int decelerateAndComplete = 2131296663;
    public static final int decor_content_parent = 2131296664;
    public static final int default_activity_button = 2131296665;
    public static final int default_item_city_name_tv = 2131296666;
    public static final int delete_friend_cancel_btn = 2131296671;
    public static final int delete_friend_msg_tv = 2131296672;
    public static final int delete_friend_ok_btn = 2131296673;
    public static final int deltaRelative = 2131296674;
    public static final int design_bottom_sheet = 2131296675;
    public static final int design_menu_item_action_area = 2131296676;
    public static final int design_menu_item_action_area_stub = 2131296677;
    public static final int design_menu_item_text = 2131296678;
    public static final int design_navigation_view = 2131296679;
    public static final int dialog = 2131296680;
    public static final int dialog_button = 2131296682;
    /**
     * disableHome and the other camel-case names mix freely with snake_case names. The list is
     * ordered purely by characters, and an underscore sorts before lower-case letters. That is why
     * day_dialog_ comes before decelerate.
     */
    public static final int disableHome = 2131296685;
    public static final int dragDown = 2131296691;
    public static final int dragEnd = 2131296692;
    public static final int dragLeft = 2131296693;
    public static final int dragRight = 2131296694;
    public static final int dragStart = 2131296695;
    public static final int dragUp = 2131296696;
    public static final int dropdown_menu = 2131296697;
    public static final int easeIn = 2131296698;
    public static final int easeInOut = 2131296699;
    public static final int easeOut = 2131296700;
    public static final int edit_query = 2131296707;
    public static final int edittext_layout = 2131296708;
    public static final int em_bigview_TextView = 2131296709;
    public static final int em_bigview_imageView = 2131296710;
    public static final int em_notification_content = 2131296711;
    public static final int em_notification_date = 2131296712;
    public static final int em_notification_icon = 2131296713;
    public static final int em_notification_style = 2131296714;
    public static final int em_notification_title = 2131296715;
    public static final int emojicon = 2131296716;
    public static final int emojicon_menu_container = 2131296717;
    public static final int end = 2131296719;
    public static final int end_padder = 2131296720;
    /**
     * The error_data_ fields, 2131296725 to 2131296728, and the no_data_ fields further down,
     * 2131297470 to 2131297473, have parallel names but unrelated values. They cannot be mapped
     * onto each other by adding an offset.
     */
    public static final int error_data_btn = 2131296725;
    public static final int error_data_iv = 2131296726;
    public static final int error_data_refresh_tv = 2131296727;
    public static final int error_data_tv = 2131296728;
    public static final int et_sendmessage = 2131296732;
    public static final int expand_activities_button = 2131296745;
    public static final int expanded_menu = 2131296746;
    public static final int extend_menu = 2131296747;
    public static final int extend_menu_container = 2131296748;
    public static final int fade = 2131296754;
    public static final int fill = 2131296761;
    public static final int filled = 2131296764;
    public static final int fixed = 2131296768;
    public static final int fl_error_item = 2131296771;
    public static final int flip = 2131296773;
    public static final int floating = 2131296774;
    public static final int floating_header = 2131296775;
    public static final int forever = 2131296776;
    public static final int fragment_wait_pb = 2131296779;
    public static final int fragment_wait_tv = 2131296780;
    public static final int gener_or_save = 2131296793;
    public static final int ghost_view = 2131296794;
    public static final int ghost_view_holder = 2131296795;
    /**
     * A field used as a key rather than as a view id is still just an int in this class. Nothing
     * here marks which use a given field serves.
     */
    public static final int glide_custom_view_target_tag = 2131296796;
    public static final int gone = 2131296797;
    public static final int gridview = 2131296800;
    public static final int group_divider = 2131296801;
    /**
     * gvDate and gvWeek are consecutive, 2131296807 and 2131296808. tvWeek further down, at
     * 2131298089, is a separate name with a separate value.
     */
    public static final int gvDate = 2131296807;
    public static final int gvWeek = 2131296808;
    public static final int header = 2131296810;
    public static final int home = 2131296816;
    public static final int homeAsUp = 2131296817;
    public static final int home_banner_dialog_back = 2131296818;
    public static final int home_banner_dialog_btn = 2131296819;
    public static final int home_banner_dialog_title_tv = 2131296820;
    public static final int honorRequest = 2131296850;
    public static final int hot_city_gv = 2131296851;
    public static final int icon = 2131296855;
    public static final int icon_group = 2131296856;
    /**
     * id_city, id_district and id_province are sorted by name, not by any ordering of what they
     * refer to. Their values are 2131296858, 2131296859 and 2131296860.
     */
    public static final int id_city = 2131296858;
    public static final int id_district = 2131296859;
    public static final int id_province = 2131296860;
    public static final int ifRoom = 2131296861;
    public static final int ignore = 2131296862;
    public static final int ignoreRequest = 2131296863;
    public static final int image = 2131296868;
    public static final int imgBack = 2131296872;
    public static final int img_left = 2131296876;
    public static final int indicator_view = 2131296881;
    public static final int info = 2131296882;
    public static final int input_menu = 2131296883;
    public static final int invisible = 2131296884;
    public static final int italic = 2131296898;
    public static final int item = 2131296899;
    public static final int item_calender_cl = 2131296924;
    public static final int item_calender_day_tv = 2131296925;
    public static final int item_calender_ll = 2131296926;
    public static final int item_calender_rl = 2131296927;
    public static final int item_calender_select = 2131296928;
    public static final int item_calender_state_iv = 2131296929;
    public static final int item_calender_state_tv = 2131296930;
    /**
     * Values can jump a long way between neighbours. Here the step is from 2131296930 to
     * 2131297162, 232 apart. So the difference between two ids says nothing about how many fields
     * lie between them in this class.
     */
    public static final int item_touch_helper_previous_elevation = 2131297162;
    public static final int iv_call_icon = 2131297198;
    public static final int iv_expression = 2131297205;
    public static final int iv_face_checked = 2131297206;
    public static final int iv_face_normal = 2131297207;
    public static final int iv_icon = 2131297211;
    public static final int iv_month_left = 2131297214;
    public static final int iv_month_right = 2131297215;
    public static final int iv_switch_close = 2131297230;
    public static final int iv_switch_open = 2131297231;
    public static final int iv_tab_icon = 2131297232;
    public static final int iv_unread_voice = 2131297233;
    public static final int iv_userhead = 2131297234;
    public static final int iv_voice = 2131297235;
    public static final int iv_year_left = 2131297237;
    public static final int iv_year_right = 2131297238;
    public static final int jumpToEnd = 2131297243;
    public static final int jumpToStart = 2131297244;
    public static final int labeled = 2131297246;
    public static final int largeLabel = 2131297247;
    public static final int layout = 2131297252;
    /**
     * layout_alert_kicked_off and layout_locate are plain int fields like the rest. The layout_
     * prefix does not change their type or how callers use them.
     */
    public static final int layout_alert_kicked_off = 2131297253;
    public static final int layout_locate = 2131297254;
    public static final int left = 2131297256;
    public static final int left_image = 2131297257;
    public static final int left_layout = 2131297258;
    public static final int line = 2131297260;
    public static final int line1 = 2131297261;
    public static final int line3 = 2131297263;
    public static final int linear = 2131297265;
    public static final int list = 2131297266;
    public static final int listMode = 2131297267;
    public static final int list_itease_layout = 2131297268;
    public static final int list_item = 2131297269;
    public static final int list_view = 2131297271;
    /**
     * ll, at 2131297272, is its own field, not a prefix entry. The ll_ fields that follow have
     * their own values, starting at 2131297279.
     */
    public static final int ll = 2131297272;
    public static final int ll_face_container = 2131297279;
    public static final int ll_loading = 2131297280;
    public static final int ll_tap = 2131297282;
    public static final int ll_title = 2131297283;
    public static final int ll_title_background = 2131297284;
    public static final int ll_top = 2131297285;
    public static final int load_more_load_end_view = 2131297288;
    public static final int load_more_load_fail_view = 2131297289;
    public static final int load_more_loading_view = 2131297290;
    public static final int loading_layout = 2131297291;
    public static final int loading_progress = 2131297292;
    public static final int loading_text = 2131297293;
    public static final int localCity = 2131297296;
    public static final int localCityTag = 2131297297;
    public static final int location_btn = 2131297298;
    public static final int location_msg_tv = 2131297299;
    /**
     * mainframe_error_container_id and mainframe_error_viewsub_id end in _id but behave like every
     * other field. The suffix is part of the name only.
     */
    public static final int mainframe_error_container_id = 2131297344;
    public static final int mainframe_error_viewsub_id = 2131297345;
    public static final int map = 2131297346;
    public static final int masked = 2131297348;
    public static final int media_actions = 2131297349;
    public static final int mentioned = 2131297350;
    public static final int message = 2131297351;
    public static final int message_list = 2131297360;
    public static final int mic_image = 2131297361;
    public static final int middle = 2131297362;
    public static final int mini = 2131297364;
    public static final int month_grid = 2131297379;
    public static final int month_navigation_bar = 2131297380;
    public static final int month_navigation_fragment_toggle = 2131297381;
    public static final int month_navigation_next = 2131297382;
    public static final int month_navigation_previous = 2131297383;
    public static final int month_title = 2131297385;
    public static final int motion_base = 2131297399;
    public static final int msg_state = 2131297406;
    public static final int msg_status = 2131297407;
    /**
     * The mtrl_ fields from here to mtrl_picker_title_text run from 2131297408 to 2131297427 with
     * no value skipped in this listing. Callers should still use the names rather than rely on
     * that spacing.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131297408;
    public static final int mtrl_calendar_days_of_week = 2131297409;
    public static final int mtrl_calendar_frame = 2131297410;
    public static final int mtrl_calendar_main_pane = 2131297411;
    public static final int mtrl_calendar_months = 2131297412;
    public static final int mtrl_calendar_selection_frame = 2131297413;
    public static final int mtrl_calendar_text_input_frame = 2131297414;
    public static final int mtrl_calendar_year_selector_frame = 2131297415;
    public static final int mtrl_card_checked_layer_id = 2131297416;
    public static final int mtrl_child_content_container = 2131297417;
    public static final int mtrl_internal_children_alpha_tag = 2131297418;
    public static final int mtrl_picker_fullscreen = 2131297419;
    public static final int mtrl_picker_header = 2131297420;
    public static final int mtrl_picker_header_selection_text = 2131297421;
    public static final int mtrl_picker_header_title_and_selection = 2131297422;
    public static final int mtrl_picker_header_toggle = 2131297423;
    public static final int mtrl_picker_text_input_date = 2131297424;
    public static final int mtrl_picker_text_input_range_end = 2131297425;
    public static final int mtrl_picker_text_input_range_start = 2131297426;
    public static final int mtrl_picker_title_text = 2131297427;
    public static final int multiply = 2131297428;
    /**
     * The values climb steadily by name. name, at 2131297457, is more than 1200 above BLOCK, at
     * 2131296257, while the index of a field in this list stays far below that. Value order and
     * list position match only in their ordering, not in their numbers.
     */
    public static final int name = 2131297457;
    public static final int navigation_header_container = 2131297467;
    public static final int never = 2131297468;
    public static final int no_data_btn = 2131297470;
    public static final int no_data_iv = 2131297471;
    public static final int no_data_refresh_tv = 2131297472;
    public static final int no_data_tv = 2131297473;
    public static final int none = 2131297475;
    public static final int normal = 2131297476;
    public static final int noticeText = 2131297477;
    public static final int notification_background = 2131297478;
    public static final int notification_main_column = 2131297479;
    public static final int notification_main_column_container = 2131297480;
    /**
     * off, on and open are consecutive, 2131297485 to 2131297487. As with every neighbouring pair
     * here, swapping two names compiles and then matches the wrong view.
     */
    public static final int off = 2131297485;
    public static final int on = 2131297486;
    public static final int open = 2131297487;
    /**
     * The order_ fields are split by a gap from 2131297495 to 2131297507. Code that loops over a
     * numeric range to collect them would meet values that no field in this class holds.
     */
    public static final int order_about_btn = 2131297492;
    public static final int order_about_msg_btn = 2131297493;
    public static final int order_about_msg_cancel_btn = 2131297494;
    public static final int order_about_msg_tv = 2131297495;
    public static final int order_bottom_dialog_btn = 2131297507;
    public static final int order_bottom_dialog_cl = 2131297508;
    public static final int order_bottom_dialog_put_btn = 2131297509;
    public static final int order_bottom_dialog_rmb_all_tv = 2131297510;
    public static final int order_bottom_dialog_rv = 2131297511;
    public static final int order_bottom_dialog_tag_tv = 2131297512;
    public static final int order_bottom_dialog_title = 2131297513;
    public static final int order_msg_et = 2131297539;
    public static final int outline = 2131297600;
    public static final int packed = 2131297604;
    public static final int pager_view = 2131297605;
    public static final int parallax = 2131297606;
    public static final int parent = 2131297607;
    public static final int parentPanel = 2131297608;
    public static final int parentRelative = 2131297609;
    public static final int parent_matrix = 2131297610;
    public static final int password_toggle = 2131297611;
    public static final int path = 2131297612;
    public static final int pathRelative = 2131297613;
    /**
     * pay_pwd_dialog_ and pay_rmb_ are separate groups. In the pay_rmb_ group, 2131297643 is
     * skipped between pay_rmb_btn and pay_rmb_msg_tv, so these values cannot be counted through
     * either.
     */
    public static final int pay_pwd_dialog_btn = 2131297632;
    public static final int pay_pwd_dialog_cancel = 2131297633;
    public static final int pay_pwd_dialog_pwd = 2131297634;
    public static final int pay_pwd_dialog_rmb = 2131297635;
    public static final int pay_rmb_app_btn = 2131297639;
    public static final int pay_rmb_app_order_tv = 2131297640;
    public static final int pay_rmb_app_tv = 2131297641;
    public static final int pay_rmb_btn = 2131297642;
    public static final int pay_rmb_msg_tv = 2131297644;
    public static final int pay_rmb_rmb_tv = 2131297645;
    public static final int pay_rmb_time_tv = 2131297646;
    public static final int pay_rmb_type_tv = 2131297647;
    public static final int pb_load_local = 2131297652;
    public static final int percent = 2131297654;
    public static final int percentage = 2131297655;
    public static final int pin = 2131297666;
    public static final int position = 2131297670;
    public static final int postLayout = 2131297672;
    public static final int primary_menu = 2131297688;
    public static final int primary_menu_container = 2131297689;
    /**
     * progressBar and progress_bar differ only by case and an underscore, and their values are one
     * apart: 2131297691 and 2131297692. A slip between the two spellings still compiles and only
     * shows up as a failed match.
     */
    public static final int progressBar = 2131297691;
    public static final int progress_bar = 2131297692;
    public static final int progress_circular = 2131297693;
    public static final int progress_horizontal = 2131297695;
    public static final int province_tv = 2131297696;
    public static final int put_order_success_btn = 2131297731;
    public static final int put_order_success_tv = 2131297732;
    public static final int put_success_cancel = 2131297733;
    public static final int put_success_cancel_im_bg = 2131297734;
    public static final int query = 2131297752;
    public static final int radio = 2131297758;
    public static final int recording_hint = 2131297772;
    public static final int rectangle = 2131297773;
    public static final int rectangles = 2131297774;
    /**
     * recyclerView here and rv further down are different constants, 2131297775 and 2131297826.
     * Code must use the exact field that matches the view it expects.
     */
    public static final int recyclerView = 2131297775;
    public static final int reverseSawtooth = 2131297805;
    public static final int right = 2131297806;
    public static final int right_icon = 2131297807;
    public static final int right_image = 2131297808;
    public static final int right_layout = 2131297809;
    public static final int right_side = 2131297810;
    public static final int rlItem = 2131297812;
    public static final int rl_bottom = 2131297814;
    public static final int rl_face = 2131297815;
    public static final int rl_picture = 2131297818;
    public static final int rl_title = 2131297819;
    public static final int root = 2131297820;
    public static final int round = 2131297822;
    public static final int rounded = 2131297823;
    public static final int row_index_key = 2131297824;
    public static final int rtv_msg_tip = 2131297825;
    public static final int rv = 2131297826;
    public static final int save_non_transition_alpha = 2131297841;
    public static final int save_overlay_view = 2131297842;
    public static final int sawtooth = 2131297844;
    public static final int scale = 2131297845;
    public static final int screen = 2131297846;
    public static final int scrollIndicatorDown = 2131297848;
    public static final int scrollIndicatorUp = 2131297849;
    /**
     * scrollView and scroll_view are two fields, 2131297850 and 2131297852. In Java they are as
     * unrelated as any two names.
     */
    public static final int scrollView = 2131297850;
    public static final int scroll_view = 2131297852;
    public static final int scrollable = 2131297853;
    public static final int search_badge = 2131297855;
    public static final int search_bar = 2131297856;
    public static final int search_bar_view = 2131297857;
    public static final int search_button = 2131297858;
    public static final int search_clear = 2131297859;
    public static final int search_close_btn = 2131297860;
    public static final int search_edit_frame = 2131297861;
    public static final int search_go_btn = 2131297863;
    public static final int search_mag_icon = 2131297865;
    public static final int search_plate = 2131297866;
    public static final int search_src_text = 2131297869;
    public static final int search_voice_btn = 2131297871;
    public static final int selectImg = 2131297873;
    public static final int select_dialog_listview = 2131297874;
    public static final int selected = 2131297877;
    public static final int selected_line = 2131297878;
    public static final int share_dialog_btn = 2131297889;
    public static final int share_dialog_friend = 2131297890;
    public static final int share_dialog_wx = 2131297891;
    public static final int shortcut = 2131297892;
    public static final int showCustom = 2131297893;
    public static final int showHome = 2131297894;
    public static final int showTitle = 2131297895;
    /**
     * sidebar and sidrbar are both declared, with values 2131297897 and 2131297898. Each is a
     * separate key, and neither refers to the other.
     */
    public static final int sidebar = 2131297897;
    public static final int sidrbar = 2131297898;
    public static final int signature = 2131297899;
    public static final int sin = 2131297900;
    public static final int slide = 2131297906;
    public static final int smallLabel = 2131297907;
    public static final int snackbar_action = 2131297908;
    public static final int snackbar_text = 2131297909;
    public static final int spacer = 2131297912;
    public static final int spline = 2131297915;
    public static final int split_action_bar = 2131297916;
    public static final int spread = 2131297917;
    public static final int spread_inside = 2131297918;
    public static final int square = 2131297919;
    public static final int src_atop = 2131297920;
    public static final int src_in = 2131297921;
    public static final int src_over = 2131297922;
    /**
     * The srl_classics_ fields are consecutive, 2131297923 to 2131297927, and sorted by suffix, so
     * arrow comes first and update last.
     */
    public static final int srl_classics_arrow = 2131297923;
    public static final int srl_classics_center = 2131297924;
    public static final int srl_classics_progress = 2131297925;
    public static final int srl_classics_title = 2131297926;
    public static final int srl_classics_update = 2131297927;
    public static final int standard = 2131297928;
    public static final int start = 2131297929;
    public static final int startHorizontal = 2131297930;
    public static final int startVertical = 2131297932;
    public static final int staticLayout = 2131297935;
    public static final int staticPostLayout = 2131297936;
    public static final int status_bar_latest_event_content = 2131297937;
    public static final int stop = 2131297938;
    public static final int stretch = 2131297947;
    public static final int submenuarrow = 2131297969;
    public static final int submit_area = 2131297970;
    public static final int tabMode = 2131297977;
    public static final int tab_bar = 2131297978;
    public static final int tab_container = 2131297979;
    /**
     * The tag_ fields, 2131297982 to 2131297989, are ordinary constants like the rest. Any API
     * that stores data under an int key sees only these numbers.
     */
    public static final int tag_accessibility_actions = 2131297982;
    public static final int tag_accessibility_clickable_spans = 2131297983;
    public static final int tag_accessibility_heading = 2131297984;
    public static final int tag_accessibility_pane_title = 2131297985;
    public static final int tag_screen_reader_focusable = 2131297986;
    public static final int tag_transition_group = 2131297987;
    public static final int tag_unhandled_key_event_manager = 2131297988;
    public static final int tag_unhandled_key_listeners = 2131297989;
    /**
     * test_checkbox_android_button_tint and test_checkbox_app_button_tint are distinct, 2131297999
     * and 2131298000. The only difference in their names is android versus app.
     */
    public static final int test_checkbox_android_button_tint = 2131297999;
    public static final int test_checkbox_app_button_tint = 2131298000;
    public static final int text = 2131298001;
    public static final int text2 = 2131298002;
    public static final int textSpacerNoButtons = 2131298006;
    public static final int textSpacerNoTitle = 2131298007;
    public static final int textView = 2131298009;
    public static final int text_input_end_icon = 2131298014;
    public static final int text_input_start_icon = 2131298015;
    public static final int textinput_counter = 2131298016;
    public static final int textinput_error = 2131298017;
    public static final int textinput_helper_text = 2131298018;
    public static final int textinput_placeholder = 2131298019;
    public static final int textinput_prefix_text = 2131298020;
    public static final int textinput_suffix_text = 2131298021;
    public static final int them_bg = 2131298022;
    public static final int time = 2131298026;
    public static final int time_dialog_cancel = 2131298031;
    public static final int time_dialog_end_tp = 2131298032;
    public static final int time_dialog_end_tv = 2131298033;
    public static final int time_dialog_ok = 2131298034;
    public static final int time_dialog_start_tp = 2131298035;
    public static final int time_dialog_start_tv = 2131298036;
    public static final int time_dialog_title = 2131298037;
    public static final int timestamp = 2131298040;
    /**
     * title, tv_title and title_tv are three different ints: 2131298048, 2131298136 and
     * 2131298070. Code that looks up a title view has to use the one whose value the target view
     * carries.
     */
    public static final int title = 2131298048;
    public static final int titleDividerNoCustom = 2131298050;
    public static final int title_back_btn = 2131298055;
    public static final int title_bar = 2131298056;
    public static final int title_bar_fl = 2131298057;
    public static final int title_cl = 2131298058;
    public static final int title_fl = 2131298059;
    public static final int title_gl = 2131298060;
    /**
     * title_one, title_three and title_tow sort as text, so three lands between one and tow. Their
     * values, 2131298063, 2131298067 and 2131298069, do not follow the counting order the words
     * suggest.
     */
    public static final int title_one = 2131298063;
    public static final int title_right_btn = 2131298064;
    public static final int title_right_tag_tv = 2131298065;
    public static final int title_template = 2131298066;
    public static final int title_three = 2131298067;
    public static final int title_tl = 2131298068;
    public static final int title_tow = 2131298069;
    public static final int title_tv = 2131298070;
    public static final int top = 2131298072;
    public static final int topPanel = 2131298073;
    public static final int top_parent = 2131298074;
    public static final int touch_outside = 2131298078;
    public static final int transition_current_scene = 2131298081;
    public static final int transition_layout_save = 2131298082;
    public static final int transition_position = 2131298083;
    public static final int transition_scene_layoutid_cache = 2131298084;
    public static final int transition_transform = 2131298085;
    public static final int triangle = 2131298086;
    public static final int tvWeek = 2131298089;
    public static final int tvYear = 2131298090;
    /**
     * The tv_ fields run from here to tv_userid at 2131298138 with many skipped values. Each has
     * to be looked up by name.
     */
    public static final int tv_ack = 2131298092;
    public static final int tv_cancel = 2131298098;
    public static final int tv_chatcontent = 2131298099;
    public static final int tv_confirm = 2131298101;
    public static final int tv_day = 2131298102;
    public static final int tv_delivered = 2131298103;
    public static final int tv_error_msg = 2131298106;
    public static final int tv_file_name = 2131298107;
    public static final int tv_file_size = 2131298108;
    public static final int tv_file_state = 2131298109;
    public static final int tv_hot_city_name = 2131298110;
    public static final int tv_item_city_listview_letter = 2131298112;
    public static final int tv_item_city_listview_name = 2131298113;
    public static final int tv_length = 2131298114;
    public static final int tv_located_city = 2131298116;
    public static final int tv_location = 2131298117;
    public static final int tv_name = 2131298119;
    public static final int tv_prompt = 2131298128;
    public static final int tv_state = 2131298132;
    public static final int tv_tab_title = 2131298133;
    public static final int tv_title = 2131298136;
    public static final int tv_userid = 2131298138;
    public static final int unchecked = 2131298160;
    public static final int uniform = 2131298161;
    public static final int unlabeled = 2131298162;
    public static final int unread_msg_number = 2131298163;
    public static final int up = 2131298164;
    public static final int useLogo = 2131298165;
    public static final int username = 2131298202;
    public static final int vPager = 2131298205;
    public static final int view_offset_helper = 2131298223;
    public static final int visible = 2131298224;
    public static final int voice_recorder = 2131298225;
    /**
     * wait_pb, at 2131298226, and fragment_wait_pb, at 2131296779, are different keys. A lookup
     * for one does not find a view that carries the other.
     */
    public static final int wait_pb = 2131298226;
    public static final int web_parent_layout_id = 2131298253;
    public static final int withText = 2131298254;
    public static final int withinBounds = 2131298255;
    /**
     * wrap and wrap_content are separate ints, 2131298322 and 2131298323. The jump to 2131298322
     * from withinBounds, at 2131298255, is another gap with no field in this class.
     */
    public static final int wrap = 2131298322;
    public static final int wrap_content = 2131298323;
    public static final int year_dialog_cancel = 2131298334;
    public static final int year_dialog_ok = 2131298336;
    public static final int year_dialog_rv = 2131298337;
    /**
     * This is the largest value in the class, 2131298339. It is still below Integer.MAX_VALUE,
     * 2147483647, by 16185308, so every field is positive. None of them can equal Android's
     * View.NO_ID, which is -1, or zero.
     */
    public static final int zero_corner_chip = 2131298339;

    /**
     * The private constructor stops code outside this class from creating an instance. The class
     * only offers static fields, so an instance would add nothing.
     */
    private R$id() {
    }
}
