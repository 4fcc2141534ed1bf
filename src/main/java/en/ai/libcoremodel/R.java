package en.ai.libcoremodel;

public final class R {
    public static final class anim {
        public static final int fab_scale_down = 2130772013;
        public static final int fab_scale_up = 2130772014;
        public static final int fab_slide_in_from_left = 2130772015;
        public static final int fab_slide_in_from_right = 2130772016;
        public static final int fab_slide_out_to_left = 2130772017;
        public static final int fab_slide_out_to_right = 2130772018;
    }

    public static final class attr {
        public static final int RoundButtonStyle = 2130968576;
        public static final int adapter = 2130968622;
        public static final int afterTextChangedCommand = 2130968623;
        public static final int backgroundDrawable = 2130968656;
        public static final int beforeTextChangedCommand = 2130968677;
        public static final int bgColor = 2130968689;
        public static final int bottomLeftRadius = 2130968708;
        public static final int bottomPad = 2130968710;
        public static final int bottomRightRadius = 2130968711;
        public static final int currentView = 2130969017;
        public static final int deleteDrawable = 2130969039;
        public static final int drawable = 2130969063;
        public static final int dropDownItemView = 2130969076;
        public static final int dropDownResource = 2130969078;
        public static final int dsv_orientation = 2130969080;
        public static final int duration = 2130969081;
        public static final int dynamicStyle = 2130969083;
        public static final int dynamicText = 2130969084;
        public static final int editTextActionCommand = 2130969085;
        public static final int fab_colorDisabled = 2130969138;
        public static final int fab_colorNormal = 2130969139;
        public static final int fab_colorPressed = 2130969140;
        public static final int fab_colorRipple = 2130969141;
        public static final int fab_elevationCompat = 2130969142;
        public static final int fab_hideAnimation = 2130969143;
        public static final int fab_keep_progress_size = 2130969144;
        public static final int fab_label = 2130969145;
        public static final int fab_menu_icon = 2130969146;
        public static final int fab_progress = 2130969147;
        public static final int fab_progress_backgroundColor = 2130969148;
        public static final int fab_progress_color = 2130969149;
        public static final int fab_progress_indeterminate = 2130969150;
        public static final int fab_progress_max = 2130969151;
        public static final int fab_progress_showBackground = 2130969152;
        public static final int fab_shadowColor = 2130969153;
        public static final int fab_shadowRadius = 2130969154;
        public static final int fab_shadowXOffset = 2130969155;
        public static final int fab_shadowYOffset = 2130969156;
        public static final int fab_showAnimation = 2130969157;
        public static final int fab_showShadow = 2130969158;
        public static final int fab_size = 2130969159;
        public static final int fab_textColor = 2130969160;
        public static final int gbColor = 2130969216;
        public static final int highLight = 2130969233;
        public static final int highlightColor = 2130969234;
        public static final int highlightText = 2130969235;
        public static final int image = 2130969256;
        public static final int imageBg = 2130969257;
        public static final int imageDrawable = 2130969259;
        public static final int imgRound = 2130969264;
        public static final int indicatorColor = 2130969267;
        public static final int indicatorName = 2130969271;
        public static final int indicatorViewColor = 2130969273;
        public static final int isAnima = 2130969278;
        public static final int isCanLeftSwipe = 2130969279;
        public static final int isCanRightSwipe = 2130969280;
        public static final int isEnabled = 2130969281;
        public static final int isImgCircle = 2130969282;
        public static final int isInvisible = 2130969283;
        public static final int isOpen = 2130969287;
        public static final int isShow = 2130969288;
        public static final int isStyle = 2130969289;
        public static final int isThrottleFirst = 2130969290;
        public static final int isVisible = 2130969291;
        public static final int itemAnimator = 2130969293;
        public static final int itemBinding = 2130969295;
        public static final int itemDatas = 2130969296;
        public static final int itemIds = 2130969303;
        public static final int itemIsEnabled = 2130969304;
        public static final int itemView = 2130969326;
        public static final int items = 2130969327;
        public static final int language = 2130969336;
        public static final int layoutManager = 2130969342;
        public static final int leftMargin = 2130969422;
        public static final int lineManager = 2130969427;
        public static final int materialButtonBackgroundTint = 2130969455;
        public static final int maxHeight = 2130969491;
        public static final int maxWidth = 2130969498;
        public static final int menuPop = 2130969502;
        public static final int menu_animationDelayPerItem = 2130969503;
        public static final int menu_background = 2130969504;
        public static final int menu_backgroundColor = 2130969505;
        public static final int menu_buttonSpacing = 2130969506;
        public static final int menu_buttonToggleAnimation = 2130969507;
        public static final int menu_colorNormal = 2130969508;
        public static final int menu_colorPressed = 2130969509;
        public static final int menu_colorRipple = 2130969510;
        public static final int menu_fab_hide_animation = 2130969511;
        public static final int menu_fab_label = 2130969512;
        public static final int menu_fab_show_animation = 2130969513;
        public static final int menu_fab_size = 2130969514;
        public static final int menu_hideAnimation = 2130969515;
        public static final int menu_icon = 2130969516;
        public static final int menu_labels_colorNormal = 2130969517;
        public static final int menu_labels_colorPressed = 2130969518;
        public static final int menu_labels_colorRipple = 2130969519;
        public static final int menu_labels_cornerRadius = 2130969520;
        public static final int menu_labels_customFont = 2130969521;
        public static final int menu_labels_ellipsize = 2130969522;
        public static final int menu_labels_hideAnimation = 2130969523;
        public static final int menu_labels_margin = 2130969524;
        public static final int menu_labels_maxLines = 2130969525;
        public static final int menu_labels_padding = 2130969526;
        public static final int menu_labels_paddingBottom = 2130969527;
        public static final int menu_labels_paddingLeft = 2130969528;
        public static final int menu_labels_paddingRight = 2130969529;
        public static final int menu_labels_paddingTop = 2130969530;
        public static final int menu_labels_position = 2130969531;
        public static final int menu_labels_showAnimation = 2130969532;
        public static final int menu_labels_showShadow = 2130969533;
        public static final int menu_labels_singleLine = 2130969534;
        public static final int menu_labels_style = 2130969535;
        public static final int menu_labels_textColor = 2130969536;
        public static final int menu_labels_textSize = 2130969537;
        public static final int menu_openDirection = 2130969538;
        public static final int menu_shadowColor = 2130969539;
        public static final int menu_shadowRadius = 2130969540;
        public static final int menu_shadowXOffset = 2130969541;
        public static final int menu_shadowYOffset = 2130969542;
        public static final int menu_showAnimation = 2130969543;
        public static final int menu_showShadow = 2130969544;
        public static final int minHeight = 2130969547;
        public static final int minWidth = 2130969553;
        public static final int numbersize = 2130969602;
        public static final int observableList = 2130969604;
        public static final int onButtonCheckedListener = 2130969605;
        public static final int onCancelTextWordCommand = 2130969606;
        public static final int onCheckedChangedCommand = 2130969607;
        public static final int onClickCommand = 2130969608;
        public static final int onDynamicTextCompleteCommand = 2130969610;
        public static final int onFailureCommand = 2130969611;
        public static final int onFloatButtonClickCommand = 2130969612;
        public static final int onFocusChangeCommand = 2130969613;
        public static final int onItemClickCommand = 2130969615;
        public static final int onItemSelectedCommand = 2130969616;
        public static final int onLoadMoreCommand = 2130969617;
        public static final int onLongClickCommand = 2130969618;
        public static final int onPageScrollStateChangedCommand = 2130969620;
        public static final int onPageScrolledCommand = 2130969621;
        public static final int onPageSelectedCommand = 2130969622;
        public static final int onRefreshCommand = 2130969624;
        public static final int onScrollChangeCommand = 2130969625;
        public static final int onScrollStateChangedCommand = 2130969626;
        public static final int onSuccessCommand = 2130969629;
        public static final int onSwitchChangeCommand = 2130969630;
        public static final int onTextChangedCommand = 2130969631;
        public static final int onTextWordCommand = 2130969632;
        public static final int onTouchCommand = 2130969633;
        public static final int pageTitles = 2130969645;
        public static final int placeholderRes = 2130969663;
        public static final int progressBg = 2130969686;
        public static final int progressMax = 2130969687;
        public static final int progressSchedule = 2130969688;
        public static final int radius = 2130969698;
        public static final int refresh = 2130969711;
        public static final int refreshing = 2130969712;
        public static final int render = 2130969717;
        public static final int renderData = 2130969718;
        public static final int requestFocus = 2130969719;
        public static final int request_height = 2130969720;
        public static final int request_width = 2130969721;
        public static final int resource = 2130969722;
        public static final int rightPad = 2130969725;
        public static final int seekBarItemCount = 2130969890;
        public static final int selectedColor = 2130969894;
        public static final int spannableStringText = 2130969963;
        public static final int sprite = 2130969977;
        public static final int strokeColor = 2130969996;
        public static final int strokeWidth = 2130969997;
        public static final int svgUrl = 2130970013;
        public static final int switchState = 2130970017;
        public static final int textChanged = 2130970096;
        public static final int textColor = 2130970097;
        public static final int textDeleteLine = 2130970100;
        public static final int textSize = 2130970116;
        public static final int topLeftRadius = 2130970165;
        public static final int topPad = 2130970166;
        public static final int topRightRadius = 2130970167;
        public static final int url = 2130970192;
        public static final int valueReply = 2130970195;
        public static final int wordText = 2130970223;
    }

    public static final class color {
        public static final int black = 2131099682;
        public static final int color_222222 = 2131099711;
        public static final int color_999999 = 2131099713;
        public static final int color_eef1f4 = 2131099731;
        public static final int text_dark = 2131100321;
        public static final int white = 2131100329;
    }

    public static final class dimen {
        public static final int dimen_24_dp = 2131165329;
        public static final int dimen_50_dp = 2131165330;
        public static final int dimen_5_dp = 2131165331;
        public static final int fab_size_mini = 2131165339;
        public static final int fab_size_normal = 2131165340;
        public static final int labels_text_size = 2131165356;
    }

    public static final class drawable {
        public static final int bg_operate_window = 2131231134;
        public static final int fab_add = 2131231191;
        public static final int pop_icon_copy = 2131231688;
        public static final int pop_icon_delete = 2131231689;
        public static final int pop_icon_look = 2131231690;
        public static final int pop_icon_voice = 2131231691;
        public static final int pop_menu_bg = 2131231692;
    }

    public static final class id {
        public static final int changeColor = 2131361983;
        public static final int down = 2131362041;
        public static final int end = 2131362057;
        public static final int fab_label = 2131362070;
        public static final int horizontal = 2131362103;
        public static final int left = 2131362188;
        public static final int marquee = 2131362214;
        public static final int menu_icon = 2131362238;
        public static final int menu_title = 2131362239;
        public static final int middle = 2131362242;
        public static final int mini = 2131362243;
        public static final int none = 2131362297;
        public static final int normal = 2131362298;
        public static final int recyclerView = 2131362339;
        public static final int right = 2131362342;
        public static final int start = 2131362425;
        public static final int tv_copy = 2131362523;
        public static final int tv_select_all = 2131362553;
        public static final int typewriting = 2131362598;
        public static final int up = 2131362602;
        public static final int vertical = 2131362624;
    }

    public static final class layout {
        public static final int chat_pop_menu_item_layout = 2131558450;
        public static final int chat_pop_menu_layout = 2131558451;
        public static final int layout_operate_windows = 2131558627;
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int esky_service_exception = 2131886122;
        public static final int network_error = 2131886516;
        public static final int notify_no_network = 2131886517;
        public static final int select_all = 2131886524;
        public static final int str_copy = 2131886538;
        public static final int str_delete = 2131886540;
        public static final int str_look = 2131886561;
        public static final int str_voice = 2131886607;
        public static final int time_out_please_try_again_later = 2131886612;
    }

    public static final class style {
        public static final int AVLoadingIndicatorView = 2131951616;
        public static final int AVLoadingIndicatorView_Large = 2131951617;
        public static final int Base_AlertDialog = 2131951895;
        public static final int OperateTextView = 2131951925;
        public static final int SpinKitViewSmallChasingDots = 2131952037;
    }
}
