/*
 * Defines a flat table of int constants, one per name, whose values run without gaps from
 * 2131296256 to 2131296894. Each value is one more than the one before, in the order the names
 * sort by character code. Every field is a static final int set from a literal, so each is a
 * compile-time constant that Java copies into any class that reads it. Readers therefore share no
 * run-time state with this class and need no call order. Because the 639 values are consecutive,
 * no two fields share a value, so each can act as a distinct key or switch case label.
 */
package app.drawable;

/**
 * The class is final, so nothing can extend it, and it declares no methods; every use is a plain
 * field read that the compiler resolves. If a value here changes, classes compiled against the old
 * value keep the old literal until they are rebuilt as well, because the constant was copied into
 * them.
 */
public final class ViewIds {
    /**
     * ALT starts the sequence at 2131296256, and each later field holds this base plus its
     * zero-based position: the field at position n holds 2131296256 + n. Names that start with a
     * capital come first because capital letters have lower character codes than lower-case ones.
     */
    public static final int ALT = 2131296256;

    public static final int AccountName = 2131296257;

    public static final int AccountNumber = 2131296258;

    /**
     * Button01 and Button02 hold 2131296259 and 2131296260, one apart. Their digits are compared
     * as characters, so the leading zero keeps them in numeric order; a name such as Button10
     * would still sort before Button2.
     */
    public static final int Button01 = 2131296259;

    public static final int Button02 = 2131296260;

    public static final int CTRL = 2131296261;

    public static final int ClassicSpinner = 2131296262;

    /**
     * Commission (2131296263) comes before Commissionlbl (2131296264) because when one name is a
     * prefix of another, the shorter name sorts first. The same rule places amount before amount2
     * and notes before notes_ further down.
     */
    public static final int Commission = 2131296263;

    public static final int Commissionlbl = 2131296264;

    public static final int ExchangeAmount = 2131296265;

    public static final int ExchangeCurrencyName = 2131296266;

    public static final int ExchangerAccountName = 2131296267;

    public static final int FUNCTION = 2131296268;

    public static final int FishSpinner = 2131296269;

    /**
     * FivePulse (2131296270) precedes FourPulse (2131296271) because the names first differ at
     * their second character, and i has a lower code than o. Word meaning plays no part in the
     * order, only character codes.
     */
    public static final int FivePulse = 2131296270;

    public static final int FourPulse = 2131296271;

    public static final int LineSpinner = 2131296272;

    public static final int META = 2131296273;

    public static final int PhoneWave = 2131296274;

    public static final int Radar = 2131296275;

    public static final int SHIFT = 2131296276;

    public static final int SYM = 2131296277;

    public static final int Sharingan = 2131296278;

    public static final int ThreePulse = 2131296279;

    public static final int TwinFishesSpinner = 2131296280;

    public static final int Whirlpool = 2131296281;

    /**
     * Worm, at 2131296282, is the last name that starts with a capital letter. The next field,
     * accelerate, is exactly one higher, which shows that a single character-code sort covers both
     * letter cases rather than two separate runs.
     */
    public static final int Worm = 2131296282;

    /**
     * accelerate at 2131296283 is position 27 (2131296283 - 2131296256). Every field from here to
     * the end starts with a lower-case letter.
     */
    public static final int accelerate = 2131296283;

    public static final int accelerate_decelerate = 2131296284;

    public static final int accessibility_action_clickable_span = 2131296285;

    /**
     * Starts a run of 32 numbered names with suffixes 0 through 31, holding 2131296286 to
     * 2131296317 inclusive (2131296317 - 2131296286 + 1 = 32). The values within the run follow
     * text order, not the numeric order of the suffixes.
     */
    public static final int accessibility_custom_action_0 = 2131296286;

    public static final int accessibility_custom_action_1 = 2131296287;

    /**
     * The suffix 10 comes right after 1, not after 9. After the shared _1, the name that ends
     * first sorts first, so _1 precedes _10, and _10 to _19 then fill 2131296288 to 2131296297
     * before _2 appears.
     */
    public static final int accessibility_custom_action_10 = 2131296288;

    public static final int accessibility_custom_action_11 = 2131296289;

    public static final int accessibility_custom_action_12 = 2131296290;

    public static final int accessibility_custom_action_13 = 2131296291;

    public static final int accessibility_custom_action_14 = 2131296292;

    public static final int accessibility_custom_action_15 = 2131296293;

    public static final int accessibility_custom_action_16 = 2131296294;

    public static final int accessibility_custom_action_17 = 2131296295;

    public static final int accessibility_custom_action_18 = 2131296296;

    public static final int accessibility_custom_action_19 = 2131296297;

    /**
     * _2 sits at 2131296298, right after _19 at 2131296297. Adding a suffix to the value of _0
     * therefore does not find the matching name: 2131296286 + 2 = 2131296288, which is _10. Code
     * that needs the n-th numbered field has to name it directly.
     */
    public static final int accessibility_custom_action_2 = 2131296298;

    public static final int accessibility_custom_action_20 = 2131296299;

    public static final int accessibility_custom_action_21 = 2131296300;

    public static final int accessibility_custom_action_22 = 2131296301;

    public static final int accessibility_custom_action_23 = 2131296302;

    public static final int accessibility_custom_action_24 = 2131296303;

    public static final int accessibility_custom_action_25 = 2131296304;

    public static final int accessibility_custom_action_26 = 2131296305;

    public static final int accessibility_custom_action_27 = 2131296306;

    public static final int accessibility_custom_action_28 = 2131296307;

    public static final int accessibility_custom_action_29 = 2131296308;

    /**
     * _3 holds 2131296309, and _30 and _31 follow it at 2131296310 and 2131296311. No suffix above
     * 31 exists, so _4 through _9 then run in plain order from 2131296312 to 2131296317.
     */
    public static final int accessibility_custom_action_3 = 2131296309;

    public static final int accessibility_custom_action_30 = 2131296310;

    public static final int accessibility_custom_action_31 = 2131296311;

    public static final int accessibility_custom_action_4 = 2131296312;

    public static final int accessibility_custom_action_5 = 2131296313;

    public static final int accessibility_custom_action_6 = 2131296314;

    public static final int accessibility_custom_action_7 = 2131296315;

    public static final int accessibility_custom_action_8 = 2131296316;

    public static final int accessibility_custom_action_9 = 2131296317;

    /**
     * account_name is position 62 (2131296318 - 2131296256). It differs from AccountName only in
     * case and separator, but Java treats the two as separate fields with separate values,
     * 2131296257 and 2131296318, so swapping one name for the other changes the number read.
     */
    public static final int account_name = 2131296318;

    /**
     * action0 (2131296319) sorts ahead of action_bar (2131296320) because the digit 0 has a lower
     * code than the underscore. Digits sort below capitals, capitals below the underscore, and the
     * underscore below lower-case letters.
     */
    public static final int action0 = 2131296319;

    public static final int action_bar = 2131296320;

    public static final int action_bar_activity_content = 2131296321;

    public static final int action_bar_container = 2131296322;

    public static final int action_bar_root = 2131296323;

    public static final int action_bar_spinner = 2131296324;

    public static final int action_bar_subtitle = 2131296325;

    public static final int action_bar_title = 2131296326;

    public static final int action_container = 2131296327;

    public static final int action_context_bar = 2131296328;

    public static final int action_divider = 2131296329;

    public static final int action_image = 2131296330;

    public static final int action_menu_divider = 2131296331;

    public static final int action_menu_presenter = 2131296332;

    public static final int action_mode_bar = 2131296333;

    public static final int action_mode_bar_stub = 2131296334;

    public static final int action_mode_close_button = 2131296335;

    public static final int action_text = 2131296336;

    /**
     * actions at 2131296337 comes after action_text at 2131296336. The underscore is lower than
     * the letter s, so every action_ name in the block above sorts before this one.
     */
    public static final int actions = 2131296337;

    public static final int activity_chooser_view_content = 2131296338;

    public static final int activity_main = 2131296339;

    public static final int add = 2131296340;

    /**
     * adjustNothing through adjustUnspecified (2131296341 to 2131296344) come before adjust_height
     * at 2131296345. Capitals N, P, R and U all have lower codes than the underscore that follows
     * adjust in the next two names.
     */
    public static final int adjustNothing = 2131296341;

    public static final int adjustPan = 2131296342;

    public static final int adjustResize = 2131296343;

    public static final int adjustUnspecified = 2131296344;

    public static final int adjust_height = 2131296345;

    public static final int adjust_width = 2131296346;

    public static final int agent_name = 2131296347;

    public static final int alertTitle = 2131296348;

    public static final int all = 2131296349;

    public static final int always = 2131296350;

    /**
     * The five amount names show every character class in one run. amount is 2131296351; amount2
     * (digit) is 352; amountInWord (capital) is 353; amountInWord2 is 354; and amount_currencyname
     * (underscore) closes the run at 355.
     */
    public static final int amount = 2131296351;

    public static final int amount2 = 2131296352;

    public static final int amountInWord = 2131296353;

    public static final int amountInWord2 = 2131296354;

    public static final int amount_currencyname = 2131296355;

    public static final int anticipate = 2131296356;

    public static final int anticipate_overshoot = 2131296357;

    public static final int appbar_layout = 2131296358;

    public static final int async = 2131296359;

    public static final int auto = 2131296360;

    public static final int banner = 2131296361;

    public static final int barrier = 2131296362;

    public static final int beginning = 2131296363;

    public static final int blocking = 2131296364;

    public static final int bold = 2131296365;

    /**
     * bottom at 2131296366 is a prefix of the six bottomDialog_ names that follow (2131296367 to
     * 2131296372), so it sorts ahead of them all. Those six are then ordered by the text after
     * their shared prefix.
     */
    public static final int bottom = 2131296366;

    public static final int bottomDialog_cancel = 2131296367;

    public static final int bottomDialog_content = 2131296368;

    public static final int bottomDialog_custom_view = 2131296369;

    public static final int bottomDialog_icon = 2131296370;

    public static final int bottomDialog_ok = 2131296371;

    public static final int bottomDialog_title = 2131296372;

    public static final int bounce = 2131296373;

    /**
     * btDialogDone through btDialogYes occupy 2131296374 to 2131296378, five consecutive values.
     * They come before btnAgent at 2131296379 because the capital D that follows bt is lower than
     * the lower-case n.
     */
    public static final int btDialogDone = 2131296374;

    public static final int btDialogNeutral = 2131296375;

    public static final int btDialogNo = 2131296376;

    public static final int btDialogOk = 2131296377;

    public static final int btDialogYes = 2131296378;

    public static final int btnAgent = 2131296379;

    public static final int btnBranches = 2131296380;

    public static final int btnCancel = 2131296381;

    public static final int btnChangePass = 2131296382;

    public static final int btnCheckLoan = 2131296383;

    public static final int btnExit = 2131296384;

    public static final int btnGetCommission = 2131296385;

    public static final int btnGetCurrncyPrice = 2131296386;

    public static final int btnInfoBalance = 2131296387;

    public static final int btnLogin = 2131296388;

    public static final int btnNext = 2131296389;

    public static final int btnNo = 2131296390;

    public static final int btnOne = 2131296391;

    public static final int btnSaveEditing = 2131296392;

    public static final int btnSend = 2131296393;

    public static final int btnServices = 2131296394;

    public static final int btnShowInfo = 2131296395;

    public static final int btnShowResult = 2131296396;

    public static final int btnTwo = 2131296397;

    /**
     * btnYes at 2131296398 is the last btn name with a capital after the prefix. btn_branches at
     * 2131296399 comes next because the underscore is higher than Y.
     */
    public static final int btnYes = 2131296398;

    public static final int btn_branches = 2131296399;

    public static final int btn_check_code = 2131296400;

    public static final int btn_check_phone = 2131296401;

    public static final int buttonPanel = 2131296402;

    /**
     * button_first (2131296403) and button_first2 (2131296404) follow the prefix rule: the name
     * with nothing after the shared text sorts first, then the one that adds a digit.
     */
    public static final int button_first = 2131296403;

    public static final int button_first2 = 2131296404;

    public static final int cancel_action = 2131296405;

    /**
     * cardView at 2131296406 precedes card_view at 2131296407. After card, the capital V is lower
     * than the underscore, so the two spellings sit side by side with values one apart.
     */
    public static final int cardView = 2131296406;

    public static final int card_view = 2131296407;

    public static final int card_view_image_title = 2131296408;

    public static final int category_appbar_layout = 2131296409;

    public static final int category_buttons_layout = 2131296410;

    public static final int category_coordinator = 2131296411;

    public static final int category_root = 2131296412;

    public static final int center = 2131296413;

    public static final int centerImage = 2131296414;

    public static final int center_horizontal = 2131296415;

    public static final int center_vertical = 2131296416;

    /**
     * chWithLoan (2131296417) sorts before chains (2131296418) even though it looks alphabetically
     * later. At the third character, capital W is lower than lower-case a, so case decides the
     * order here.
     */
    public static final int chWithLoan = 2131296417;

    public static final int chains = 2131296418;

    public static final int checkbox = 2131296419;

    public static final int checked = 2131296420;

    public static final int chkDetailedBalance = 2131296421;

    public static final int chkGroupByDay = 2131296422;

    public static final int chkNoLastBalance = 2131296423;

    public static final int chronometer = 2131296424;

    public static final int clip_horizontal = 2131296425;

    public static final int clip_vertical = 2131296426;

    public static final int clockwise = 2131296427;

    public static final int collapseActionView = 2131296428;

    public static final int colored_circle = 2131296429;

    public static final int commissionCurrencyName = 2131296430;

    /**
     * company_addressEn at 2131296431 comes before companyaddressAr at 2131296432. The underscore
     * is lower than the letter a, so the two company spellings are interleaved by that single
     * character rather than grouped by meaning.
     */
    public static final int company_addressEn = 2131296431;

    public static final int companyaddressAr = 2131296432;

    public static final int companyaddressEn = 2131296433;

    public static final int companycontactAr = 2131296434;

    public static final int companynameAr = 2131296435;

    public static final int companynameEn = 2131296436;

    public static final int contactEn = 2131296437;

    public static final int container = 2131296438;

    public static final int containerView = 2131296439;

    public static final int content = 2131296440;

    public static final int contentPanel = 2131296441;

    public static final int content_activity = 2131296442;

    public static final int content_main = 2131296443;

    public static final int content_v_activity = 2131296444;

    public static final int coordinator = 2131296445;

    public static final int counter_clockwise = 2131296446;

    public static final int currencyName = 2131296447;

    public static final int currencyName2 = 2131296448;

    public static final int custom = 2131296449;

    public static final int customPanel = 2131296450;

    public static final int custom_dialog = 2131296451;

    public static final int dark = 2131296452;

    public static final int decelerate = 2131296453;

    public static final int decor_content_parent = 2131296454;

    public static final int default_activity_button = 2131296455;

    public static final int defultCurrency = 2131296456;

    public static final int design_bottom_sheet = 2131296457;

    public static final int design_menu_item_action_area = 2131296458;

    public static final int design_menu_item_action_area_stub = 2131296459;

    public static final int design_menu_item_text = 2131296460;

    public static final int design_navigation_view = 2131296461;

    public static final int detial_notif = 2131296462;

    public static final int dialog_body = 2131296463;

    public static final int dialog_icon = 2131296464;

    public static final int dialog_message = 2131296465;

    public static final int dialog_progress_bar = 2131296466;

    public static final int dialog_title = 2131296467;

    public static final int dimensions = 2131296468;

    public static final int direct = 2131296469;

    public static final int disableHome = 2131296470;

    public static final int div2 = 2131296471;

    public static final int documentType = 2131296472;

    public static final int drawer_list_item_layout = 2131296473;

    public static final int drawer_list_item_text = 2131296474;

    /**
     * Starts ten ed names with a capital after the prefix, edAccountNumber through edUser, holding
     * 2131296475 to 2131296484. The four ed_ names follow at 2131296485 to 2131296488, and
     * edamount closes the group at 2131296489.
     */
    public static final int edAccountNumber = 2131296475;

    public static final int edAmount = 2131296476;

    public static final int edNewPass = 2131296477;

    public static final int edNewPass2 = 2131296478;

    public static final int edNote = 2131296479;

    public static final int edNotes = 2131296480;

    public static final int edOldPass = 2131296481;

    public static final int edPhone = 2131296482;

    public static final int edTrnsferNumber = 2131296483;

    public static final int edUser = 2131296484;

    public static final int ed_code = 2131296485;

    public static final int ed_pass = 2131296486;

    public static final int ed_phone = 2131296487;

    public static final int ed_user = 2131296488;

    /**
     * edamount (2131296489) sits after ed_user (2131296488) and is separate from edAmount
     * (2131296476). The two names differ only by the case of one letter but are thirteen values
     * apart.
     */
    public static final int edamount = 2131296489;

    public static final int edit_query = 2131296490;

    public static final int edittext = 2131296491;

    public static final int ednote = 2131296492;

    public static final int edphonereciver = 2131296493;

    public static final int edphonesendr = 2131296494;

    public static final int edreciver = 2131296495;

    public static final int edsendr = 2131296496;

    /**
     * Field names such as end, start, on, off, never and always are ordinary identifiers, not Java
     * keywords, so they compile as fields. A key spelled like a keyword, for example default,
     * could not be declared here under that name.
     */
    public static final int end = 2131296497;

    public static final int end_padder = 2131296498;

    public static final int enterAlways = 2131296499;

    public static final int enterAlwaysCollapsed = 2131296500;

    public static final int entryId = 2131296501;

    public static final int etValue = 2131296502;

    public static final int et_address = 2131296503;

    public static final int et_birthDate = 2131296504;

    public static final int et_birthPlace = 2131296505;

    public static final int et_cardNumber = 2131296506;

    public static final int et_carddate = 2131296507;

    public static final int et_cardexpiredate = 2131296508;

    public static final int et_cardsource = 2131296509;

    public static final int et_email = 2131296510;

    public static final int et_name = 2131296511;

    public static final int et_nationality = 2131296512;

    public static final int et_notes = 2131296513;

    public static final int et_password = 2131296514;

    public static final int et_phone = 2131296515;

    public static final int et_repassword = 2131296516;

    public static final int et_username = 2131296517;

    public static final int exitUntilCollapsed = 2131296518;

    public static final int expand_activities_button = 2131296519;

    public static final int expanded_menu = 2131296520;

    public static final int fab = 2131296521;

    public static final int fast_out_linear_in = 2131296522;

    public static final int fast_out_slow_in = 2131296523;

    public static final int fill = 2131296524;

    public static final int fill_horizontal = 2131296525;

    public static final int fill_vertical = 2131296526;

    public static final int filled = 2131296527;

    public static final int filter_btn_apply = 2131296528;

    public static final int filter_btn_cancel = 2131296529;

    public static final int first_row = 2131296530;

    public static final int fixed = 2131296531;

    public static final int forever = 2131296532;

    public static final int fragment_container_view_tag = 2131296533;

    public static final int ghost_view = 2131296534;

    public static final int glide_custom_view_target_tag = 2131296535;

    public static final int gone = 2131296536;

    public static final int group_divider = 2131296537;

    public static final int groups = 2131296538;

    public static final int head = 2131296539;

    public static final int home = 2131296540;

    public static final int homeAsUp = 2131296541;

    public static final int home_back = 2131296542;

    public static final int horizontal = 2131296543;

    public static final int icon = 2131296544;

    public static final int icon_frame = 2131296545;

    public static final int icon_group = 2131296546;

    public static final int icon_only = 2131296547;

    public static final int ifRoom = 2131296548;

    public static final int image = 2131296549;

    public static final int imageView = 2131296550;

    public static final int imageView1 = 2131296551;

    public static final int imageView2 = 2131296552;

    public static final int image_view_expanded = 2131296553;

    public static final int imgAbout = 2131296554;

    public static final int imgContact = 2131296555;

    public static final int imgDate = 2131296556;

    public static final int imgInfoTarget = 2131296557;

    public static final int imgLang = 2131296558;

    public static final int imgLogout = 2131296559;

    public static final int imgNewEdit = 2131296560;

    public static final int imgRecievimgName = 2131296561;

    public static final int imgShare = 2131296562;

    public static final int imgWhatsApp = 2131296563;

    public static final int img_fingerprint = 2131296564;

    public static final int img_slide_header_layout2 = 2131296565;

    public static final int imgmore = 2131296566;

    public static final int imgprint = 2131296567;

    public static final int imgshare = 2131296568;

    /**
     * This name contains a non-ASCII combining mark after img. Java allows it as an identifier
     * character, and because its code point is higher than every ASCII letter, it sorts after
     * imgshare (2131296568) and takes 2131296569. Any reference to it has to spell that mark
     * exactly.
     */
    public static final int imgِAbout = 2131296569;

    /**
     * info at 2131296570 is position 314. It follows the img names because m is lower than n at
     * the second character, so the non-ASCII name just above still falls before any name that
     * starts with in.
     */
    public static final int info = 2131296570;

    public static final int invisible = 2131296571;

    public static final int italic = 2131296572;

    public static final int item_touch_helper_previous_elevation = 2131296573;

    public static final int ivBackground = 2131296574;

    public static final int ivClose = 2131296575;

    public static final int ivExel = 2131296576;

    public static final int ivFilter = 2131296577;

    public static final int ivLogo = 2131296578;

    public static final int ivPDF = 2131296579;

    public static final int ivRefresh = 2131296580;

    public static final int labeled = 2131296581;

    public static final int largeLabel = 2131296582;

    public static final int layout = 2131296583;

    public static final int layoutLoan = 2131296584;

    public static final int layout_date = 2131296585;

    public static final int layout_ed_phone_sender = 2131296586;

    public static final int layout_ed_sender = 2131296587;

    public static final int lblcurrency_balance = 2131296588;

    public static final int lblfrom = 2131296589;

    public static final int lblto = 2131296590;

    public static final int lblwelcome_username = 2131296591;

    public static final int left = 2131296592;

    public static final int light = 2131296593;

    /**
     * line1 (2131296594) and line3 (2131296595) sit before linear (2131296596) because digits are
     * lower than letters. The missing line2 leaves no gap in the values: numbering follows only
     * the names that exist.
     */
    public static final int line1 = 2131296594;

    public static final int line3 = 2131296595;

    public static final int linear = 2131296596;

    public static final int linearLayout = 2131296597;

    public static final int linearLayout2 = 2131296598;

    public static final int linear_out_slow_in = 2131296599;

    public static final int linlay1 = 2131296600;

    public static final int listItems = 2131296601;

    public static final int listMode = 2131296602;

    public static final int list_empty = 2131296603;

    public static final int list_item = 2131296604;

    public static final int llButtons = 2131296605;

    public static final int llMain = 2131296606;

    public static final int lv = 2131296607;

    public static final int main = 2131296608;

    public static final int main_root = 2131296609;

    public static final int marqueeView = 2131296610;

    public static final int masked = 2131296611;

    public static final int media_actions = 2131296612;

    public static final int message = 2131296613;

    public static final int middle = 2131296614;

    public static final int mini = 2131296615;

    public static final int mtrl_child_content_container = 2131296616;

    public static final int mtrl_internal_children_alpha_tag = 2131296617;

    public static final int multiply = 2131296618;

    public static final int mycard = 2131296619;

    public static final int name = 2131296620;

    public static final int nav_about = 2131296621;

    public static final int nav_camera = 2131296622;

    public static final int nav_chnage_device = 2131296623;

    public static final int nav_controller_view_tag = 2131296624;

    public static final int nav_deviceid = 2131296625;

    public static final int nav_exit = 2131296626;

    public static final int nav_gallery = 2131296627;

    public static final int nav_graph_topup = 2131296628;

    public static final int nav_host_fragment_container = 2131296629;

    public static final int nav_lang = 2131296630;

    public static final int nav_update_app = 2131296631;

    public static final int navigation_drawer_list_header_linear_layout = 2131296632;

    public static final int navigation_drawer_list_header_text = 2131296633;

    public static final int navigation_header_container = 2131296634;

    public static final int never = 2131296635;

    public static final int no_gravity = 2131296636;

    public static final int none = 2131296637;

    public static final int normal = 2131296638;

    /**
     * notes (2131296639) and notes_ (2131296640) differ only by a trailing underscore. The prefix
     * rule puts the shorter name first, and each keeps its own value.
     */
    public static final int notes = 2131296639;

    public static final int notes_ = 2131296640;

    public static final int notification_background = 2131296641;

    public static final int notification_main_column = 2131296642;

    public static final int notification_main_column_container = 2131296643;

    public static final int off = 2131296644;

    public static final int offersFragment = 2131296645;

    public static final int on = 2131296646;

    public static final int order_create_delivery_shipping_layout = 2131296647;

    public static final int outline = 2131296648;

    public static final int overshoot = 2131296649;

    public static final int packed = 2131296650;

    public static final int parallax = 2131296651;

    public static final int parent = 2131296652;

    public static final int parentPanel = 2131296653;

    public static final int parent_matrix = 2131296654;

    public static final int pbLoad = 2131296655;

    public static final int pbLoading = 2131296656;

    public static final int percent = 2131296657;

    public static final int pie = 2131296658;

    public static final int pin = 2131296659;

    public static final int progressBar = 2131296660;

    public static final int progress_circular = 2131296661;

    public static final int progress_horizontal = 2131296662;

    public static final int publicNumber = 2131296663;

    public static final int radial = 2131296664;

    public static final int radio = 2131296665;

    public static final int rdBalances = 2131296666;

    public static final int rdFemale = 2131296667;

    public static final int rdGrouping = 2131296668;

    public static final int rdMale = 2131296669;

    public static final int receiptNumber = 2131296670;

    public static final int receivername = 2131296671;

    /**
     * recycle_view (2131296672) precedes recycler_view (2131296673) because at the eighth
     * character the underscore is lower than r. The two names differ by one character and their
     * values by one.
     */
    public static final int recycle_view = 2131296672;

    public static final int recycler_view = 2131296673;

    public static final int refresh = 2131296674;

    /**
     * res at 2131296675 lies between receivername (2131296671) and revivername (2131296676).
     * Comparison stops at the first differing character: s beats c in rec, and loses to v in rev.
     */
    public static final int res = 2131296675;

    public static final int revivername = 2131296676;

    public static final int rgGender = 2131296677;

    public static final int rgGrouping = 2131296678;

    public static final int right = 2131296679;

    public static final int right_icon = 2131296680;

    public static final int right_side = 2131296681;

    public static final int ring = 2131296682;

    public static final int root = 2131296683;

    public static final int round = 2131296684;

    public static final int rvTransfersList = 2131296685;

    public static final int rvTransfersRequestsList = 2131296686;

    public static final int rv_list = 2131296687;

    public static final int save_image_matrix = 2131296688;

    public static final int save_non_transition_alpha = 2131296689;

    public static final int save_scale_type = 2131296690;

    public static final int screen = 2131296691;

    public static final int scroll = 2131296692;

    public static final int scrollIndicatorDown = 2131296693;

    public static final int scrollIndicatorUp = 2131296694;

    public static final int scrollView = 2131296695;

    public static final int scrollable = 2131296696;

    public static final int search = 2131296697;

    public static final int search_badge = 2131296698;

    public static final int search_bar = 2131296699;

    public static final int search_button = 2131296700;

    public static final int search_close_btn = 2131296701;

    public static final int search_edit_frame = 2131296702;

    public static final int search_go_btn = 2131296703;

    public static final int search_mag_icon = 2131296704;

    public static final int search_plate = 2131296705;

    public static final int search_src_text = 2131296706;

    public static final int search_voice_btn = 2131296707;

    public static final int seekbar = 2131296708;

    public static final int seekbar_value = 2131296709;

    public static final int select_dialog_listview = 2131296710;

    public static final int selected = 2131296711;

    /**
     * senderName (2131296712) and sendername (2131296713) differ only in the case of N, and the
     * capital sorts first. A lookup that ignores case could not tell these two fields apart.
     */
    public static final int senderName = 2131296712;

    public static final int sendername = 2131296713;

    public static final int shadow = 2131296714;

    public static final int shortcut = 2131296715;

    public static final int showCustom = 2131296716;

    public static final int showHome = 2131296717;

    public static final int showTitle = 2131296718;

    public static final int smallLabel = 2131296719;

    public static final int snackbar_action = 2131296720;

    public static final int snackbar_text = 2131296721;

    public static final int snap = 2131296722;

    public static final int snapMargins = 2131296723;

    public static final int sourceName = 2131296724;

    /**
     * spC at 2131296725 is a prefix of spCurrency at 2131296726, so it comes first. Both come
     * before the spE, spP and spR names that follow because C is the lowest capital among them.
     */
    public static final int spC = 2131296725;

    public static final int spCurrency = 2131296726;

    public static final int spExchangeCurrencyName = 2131296727;

    public static final int spProvinces = 2131296728;

    public static final int spRiegon = 2131296729;

    public static final int spTarget = 2131296730;

    public static final int spacer = 2131296731;

    public static final int spinner = 2131296732;

    public static final int split_action_bar = 2131296733;

    public static final int spnBranch = 2131296734;

    public static final int spnCardType = 2131296735;

    public static final int spnClasses = 2131296736;

    public static final int spnCurrencies = 2131296737;

    public static final int spnField = 2131296738;

    public static final int spnPeriod = 2131296739;

    public static final int spnPersonOrCompanyType = 2131296740;

    public static final int spnPurpose = 2131296741;

    public static final int spnServiceType = 2131296742;

    public static final int spnShowType = 2131296743;

    public static final int spread = 2131296744;

    public static final int spread_inside = 2131296745;

    public static final int square = 2131296746;

    public static final int src_atop = 2131296747;

    public static final int src_in = 2131296748;

    public static final int src_over = 2131296749;

    public static final int standard = 2131296750;

    public static final int start = 2131296751;

    public static final int statementType = 2131296752;

    public static final int status_bar_latest_event_content = 2131296753;

    public static final int step_view = 2131296754;

    public static final int stretch = 2131296755;

    public static final int submenuarrow = 2131296756;

    public static final int submit_area = 2131296757;

    public static final int swFingerPrint = 2131296758;

    public static final int sweep = 2131296759;

    public static final int switchWidget = 2131296760;

    public static final int syncListView = 2131296761;

    public static final int tab = 2131296762;

    public static final int tabMode = 2131296763;

    public static final int tag_accessibility_actions = 2131296764;

    public static final int tag_accessibility_clickable_spans = 2131296765;

    public static final int tag_accessibility_heading = 2131296766;

    public static final int tag_accessibility_pane_title = 2131296767;

    public static final int tag_screen_reader_focusable = 2131296768;

    public static final int tag_state_description = 2131296769;

    public static final int tag_transition_group = 2131296770;

    public static final int tag_unhandled_key_event_manager = 2131296771;

    public static final int tag_unhandled_key_listeners = 2131296772;

    public static final int targetName = 2131296773;

    public static final int tblMain = 2131296774;

    /**
     * text is position 519 (2131296775 - 2131296256). It is followed by text2, then the textC to
     * textV names with capitals, then the text_ names, and only after those the textinput names
     * with a lower-case letter.
     */
    public static final int text = 2131296775;

    public static final int text2 = 2131296776;

    public static final int textCancel = 2131296777;

    public static final int textFingerMessage = 2131296778;

    public static final int textSpacerNoButtons = 2131296779;

    public static final int textSpacerNoTitle = 2131296780;

    public static final int textStart = 2131296781;

    public static final int textTitle = 2131296782;

    public static final int textToast = 2131296783;

    public static final int textView = 2131296784;

    public static final int textViewChild = 2131296785;

    public static final int textViewGroup = 2131296786;

    /**
     * text_input_password_toggle through text_view_expanded hold 2131296787 to 2131296790. Their
     * underscore after text puts them after textViewGroup at 2131296786 and before
     * textinput_counter at 2131296791.
     */
    public static final int text_input_password_toggle = 2131296787;

    public static final int text_view_collapsed_1 = 2131296788;

    public static final int text_view_collapsed_2 = 2131296789;

    public static final int text_view_expanded = 2131296790;

    /**
     * textinput_counter at 2131296791 comes after text_view_expanded because i is higher than the
     * underscore. The three textinput names then run to 2131296793 in order of their own suffixes.
     */
    public static final int textinput_counter = 2131296791;

    public static final int textinput_error = 2131296792;

    public static final int textinput_helper_text = 2131296793;

    public static final int textview_first = 2131296794;

    public static final int theCurrentDate = 2131296795;

    public static final int time = 2131296796;

    public static final int title = 2131296797;

    public static final int titleDividerNoCustom = 2131296798;

    public static final int title_notif = 2131296799;

    public static final int title_template = 2131296800;

    public static final int toolbar = 2131296801;

    /**
     * top (2131296802) comes before topL (803), topPanel (804) and topUpFragment (805). The bare
     * prefix is first, and the rest follow the order of their capital letters L, P and U.
     */
    public static final int top = 2131296802;

    public static final int topL = 2131296803;

    public static final int topPanel = 2131296804;

    public static final int topUpFragment = 2131296805;

    public static final int touch_outside = 2131296806;

    public static final int transferDate = 2131296807;

    public static final int transferpublicNumber = 2131296808;

    public static final int transition_current_scene = 2131296809;

    public static final int transition_layout_save = 2131296810;

    public static final int transition_position = 2131296811;

    public static final int transition_scene_layoutid_cache = 2131296812;

    public static final int transition_transform = 2131296813;

    /**
     * tv at 2131296814 and tv_login at 2131296838 are 24 apart. The 23 values between them go to
     * the tv names with a capital after the prefix, which all sort ahead of the underscore.
     */
    public static final int tv = 2131296814;

    public static final int tvAmount = 2131296815;

    public static final int tvCompnayAddress = 2131296816;

    public static final int tvCompnayAddressEn = 2131296817;

    public static final int tvCompnayName = 2131296818;

    public static final int tvCompnayNameEn = 2131296819;

    public static final int tvConfirm = 2131296820;

    public static final int tvDoucumentName = 2131296821;

    public static final int tvExchangeAmount = 2131296822;

    public static final int tvFromDate = 2131296823;

    public static final int tvFullName = 2131296824;

    public static final int tvNotes = 2131296825;

    public static final int tvNumberInWord = 2131296826;

    public static final int tvPhoneNumber = 2131296827;

    public static final int tvPrice = 2131296828;

    public static final int tvReason = 2131296829;

    public static final int tvServiceName = 2131296830;

    public static final int tvStats = 2131296831;

    public static final int tvSubTitle = 2131296832;

    public static final int tvSubscriberNumber = 2131296833;

    public static final int tvTheDate = 2131296834;

    public static final int tvTitle = 2131296835;

    public static final int tvToDate = 2131296836;

    public static final int tvTransferNumber = 2131296837;

    /**
     * tv_login (2131296838) closes the tv group, and txtAccept follows at 2131296839. The letter w
     * in tw is absent, so the jump from tv to tx still costs only one value.
     */
    public static final int tv_login = 2131296838;

    /**
     * Starts 32 txt names with a capital after the prefix, txtAccept through txtTypeOfCustomer,
     * holding 2131296839 to 2131296870 (2131296870 - 2131296839 + 1 = 32).
     */
    public static final int txtAccept = 2131296839;

    public static final int txtAccountNumber = 2131296840;

    public static final int txtActionBar = 2131296841;

    public static final int txtAmount = 2131296842;

    public static final int txtAmountWord = 2131296843;

    public static final int txtBranchNo = 2131296844;

    public static final int txtCommission = 2131296845;

    public static final int txtContetnt = 2131296846;

    public static final int txtContract_No = 2131296847;

    public static final int txtCurrency = 2131296848;

    public static final int txtDate = 2131296849;

    public static final int txtDescription = 2131296850;

    public static final int txtFromDate = 2131296851;

    public static final int txtID = 2131296852;

    public static final int txtLang = 2131296853;

    public static final int txtMsg = 2131296854;

    public static final int txtName = 2131296855;

    public static final int txtNote = 2131296856;

    public static final int txtNumber = 2131296857;

    public static final int txtP_Month = 2131296858;

    public static final int txtP_Year = 2131296859;

    public static final int txtReciver = 2131296860;

    public static final int txtReciverMobile = 2131296861;

    public static final int txtSender = 2131296862;

    public static final int txtSenderMobile = 2131296863;

    public static final int txtSkip = 2131296864;

    public static final int txtSubscriber_Name = 2131296865;

    public static final int txtTarget = 2131296866;

    public static final int txtTitle = 2131296867;

    public static final int txtToDate = 2131296868;

    public static final int txtTotalAmont = 2131296869;

    public static final int txtTypeOfCustomer = 2131296870;

    /**
     * txt_date, txt_label_android and txt_size take 2131296871 to 2131296873, after the
     * capital-letter txt names. txteditphone and txtregister, with lower-case letters after txt,
     * follow at 2131296874 and 2131296875.
     */
    public static final int txt_date = 2131296871;

    public static final int txt_label_android = 2131296872;

    public static final int txt_size = 2131296873;

    public static final int txteditphone = 2131296874;

    /**
     * txtregister at 2131296875 is the last name beginning with t. unchecked follows at
     * 2131296876, so the sequence moves between starting letters without skipping a value.
     */
    public static final int txtregister = 2131296875;

    /**
     * unchecked at 2131296876 starts the names beginning with u. Because the sequence has no gaps,
     * adding a name here while keeping the pattern would shift every later value up by one, and
     * classes that copied the old constants would then disagree until rebuilt.
     */
    public static final int unchecked = 2131296876;

    public static final int uniform = 2131296877;

    public static final int unlabeled = 2131296878;

    public static final int up = 2131296879;

    public static final int upload = 2131296880;

    public static final int useLogo = 2131296881;

    public static final int vertical = 2131296882;

    public static final int view = 2131296883;

    public static final int view_id = 2131296884;

    public static final int view_offset_helper = 2131296885;

    public static final int view_status = 2131296886;

    public static final int viewpager = 2131296887;

    public static final int visible = 2131296888;

    public static final int visible_removing_fragment_view_tag = 2131296889;

    public static final int webview = 2131296890;

    public static final int wide = 2131296891;

    public static final int withText = 2131296892;

    /**
     * wrap at 2131296893 is a prefix of wrap_content, so it sorts directly before it. It is the
     * second-to-last field.
     */
    public static final int wrap = 2131296893;

    /**
     * wrap_content holds the highest value, 2131296894, which is position 638 (2131296894 -
     * 2131296256). That makes it the 639th field and confirms the table runs from the base to here
     * with every value used once.
     */
    public static final int wrap_content = 2131296894;
}
