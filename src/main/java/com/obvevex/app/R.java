package com.obvevex.app;

/**
 * Aapt-generated Java source with constants for every resource entry.
 *
 * Nested R.attr, R.drawable, R.string, R.id, etc., hold symbolic
 * references into res/.
 */
public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_out = 0x7f01001c;

    public static int slide_in_bottom = 0x7f010025;

    public static int slide_in_left = 0x7f010026;

    public static int slide_out_bottom = 0x7f010027;

    public static int zoom_in = 0x7f010028;

    public static int zoom_out = 0x7f010029;
  }

  public static final class array {
    private array() {}

    public static int com_google_android_gms_fonts_certs = 0x7f030000;

    public static int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static int stations = 0x7f030003;
  }

  public static final class attr {
    private attr() {}

    public static int bottomNavigationDrawerNavigationViewTheme = 0x7f04006c;

    public static int bottomNavigationDrawerStyle = 0x7f04006d;

    public static int colorPrimarySurfaceVariant = 0x7f040103;

    public static int emphasisDisabledAlpha = 0x7f040189;

    public static int emphasisHighAlpha = 0x7f04018a;

    public static int emphasisMediumAlpha = 0x7f04018b;

    public static int motionInterpolatorIncoming = 0x7f040311;

    public static int motionInterpolatorOutgoing = 0x7f040312;

    public static int motionInterpolatorPersistent = 0x7f040313;
  }

  public static final class color {
    private color() {}

    public static int background = 0x7f06001d;

    public static int background_night = 0x7f060022;

    public static int black = 0x7f060023;

    public static int blue_text = 0x7f060024;

    public static int colorControlNormal = 0x7f060034;

    public static int color_navigation_drawer_menu_item = 0x7f060036;

    public static int color_on_primary_surface_divider = 0x7f060037;

    public static int color_on_primary_surface_emphasis_disabled = 0x7f060038;

    public static int color_on_primary_surface_emphasis_high = 0x7f060039;

    public static int color_on_primary_surface_emphasis_medium = 0x7f06003a;

    public static int color_on_surface_divider = 0x7f06003b;

    public static int color_on_surface_emphasis_disabled = 0x7f06003c;

    public static int color_on_surface_emphasis_high = 0x7f06003d;

    public static int color_on_surface_emphasis_medium = 0x7f06003e;

    public static int completed_white = 0x7f06004a;

    public static int dark_grey = 0x7f06004b;

    public static int error = 0x7f060076;

    public static int green = 0x7f06007b;

    public static int nav_bar = 0x7f060250;

    public static int onBackground = 0x7f060254;

    public static int onError = 0x7f060255;

    public static int onPrimary = 0x7f060256;

    public static int onSecondary = 0x7f060257;

    public static int onSurface = 0x7f060258;

    public static int primary = 0x7f060259;

    public static int primaryDark = 0x7f06025a;

    public static int primaryVariant = 0x7f06025b;

    public static int screen_bg = 0x7f060267;

    public static int secondary = 0x7f060268;

    public static int secondaryVariant = 0x7f060269;

    public static int sidebar_bg = 0x7f06026e;

    public static int surface = 0x7f06026f;

    public static int textBlue = 0x7f060279;

    public static int text_grey_light = 0x7f06027a;

    public static int transparent = 0x7f06027d;

    public static int transparent_white = 0x7f06027e;

    public static int white = 0x7f06027f;
  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 0x7f070052;

    public static int activity_vertical_margin = 0x7f070053;

    public static int bottom_sheet_corner_radius = 0x7f070055;

    public static int bottom_sheet_top_padding = 0x7f070056;

    public static int chip_icon_diameter = 0x7f07005a;

    public static int fab_margin = 0x7f070097;

    public static int height_100x = 0x7f07009b;

    public static int height_10x = 0x7f07009c;

    public static int height_110x = 0x7f07009d;

    public static int height_120x = 0x7f07009e;

    public static int height_130x = 0x7f07009f;

    public static int height_150x = 0x7f0700a0;

    public static int height_15x = 0x7f0700a1;

    public static int height_160x = 0x7f0700a2;

    public static int height_180x = 0x7f0700a3;

    public static int height_200x = 0x7f0700a4;

    public static int height_20x = 0x7f0700a5;

    public static int height_22x = 0x7f0700a6;

    public static int height_250x = 0x7f0700a7;

    public static int height_25x = 0x7f0700a8;

    public static int height_300x = 0x7f0700a9;

    public static int height_30x = 0x7f0700aa;

    public static int height_350x = 0x7f0700ab;

    public static int height_35x = 0x7f0700ac;

    public static int height_400x = 0x7f0700ad;

    public static int height_40x = 0x7f0700ae;

    public static int height_450x = 0x7f0700af;

    public static int height_45x = 0x7f0700b0;

    public static int height_500x = 0x7f0700b1;

    public static int height_50x = 0x7f0700b2;

    public static int height_55x = 0x7f0700b3;

    public static int height_60x = 0x7f0700b4;

    public static int height_70x = 0x7f0700b5;

    public static int height_80x = 0x7f0700b6;

    public static int keypad_ht = 0x7f0700c1;

    public static int logo_ht = 0x7f0700c2;

    public static int logo_wd = 0x7f0700c3;

    public static int margin_100x = 0x7f070160;

    public static int margin_10x = 0x7f070161;

    public static int margin_120x = 0x7f070162;

    public static int margin_12x = 0x7f070163;

    public static int margin_150x = 0x7f070164;

    public static int margin_15x = 0x7f070165;

    public static int margin_16x = 0x7f070166;

    public static int margin_1x = 0x7f070167;

    public static int margin_20x = 0x7f070168;

    public static int margin_22x = 0x7f070169;

    public static int margin_24x = 0x7f07016a;

    public static int margin_25x = 0x7f07016b;

    public static int margin_2x = 0x7f07016c;

    public static int margin_30x = 0x7f07016d;

    public static int margin_35x = 0x7f07016e;

    public static int margin_3x = 0x7f07016f;

    public static int margin_40x = 0x7f070170;

    public static int margin_45x = 0x7f070171;

    public static int margin_4x = 0x7f070172;

    public static int margin_50x = 0x7f070173;

    public static int margin_55x = 0x7f070174;

    public static int margin_5x = 0x7f070175;

    public static int margin_60x = 0x7f070176;

    public static int margin_65x = 0x7f070177;

    public static int margin_6x = 0x7f070178;

    public static int margin_70x = 0x7f070179;

    public static int margin_80x = 0x7f07017a;

    public static int margin_85x = 0x7f07017b;

    public static int margin_8x = 0x7f07017c;

    public static int margin_95x = 0x7f07017d;

    public static int minimized_sheet_top_left_radius = 0x7f0701a3;

    public static int nav_header_height = 0x7f070267;

    public static int nav_header_vertical_spacing = 0x7f070268;

    public static int padding_10x = 0x7f070278;

    public static int padding_12x = 0x7f070279;

    public static int padding_15x = 0x7f07027a;

    public static int padding_16x = 0x7f07027b;

    public static int padding_18x = 0x7f07027c;

    public static int padding_20x = 0x7f07027d;

    public static int padding_25x = 0x7f07027e;

    public static int padding_27x = 0x7f07027f;

    public static int padding_2x = 0x7f070280;

    public static int padding_30x = 0x7f070281;

    public static int padding_35x = 0x7f070282;

    public static int padding_3x = 0x7f070283;

    public static int padding_40x = 0x7f070284;

    public static int padding_4x = 0x7f070285;

    public static int padding_50x = 0x7f070286;

    public static int padding_5x = 0x7f070287;

    public static int padding_60x = 0x7f070288;

    public static int padding_8x = 0x7f070289;

    public static int rating_min_height = 0x7f07028a;

    public static int rating_min_width = 0x7f07028b;

    public static int size_100 = 0x7f07028c;

    public static int size_15 = 0x7f07028d;

    public static int size_150 = 0x7f07028e;

    public static int size_180 = 0x7f07028f;

    public static int size_20 = 0x7f070290;

    public static int size_200 = 0x7f070291;

    public static int size_25 = 0x7f070292;

    public static int size_30 = 0x7f070293;

    public static int size_35 = 0x7f070294;

    public static int size_350 = 0x7f070295;

    public static int size_40 = 0x7f070296;

    public static int size_45 = 0x7f070297;

    public static int size_5 = 0x7f070298;

    public static int size_50 = 0x7f070299;

    public static int small_component_top_left_radius = 0x7f07029b;

    public static int tab_icon_size = 0x7f0702a0;

    public static int text_15 = 0x7f0702ae;

    public static int text_large = 0x7f0702af;

    public static int text_medium = 0x7f0702b0;

    public static int text_small = 0x7f0702b1;

    public static int width_100x = 0x7f0702ba;

    public static int width_10x = 0x7f0702bb;

    public static int width_110x = 0x7f0702bc;

    public static int width_120x = 0x7f0702bd;

    public static int width_130x = 0x7f0702be;

    public static int width_150x = 0x7f0702bf;

    public static int width_180x = 0x7f0702c0;

    public static int width_200x = 0x7f0702c1;

    public static int width_20x = 0x7f0702c2;

    public static int width_22x = 0x7f0702c3;

    public static int width_25x = 0x7f0702c4;

    public static int width_300x = 0x7f0702c5;

    public static int width_30x = 0x7f0702c6;

    public static int width_310x = 0x7f0702c7;

    public static int width_350x = 0x7f0702c8;

    public static int width_35x = 0x7f0702c9;

    public static int width_40x = 0x7f0702ca;

    public static int width_45x = 0x7f0702cb;

    public static int width_50x = 0x7f0702cc;

    public static int width_60x = 0x7f0702cd;

    public static int width_70x = 0x7f0702ce;

    public static int width_80x = 0x7f0702cf;

    public static int width_90x = 0x7f0702d0;
  }

  public static final class drawable {
    private drawable() {}

    public static int advent = 0x7f080055;

    public static int apostles = 0x7f080056;

    public static int background = 0x7f080059;

    public static int background_old = 0x7f08005a;

    public static int basilica_hymns = 0x7f08005b;

    public static int bautha = 0x7f08005c;

    public static int black_background = 0x7f08005d;

    public static int book_mark = 0x7f08005e;

    public static int calendar = 0x7f080067;

    public static int calendar_selected_bg = 0x7f080068;

    public static int checkmark_white = 0x7f080069;

    public static int church = 0x7f08006a;

    public static int common_background = 0x7f08006b;

    public static int confession = 0x7f08007f;

    public static int contribution = 0x7f080080;

    public static int creed = 0x7f080081;

    public static int cross = 0x7f080082;

    public static int devotional = 0x7f080088;

    public static int dinha = 0x7f080089;

    public static int edittext_background = 0x7f08008a;

    public static int essay_jublee = 0x7f08008b;

    public static int essay_liturgy = 0x7f08008c;

    public static int essay_preface = 0x7f08008d;

    public static int example_selected = 0x7f08008e;

    public static int example_today = 0x7f08008f;

    public static int exo_edit_mode_logo = 0x7f080090;

    public static int glorification = 0x7f080091;

    public static int glory_be = 0x7f080092;

    public static int hail_merry = 0x7f080095;

    public static int holy_cross = 0x7f080096;

    public static int home = 0x7f080097;

    public static int homilies_img = 0x7f080098;

    public static int homilies_priest = 0x7f080099;

    public static int homilies_season = 0x7f08009a;

    public static int hymns = 0x7f08009b;

    public static int ic_baseline_arrow_drop_down_24 = 0x7f08009c;

    public static int ic_baseline_highlight_24 = 0x7f08009d;

    public static int ic_baseline_settings_24 = 0x7f08009e;

    public static int ic_dashboard_black_24dp = 0x7f0800a6;

    public static int ic_home_black_24dp = 0x7f0800a8;

    public static int ic_launcher_background = 0x7f0800aa;

    public static int ic_menu_camera = 0x7f0800ae;

    public static int ic_menu_gallery = 0x7f0800af;

    public static int ic_menu_slideshow = 0x7f0800b0;

    public static int ic_notifications_black_24dp = 0x7f0800b5;

    public static int icon_common = 0x7f0800b6;

    public static int icon_devotional = 0x7f0800b7;

    public static int icon_essay = 0x7f0800b8;

    public static int icon_homilies = 0x7f0800b9;

    public static int icon_seasonal = 0x7f0800ba;

    public static int icon_short_prayers = 0x7f0800bb;

    public static int line_background = 0x7f0800bc;

    public static int list_icon = 0x7f0800bd;

    public static int list_icon_x = 0x7f0800be;

    public static int lord_prayer_abbun = 0x7f0800bf;

    public static int lords_prayer = 0x7f0800c0;

    public static int mar_abba = 0x7f0800c9;

    public static int marian_hymns = 0x7f0800ca;

    public static int martyr_hymns = 0x7f0800cb;

    public static int mass = 0x7f0800cc;

    public static int mass_communion = 0x7f0800cd;

    public static int mass_completion = 0x7f0800ce;

    public static int mass_peace = 0x7f0800cf;

    public static int mass_presentation = 0x7f0800d0;

    public static int mass_sanctuary = 0x7f0800d1;

    public static int mass_shuraya = 0x7f0800d2;

    public static int menu_icon = 0x7f0800dd;

    public static int menu_icon_old = 0x7f0800de;

    public static int night = 0x7f0800ea;

    public static int night_img = 0x7f0800eb;

    public static int night_sunday_vigil = 0x7f0800ec;

    public static int pentecost = 0x7f0800fa;

    public static int qurbana = 0x7f0800fb;

    public static int qymata = 0x7f0800fc;

    public static int ramsha_eve = 0x7f0800fd;

    public static int repentance = 0x7f0800fe;

    public static int sapra_morning = 0x7f0800ff;

    public static int scene_pentecost_large = 0x7f080100;

    public static int seasonal_advent = 0x7f080101;

    public static int seasonal_apostles = 0x7f080102;

    public static int seasonal_ascension = 0x7f080103;

    public static int seasonal_christmas = 0x7f080104;

    public static int seasonal_cross = 0x7f080105;

    public static int seasonal_crowningchurch = 0x7f080106;

    public static int seasonal_epiphany = 0x7f080107;

    public static int seasonal_holy_week = 0x7f080108;

    public static int seasonal_hymns = 0x7f080109;

    public static int seasonal_lent = 0x7f08010a;

    public static int seasonal_palm_sunday = 0x7f08010b;

    public static int seasonal_pentecost = 0x7f08010c;

    public static int seasonal_repentance = 0x7f08010d;

    public static int seasonal_resurrection = 0x7f08010e;

    public static int seasonal_this_week = 0x7f08010f;

    public static int selected_propers = 0x7f080110;

    public static int settings = 0x7f080111;

    public static int side_nav_bar = 0x7f080113;

    public static int sidebar_background = 0x7f080114;

    public static int splash_screen = 0x7f080115;

    public static int st_joseph_hymns = 0x7f080116;

    public static int swama = 0x7f080117;

    public static int thisweek = 0x7f08011a;

    public static int today = 0x7f08011b;

    public static int top_header_cross_sm = 0x7f08011e;

    public static int various_prayer = 0x7f08011f;

    public static int way_of_cross = 0x7f080120;

    public static int weekly_img = 0x7f080121;

    public static int weekly_mass_reading = 0x7f080122;

    public static int yalda = 0x7f080123;
  }

  public static final class font {
    private font() {}

    public static int work_sans = 0x7f090000;

    public static int work_sans_bold = 0x7f090001;

    public static int work_sans_extrabold = 0x7f090002;

    public static int work_sans_medium = 0x7f090003;

    public static int work_sans_semibold = 0x7f090004;
  }

  public static final class id {
    private id() {}

    public static int actsMB = 0x7f0a0047;

    public static int awesome_btn = 0x7f0a005e;

    public static int back_icon_iv = 0x7f0a005f;

    public static int bautha = 0x7f0a0062;

    public static int bookTV = 0x7f0a0067;

    public static int bottomCL = 0x7f0a0069;

    public static int bottomCV = 0x7f0a006a;

    public static int bysilica_hymns = 0x7f0a0070;

    public static int calendar = 0x7f0a0072;

    public static int cancelTV = 0x7f0a0074;

    public static int childGroupCl = 0x7f0a0080;

    public static int childIV = 0x7f0a0081;

    public static int common = 0x7f0a0090;

    public static int commonCL = 0x7f0a0091;

    public static int commonIV = 0x7f0a0092;

    public static int commonTV = 0x7f0a0093;

    public static int common_act_contribution = 0x7f0a0094;

    public static int common_confession = 0x7f0a0095;

    public static int common_creed = 0x7f0a0096;

    public static int common_glory_be = 0x7f0a0097;

    public static int common_hail_mary = 0x7f0a0098;

    public static int common_lord_prayer = 0x7f0a0099;

    public static int common_lord_prayer_abun = 0x7f0a009a;

    public static int confessionMB = 0x7f0a009c;

    public static int container_view = 0x7f0a00a0;

    public static int contolTV = 0x7f0a00a6;

    public static int creedMB = 0x7f0a00aa;

    public static int darkTV = 0x7f0a00b0;

    public static int devotional = 0x7f0a00be;

    public static int devotionalCL = 0x7f0a00bf;

    public static int devotionalIV = 0x7f0a00c0;

    public static int devotionalTV = 0x7f0a00c1;

    public static int devotional_glorification_hymns = 0x7f0a00c2;

    public static int devotional_marian_hymns = 0x7f0a00c3;

    public static int devotional_martyrs_hymns_nbsp = 0x7f0a00c4;

    public static int devotional_mass_hymns = 0x7f0a00c5;

    public static int devotional_qurbana_hymns = 0x7f0a00c6;

    public static int devotional_seasonal_hymns_nbsp = 0x7f0a00c7;

    public static int devotional_st_joseph_hymns = 0x7f0a00c8;

    public static int dot = 0x7f0a00d1;

    public static int doubleLargeTV = 0x7f0a00d2;

    public static int drawerList = 0x7f0a00db;

    public static int drawer_layout = 0x7f0a00dc;

    public static int essay_chaldean = 0x7f0a00ec;

    public static int essay_perpetual = 0x7f0a00ed;

    public static int essay_translator = 0x7f0a00ee;

    public static int essays = 0x7f0a00ef;

    public static int essaysCL = 0x7f0a00f0;

    public static int essaysIV = 0x7f0a00f1;

    public static int essaysTV = 0x7f0a00f2;

    public static int evePrayerCL = 0x7f0a00f3;

    public static int evePrayerCV = 0x7f0a00f4;

    public static int evePrayerIV = 0x7f0a00f5;

    public static int eve_prayer = 0x7f0a00f6;

    public static int evening_prayer_mb = 0x7f0a00f7;

    public static int exOneCalendar = 0x7f0a00f8;

    public static int exOneDayText = 0x7f0a00f9;

    public static int exOneMonthText = 0x7f0a00fa;

    public static int exOneYearText = 0x7f0a00fb;

    public static int extraLargeTV = 0x7f0a00ff;

    public static int fragment_container = 0x7f0a010b;

    public static int from_season_of_tv = 0x7f0a010d;

    public static int gloryBeMB = 0x7f0a0111;

    public static int hailMaryMB = 0x7f0a0119;

    public static int header = 0x7f0a011b;

    public static int header_title = 0x7f0a011c;

    public static int home = 0x7f0a011f;

    public static int homiles_season = 0x7f0a0121;

    public static int homilies = 0x7f0a0122;

    public static int homiliesCL = 0x7f0a0123;

    public static int homiliesIV = 0x7f0a0124;

    public static int homiliesTV = 0x7f0a0125;

    public static int homilies_priest = 0x7f0a0126;

    public static int icon = 0x7f0a012a;

    public static int item_common = 0x7f0a0137;

    public static int item_devotional = 0x7f0a0138;

    public static int item_essays = 0x7f0a0139;

    public static int item_homilies = 0x7f0a013a;

    public static int item_seasonal = 0x7f0a013b;

    public static int item_short_prayer = 0x7f0a013c;

    public static int item_today = 0x7f0a013d;

    public static int item_today_weekly = 0x7f0a013e;

    public static int item_weekly_mass_reading = 0x7f0a0140;

    public static int landscapeTV = 0x7f0a0144;

    public static int largeTV = 0x7f0a0145;

    public static int legendLayout = 0x7f0a014a;

    public static int legendText1 = 0x7f0a014b;

    public static int legendText2 = 0x7f0a014c;

    public static int legendText3 = 0x7f0a014d;

    public static int legendText4 = 0x7f0a014e;

    public static int legendText5 = 0x7f0a014f;

    public static int legendText6 = 0x7f0a0150;

    public static int legendText7 = 0x7f0a0151;

    public static int lightTV = 0x7f0a0153;

    public static int llOptionNav = 0x7f0a0159;

    public static int loader = 0x7f0a015a;

    public static int lordsPrayerMB = 0x7f0a015b;

    public static int mainCL = 0x7f0a015f;

    public static int mediumTV = 0x7f0a0177;

    public static int morningPrayerCL = 0x7f0a0181;

    public static int morningPrayerCV = 0x7f0a0182;

    public static int morningPrayerIV = 0x7f0a0183;

    public static int morningPrayerTV = 0x7f0a0184;

    public static int morning_prayer = 0x7f0a0185;

    public static int morning_prayers_mb = 0x7f0a0186;

    public static int nav_calendar = 0x7f0a01a0;

    public static int nav_end_fragment = 0x7f0a01a2;

    public static int nav_home = 0x7f0a01a3;

    public static int nav_img = 0x7f0a01a5;

    public static int nav_setting = 0x7f0a01a6;

    public static int nav_start_fragment = 0x7f0a01a7;

    public static int nav_tv = 0x7f0a01a8;

    public static int navigation_delete = 0x7f0a01af;

    public static int navigation_home = 0x7f0a01b1;

    public static int navigation_insert = 0x7f0a01b2;

    public static int nightPrayerCL = 0x7f0a01b6;

    public static int nightPrayerCV = 0x7f0a01b7;

    public static int nightPrayerIV = 0x7f0a01b8;

    public static int nightPrayerTV = 0x7f0a01b9;

    public static int night_prayer = 0x7f0a01ba;

    public static int night_prayers_mb = 0x7f0a01bb;

    public static int nvView = 0x7f0a01c4;

    public static int orientationCL = 0x7f0a01ca;

    public static int orientationTV = 0x7f0a01cb;

    public static int portraitTV = 0x7f0a01dc;

    public static int recycler_view = 0x7f0a01e4;

    public static int right_side_menu = 0x7f0a01ed;

    public static int rvWeekList = 0x7f0a01f1;

    public static int sampleCL = 0x7f0a01f2;

    public static int sampleIV = 0x7f0a01f3;

    public static int save_btn = 0x7f0a01f4;

    public static int screenTV = 0x7f0a01fa;

    public static int seasonal = 0x7f0a020a;

    public static int seasonalCL = 0x7f0a020b;

    public static int seasonalIV = 0x7f0a020c;

    public static int seasonalTV = 0x7f0a020d;

    public static int seekBarTV = 0x7f0a020e;

    public static int selected_proper = 0x7f0a0211;

    public static int setting = 0x7f0a0213;

    public static int settingTV = 0x7f0a0214;

    public static int shortTV = 0x7f0a0217;

    public static int shortsPrayer = 0x7f0a0219;

    public static int shortsPrayerCL = 0x7f0a021a;

    public static int shortsPrayerIV = 0x7f0a021b;

    public static int shortsPrayerTV = 0x7f0a021c;

    public static int sideIcon = 0x7f0a0220;

    public static int simpleCL = 0x7f0a0221;

    public static int sizeTV = 0x7f0a0223;

    public static int splashIV = 0x7f0a0231;

    public static int tableLayout = 0x7f0a0249;

    public static int textCL = 0x7f0a025d;

    public static int text_dashboard = 0x7f0a0264;

    public static int themeCL = 0x7f0a026e;

    public static int themesTV = 0x7f0a026f;

    public static int thisweek = 0x7f0a0270;

    public static int title = 0x7f0a0272;

    public static int titleTV = 0x7f0a0274;

    public static int title_text = 0x7f0a0276;

    public static int title_tv = 0x7f0a0277;

    public static int today = 0x7f0a0278;

    public static int todayRl = 0x7f0a0279;

    public static int today_basilica = 0x7f0a027a;

    public static int today_eve = 0x7f0a027b;

    public static int today_morning = 0x7f0a027c;

    public static int today_night = 0x7f0a027d;

    public static int today_selected = 0x7f0a027e;

    public static int today_sunday = 0x7f0a027f;

    public static int today_weekly = 0x7f0a0280;

    public static int todaysRV = 0x7f0a0281;

    public static int versionTV = 0x7f0a0293;

    public static int view = 0x7f0a0296;

    public static int way_of_cross = 0x7f0a02a0;

    public static int weakTv = 0x7f0a02a1;

    public static int webview = 0x7f0a02a2;

    public static int webview_test = 0x7f0a02a3;

    public static int weekIV = 0x7f0a02a4;

    public static int week_2_mb = 0x7f0a02a5;

    public static int week_3_mb = 0x7f0a02a6;

    public static int week_4_mb = 0x7f0a02a7;

    public static int week_one_mb = 0x7f0a02a8;

    public static int weekly_apostles = 0x7f0a02a9;

    public static int weekly_christmas = 0x7f0a02aa;

    public static int weekly_church = 0x7f0a02ab;

    public static int weekly_epiphany = 0x7f0a02ac;

    public static int weekly_holy = 0x7f0a02ad;

    public static int weekly_lent = 0x7f0a02ae;

    public static int weekly_mass_reading = 0x7f0a02af;

    public static int weekly_penecot = 0x7f0a02b0;

    public static int weekly_repetance = 0x7f0a02b1;

    public static int weekly_resurrection = 0x7f0a02b2;

    public static int weekly_subara = 0x7f0a02b3;
  }

  public static final class integer {
    private integer() {}

    public static int REMOTE_CONFIG_INTERVAL_SECONDS = 0x7f0b0000;

    public static int transition_time = 0x7f0b0031;
  }

  public static final class layout {
    private layout() {}

    public static int activity_bottom_navigation = 0x7f0d001c;

    public static int activity_common_side = 0x7f0d001d;

    public static int activity_common_web_view = 0x7f0d001e;

    public static int activity_evening_prayer = 0x7f0d001f;

    public static int activity_header = 0x7f0d0020;

    public static int activity_seasonal_webview = 0x7f0d0021;

    public static int activity_shorter_ramsha = 0x7f0d0022;

    public static int activity_splash = 0x7f0d0023;

    public static int activity_todays = 0x7f0d0024;

    public static int activity_week = 0x7f0d0025;

    public static int calendar_day_header = 0x7f0d0026;

    public static int day_calendar = 0x7f0d0028;

    public static int fragment_bathua = 0x7f0d0038;

    public static int fragment_calendar = 0x7f0d0039;

    public static int fragment_home = 0x7f0d003a;

    public static int fragment_insert_data = 0x7f0d003b;

    public static int fragment_list_item = 0x7f0d003c;

    public static int fragment_navigation_drawer = 0x7f0d003d;

    public static int fragment_seasonal = 0x7f0d003e;

    public static int fragment_settings = 0x7f0d003f;

    public static int fragment_short_pray = 0x7f0d0040;

    public static int fragment_todays_prayer = 0x7f0d0041;

    public static int item_image_layout = 0x7f0d0044;

    public static int item_spinner_layout = 0x7f0d0045;

    public static int layout_comman_nav_menu = 0x7f0d0046;

    public static int loader = 0x7f0d0047;

    public static int nav_drawer_list_item = 0x7f0d0076;

    public static int orientation_bottom_dialog = 0x7f0d0086;

    public static int seasonal_activity = 0x7f0d0087;

    public static int seasonal_child_item = 0x7f0d0088;

    public static int seasonal_parent_item = 0x7f0d0089;

    public static int settings_bottom_dialog = 0x7f0d008d;

    public static int theme_bottom_dialog = 0x7f0d009e;

    public static int toolbar = 0x7f0d009f;

    public static int week_list_item = 0x7f0d00a0;
  }

  public static final class menu {
    private menu() {}

    public static int bottom_nav_menu = 0x7f0e0000;

    public static int drawer_view = 0x7f0e0001;

    public static int seasonal_drawer = 0x7f0e0002;

    public static int short_prayer = 0x7f0e0003;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int exo_edit_mode_logo = 0x7f0f0000;

    public static int ic_launcher = 0x7f0f0001;

    public static int ic_launcher_foreground = 0x7f0f0002;

    public static int ic_launcher_round = 0x7f0f0003;
  }

  public static final class string {
    private string() {}

    public static int action_settings = 0x7f11001b;

    public static int acts_of_contrition = 0x7f11001c;

    public static int advent_subara = 0x7f11001d;

    public static int apostles = 0x7f11001f;

    public static int app_name = 0x7f110020;

    public static int base_url = 0x7f110022;

    public static int basilica = 0x7f110023;

    public static int bautha = 0x7f110024;

    public static int book_appearance = 0x7f110025;

    public static int bysilica_hymns = 0x7f110028;

    public static int cancel = 0x7f110030;

    public static int christmas = 0x7f110035;

    public static int com_crashlytics_android_build_id = 0x7f110037;

    public static int common = 0x7f110038;

    public static int confession = 0x7f11004b;

    public static int content_library = 0x7f11004c;

    public static int controls_the_text_size_of_all_documents = 0x7f11004d;

    public static int creed = 0x7f11004e;

    public static int crowning_church = 0x7f11004f;

    public static int dark = 0x7f110050;

    public static int day_setting = 0x7f110051;

    public static int default_web_client_id = 0x7f110052;

    public static int delete = 0x7f110053;

    public static int delete_item = 0x7f110054;

    public static int devotional_glorification_hymns = 0x7f110056;

    public static int devotional_mar_abba = 0x7f110057;

    public static int devotional_marian_hymns = 0x7f110058;

    public static int devotional_martyr_humns = 0x7f110059;

    public static int devotional_martyrs_hymns_nbsp = 0x7f11005a;

    public static int devotional_mass_hymns = 0x7f11005b;

    public static int devotional_qurbana = 0x7f11005c;

    public static int devotional_qurbana_hymns = 0x7f11005d;

    public static int devotional_seasonal_hymns_nbsp = 0x7f11005e;

    public static int devotional_st_joseph_hymns = 0x7f11005f;

    public static int devotional_various_prayers = 0x7f110060;

    public static int environment = 0x7f110061;

    public static int epiphany = 0x7f110062;

    public static int essays = 0x7f110064;

    public static int evening_prayer_ramsha = 0x7f110065;

    public static int evening_prayers_ramsha = 0x7f110066;

    public static int from_the_season = 0x7f11006a;

    public static int gcm_defaultSenderId = 0x7f11006b;

    public static int glory_be = 0x7f11006c;

    public static int google_api_key = 0x7f11006d;

    public static int google_app_id = 0x7f11006e;

    public static int google_crash_reporting_api_key = 0x7f11006f;

    public static int google_storage_bucket = 0x7f110070;

    public static int hail_mary = 0x7f110071;

    public static int hello_blank_fragment = 0x7f110072;

    public static int holy_cross = 0x7f110074;

    public static int homilies = 0x7f110075;

    public static int homilies_by_Priest = 0x7f110076;

    public static int homilies_by_seasons = 0x7f110077;

    public static int hymns = 0x7f110078;

    public static int insert_data = 0x7f11007a;

    public static int insert_items = 0x7f11007b;

    public static int landscape = 0x7f11007d;

    public static int lent = 0x7f11007e;

    public static int martyr_hymns_sreestsudansprder_mukias_ahistaryos = 0x7f11012a;

    public static int martyr_hymns_st_abo_slavayachion = 0x7f11012b;

    public static int martyr_hymns_st_abo_slavayachion1 = 0x7f11012c;

    public static int martyr_hymns_st_abo_slavayachion2 = 0x7f11012d;

    public static int martyr_hymns_st_addai_and_maree = 0x7f11012e;

    public static int martyr_hymns_st_bema = 0x7f11012f;

    public static int martyr_hymns_st_dhulappahadhur = 0x7f110130;

    public static int martyr_hymns_st_euphemia = 0x7f110131;

    public static int martyr_hymns_st_gregory = 0x7f110132;

    public static int martyr_hymns_st_john = 0x7f110133;

    public static int martyr_hymns_st_lalsh = 0x7f110134;

    public static int martyr_hymns_st_matthew = 0x7f110135;

    public static int martyr_hymns_st_mukias_of_thodoopra = 0x7f110136;

    public static int martyr_hymns_st_nafukupathpr = 0x7f110137;

    public static int martyr_hymns_st_noble = 0x7f110138;

    public static int martyr_hymns_st_peter_and_paul = 0x7f110139;

    public static int martyr_hymns_st_stephen = 0x7f11013a;

    public static int martyr_hymns_st_theirocher = 0x7f11013b;

    public static int martyr_hymns_sts_bosomma_and_horrilse = 0x7f11013c;

    public static int martyr_hymns_sts_dula_and_noonita = 0x7f11013d;

    public static int martyr_hymns_sts_mari_shimon_hanania = 0x7f11013e;

    public static int martyr_hymns_sts_rufail_saliba_and_companions = 0x7f11013f;

    public static int mass_hymns_communion = 0x7f1100a1;

    public static int mass_hymns_completion = 0x7f1100a2;

    public static int mass_hymns_peace = 0x7f1100a3;

    public static int mass_hymns_presentation = 0x7f1100a4;

    public static int mass_hymns_sanctuary = 0x7f1100a5;

    public static int mass_hymns_shuraya = 0x7f1100a6;

    public static int menu_gallery = 0x7f1100bb;

    public static int menu_home = 0x7f1100bc;

    public static int menu_slideshow = 0x7f1100bd;

    public static int morning_prayer_sapara = 0x7f1100be;

    public static int morning_prayer_sapra = 0x7f1100bf;

    public static int nav_close = 0x7f1100e6;

    public static int nav_header_desc = 0x7f1100e7;

    public static int nav_header_subtitle = 0x7f1100e8;

    public static int nav_header_title = 0x7f1100e9;

    public static int nav_open = 0x7f1100ea;

    public static int navigation_drawer_close = 0x7f1100eb;

    public static int navigation_drawer_open = 0x7f1100ec;

    public static int night_prayer = 0x7f1100ed;

    public static int night_setting = 0x7f1100ee;

    public static int no_internet_connection = 0x7f1100ef;

    public static int ok = 0x7f1100f0;

    public static int pentecost = 0x7f1100f6;

    public static int perpetual_jubilee = 0x7f1100f7;

    public static int portrait = 0x7f1100f8;

    public static int prayers_after_mealtime = 0x7f110140;

    public static int prayers_an_invocation_to_the_holy_spirit = 0x7f110141;

    public static int prayers_before_mealtime = 0x7f110142;

    public static int prayers_daily_prayer = 0x7f110143;

    public static int prayers_evening_prayer = 0x7f110144;

    public static int prayers_mar_abba_novena_day1 = 0x7f110145;

    public static int prayers_mar_abba_novena_day2 = 0x7f110146;

    public static int prayers_mar_abba_novena_day3 = 0x7f110147;

    public static int prayers_mar_abba_novena_day4 = 0x7f110148;

    public static int prayers_mar_abba_novena_day5 = 0x7f110149;

    public static int prayers_mar_abba_novena_day6 = 0x7f11014a;

    public static int prayers_mar_abba_novena_day7 = 0x7f11014b;

    public static int prayers_mar_abba_novena_day8 = 0x7f11014c;

    public static int prayers_mar_abba_novena_day9 = 0x7f11014d;

    public static int prayers_morning_prayer = 0x7f11014e;

    public static int prayers_prayer_before_bed = 0x7f11014f;

    public static int prayers_queen_of_heaven = 0x7f110150;

    public static int prayers_song_of_st_gregory = 0x7f110151;

    public static int prayers_the_lord_prayer = 0x7f110152;

    public static int project_id = 0x7f1100f9;

    public static int qurbana_adoration = 0x7f1100fa;

    public static int qurbana_annunciation_sunday = 0x7f110153;

    public static int qurbana_apostles_and_martyrs_of_the_greek = 0x7f110154;

    public static int qurbana_apostles_and_the_faith = 0x7f110155;

    public static int qurbana_apostles_of_the_kantharados = 0x7f110156;

    public static int qurbana_evangelists_of_the_holy_church = 0x7f110157;

    public static int qurbana_exahltation_of_the_cross = 0x7f110158;

    public static int qurbana_fifth_sunday = 0x7f110159;

    public static int qurbana_fourth_sunday_of_resurrection = 0x7f11015a;

    public static int qurbana_friday_of_denha = 0x7f11015b;

    public static int qurbana_friday_of_happada = 0x7f11015c;

    public static int qurbana_good_friday = 0x7f11015d;

    public static int qurbana_holy_saturday = 0x7f11015e;

    public static int qurbana_maundy_thursday = 0x7f11015f;

    public static int qurbana_monday_of_the_holy_week = 0x7f110160;

    public static int qurbana_saturday_of_denha = 0x7f110161;

    public static int qurbana_saturday_of_happada = 0x7f110162;

    public static int qurbana_second_sunday_after_resurrection = 0x7f110163;

    public static int qurbana_sixth_sunday = 0x7f110164;

    public static int qurbana_sunday_before_the_cross = 0x7f110165;

    public static int qurbana_sunday_of_denha = 0x7f110166;

    public static int qurbana_sunday_of_happada = 0x7f110167;

    public static int qurbana_sunday_of_pentecost = 0x7f110168;

    public static int qurbana_sunday_of_st_thomas = 0x7f110169;

    public static int qurbana_sunday_of_the_church = 0x7f11016a;

    public static int qurbana_sunday_of_the_cross = 0x7f11016b;

    public static int qurbana_sunday_of_the_fig_tree = 0x7f11016c;

    public static int qurbana_sunday_of_the_house = 0x7f11016d;

    public static int qurbana_sunday_of_thomas = 0x7f11016e;

    public static int qurbana_the_ascension_day = 0x7f11016f;

    public static int qurbana_the_resurrection = 0x7f110170;

    public static int qurbana_third_sunday_of_resurrection = 0x7f110171;

    public static int qurbana_tuesday_of_the_holy_week = 0x7f110172;

    public static int qurbana_wednesday_of_the_holy_week = 0x7f110173;

    public static int qurbana_week_of_the_passover = 0x7f110174;

    public static int qurbana_week_of_the_pharisee = 0x7f110175;

    public static int qurbana_week_of_the_prodigal_sons = 0x7f110176;

    public static int qurbana_week_of_the_publican = 0x7f110177;

    public static int qurbana_weeks_of_nineveh = 0x7f110178;

    public static int qurbana_weeks_of_yovel = 0x7f110179;

    public static int repentance = 0x7f1100fb;

    public static int reset_text_size = 0x7f1100fc;

    public static int reset_text_size_100 = 0x7f1100fd;

    public static int resurrection = 0x7f1100fe;

    public static int retest_size = 0x7f1100ff;

    public static int screen_orientation = 0x7f110100;

    public static int seasonal = 0x7f110102;

    public static int seasonal_hymns_advent = 0x7f110103;

    public static int seasonal_hymns_apostles = 0x7f110104;

    public static int seasonal_hymns_ascension = 0x7f110105;

    public static int seasonal_hymns_christmas = 0x7f110106;

    public static int seasonal_hymns_crowing_of_the_church = 0x7f110107;

    public static int seasonal_hymns_epiphany = 0x7f110108;

    public static int seasonal_hymns_holy_cross = 0x7f110109;

    public static int seasonal_hymns_holy_week = 0x7f11010a;

    public static int seasonal_hymns_lent = 0x7f11010b;

    public static int seasonal_hymns_palm_sunday = 0x7f11010c;

    public static int seasonal_hymns_pentecost = 0x7f11010d;

    public static int seasonal_hymns_repentance = 0x7f11010e;

    public static int seasonal_hymns_resurrection = 0x7f11010f;

    public static int seasonal_hymns_this_week = 0x7f110110;

    public static int seasonal_propers = 0x7f110111;

    public static int select_option = 0x7f110112;

    public static int selected_propers = 0x7f110113;

    public static int settings = 0x7f110114;

    public static int short_prayers = 0x7f110115;

    public static int something_wrong = 0x7f110116;

    public static int sunday_mass = 0x7f110118;

    public static int the_chaldean_liturgy_by_mar_sarhad = 0x7f110119;

    public static int the_lord_s_prayer = 0x7f11011a;

    public static int the_lord_s_prayer_abun = 0x7f11011b;

    public static int this_week = 0x7f11011c;

    public static int title_activity_bottom_navigation = 0x7f11011d;

    public static int title_activity_test = 0x7f11011e;

    public static int title_activity_test2 = 0x7f11011f;

    public static int title_dashboard = 0x7f110120;

    public static int title_home = 0x7f110121;

    public static int title_notifications = 0x7f110122;

    public static int today = 0x7f110123;

    public static int today_prayer = 0x7f110124;

    public static int translator_preface_by_fr_andrew_younan = 0x7f110125;

    public static int update_item = 0x7f110126;

    public static int way_of_the_cross = 0x7f110127;

    public static int weekly_mass_reading = 0x7f110128;

    public static int weekly_propers = 0x7f110129;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 0x7f120008;

    public static int EmmanuelButton = 0x7f120115;

    public static int FontSizeLarge = 0x7f120117;

    public static int FontSizeMedium = 0x7f120118;

    public static int FontSizeSmall = 0x7f120119;

    public static int ShapeAppearance_Base_LargeComponent = 0x7f12014c;

    public static int ShapeAppearance_Base_MediumComponent = 0x7f12014d;

    public static int ShapeAppearance_Base_SmallComponent = 0x7f12014e;

    public static int ShapeAppearance_Owl_MinimizedSheet = 0x7f12015a;

    public static int TextAppearance_Base_Body1 = 0x7f1201ab;

    public static int TextAppearance_Base_Body2 = 0x7f1201ac;

    public static int TextAppearance_Base_Button = 0x7f1201ad;

    public static int TextAppearance_Base_Caption = 0x7f1201ae;

    public static int TextAppearance_Base_Headline2 = 0x7f1201af;

    public static int TextAppearance_Base_Headline3 = 0x7f1201b0;

    public static int TextAppearance_Base_Headline4 = 0x7f1201b1;

    public static int TextAppearance_Base_Headline5 = 0x7f1201b2;

    public static int TextAppearance_Base_Headline6 = 0x7f1201b3;

    public static int TextAppearance_Base_Overline = 0x7f1201b4;

    public static int TextAppearance_Base_Subtitle1 = 0x7f1201b5;

    public static int TextAppearance_Base_Subtitle2 = 0x7f1201b6;

    public static int TextView_Base = 0x7f1201f2;

    public static int TextView_Body1 = 0x7f1201f3;

    public static int TextView_Body2 = 0x7f1201f4;

    public static int TextView_Caption = 0x7f1201f5;

    public static int TextView_Headline1 = 0x7f1201f6;

    public static int TextView_Headline2 = 0x7f1201f7;

    public static int TextView_Headline3 = 0x7f1201f8;

    public static int TextView_Headline4 = 0x7f1201f9;

    public static int TextView_Headline5 = 0x7f1201fa;

    public static int TextView_Headline6 = 0x7f1201fb;

    public static int Theme_KotlinBaseNew = 0x7f120218;

    public static int Theme_KotlinBaseNew_AppBarOverlay = 0x7f120219;

    public static int Theme_KotlinBaseNew_NoActionBar = 0x7f12021a;

    public static int Theme_KotlinBaseNew_PopupOverlay = 0x7f12021b;

    public static int Widget_Base_Chip_Entry = 0x7f120310;

    public static int Widget_Base_NavigationView = 0x7f120311;

    public static int snackBarStyle = 0x7f120424;
  }

  public static final class xml {
    private xml() {}

    public static int remote_config_defaults = 0x7f140000;
  }
}
