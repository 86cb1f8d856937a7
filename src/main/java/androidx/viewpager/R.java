package androidx.viewpager;

public final class R {
    private R() {}

    public static final class color {
        public static int notification_action_color_filter = 2131100866;
        public static int notification_icon_bg_color = 2131100867;
        public static int ripple_material_light = 2131100881;
        public static int secondary_text_default_material_light = 2131100883;
        private color() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952904;
        private string() {}
    }

    public static final class id {
        public static int async = 2131427446;
        public static int blocking = 2131427474;
        public static int chronometer = 2131427535;
        public static int forever = 2131427762;
        public static int icon = 2131427838;
        public static int icon_group = 2131427839;
        public static int info = 2131427885;
        public static int italic = 2131427896;
        public static int line1 = 2131427981;
        public static int line3 = 2131427982;
        public static int normal = 2131428369;
        public static int notification_background = 2131428371;
        public static int notification_main_column = 2131428372;
        public static int notification_main_column_container = 2131428373;
        public static int right_icon = 2131428513;
        public static int right_side = 2131428515;
        public static int tag_transition_group = 2131428639;
        public static int tag_unhandled_key_event_manager = 2131428640;
        public static int tag_unhandled_key_listeners = 2131428641;
        public static int text = 2131428645;
        public static int text2 = 2131428646;
        public static int time = 2131428668;
        public static int title = 2131428671;
        public static int action_container = 2131427399;
        public static int action_divider = 2131427401;
        public static int action_image = 2131427405;
        public static int action_text = 2131427411;
        public static int actions = 2131427412;
        private id() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165270;
        public static int compat_button_inset_vertical_material = 2131165271;
        public static int compat_button_padding_horizontal_material = 2131165272;
        public static int compat_button_padding_vertical_material = 2131165273;
        public static int compat_control_corner_material = 2131165274;
        public static int compat_notification_large_icon_max_height = 2131165275;
        public static int compat_notification_large_icon_max_width = 2131165276;
        public static int notification_action_icon_size = 2131166211;
        public static int notification_action_text_size = 2131166212;
        public static int notification_big_circle_margin = 2131166213;
        public static int notification_content_margin_start = 2131166214;
        public static int notification_large_icon_height = 2131166215;
        public static int notification_large_icon_width = 2131166216;
        public static int notification_main_column_padding_top = 2131166217;
        public static int notification_media_narrow_margin = 2131166218;
        public static int notification_right_icon_size = 2131166219;
        public static int notification_right_side_padding_top = 2131166220;
        public static int notification_small_icon_background_padding = 2131166221;
        public static int notification_small_icon_size_as_large = 2131166222;
        public static int notification_subtext_size = 2131166223;
        public static int notification_top_pad = 2131166224;
        public static int notification_top_pad_large_text = 2131166225;
        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231412;
        public static int notification_bg = 2131231413;
        public static int notification_bg_low = 2131231414;
        public static int notification_bg_low_normal = 2131231415;
        public static int notification_bg_low_pressed = 2131231416;
        public static int notification_bg_normal = 2131231417;
        public static int notification_bg_normal_pressed = 2131231418;
        public static int notification_icon_background = 2131231419;
        public static int notification_template_icon_bg = 2131231421;
        public static int notification_template_icon_low_bg = 2131231422;
        public static int notification_tile_bg = 2131231423;
        public static int notify_panel_notification_icon_bg = 2131231424;
        private drawable() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131492969;
        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131624239;
        public static int notification_action_tombstone = 2131624240;
        public static int notification_template_custom_big = 2131624247;
        public static int notification_template_icon_group = 2131624248;
        public static int notification_template_part_chronometer = 2131624252;
        public static int notification_template_part_time = 2131624253;
        private layout() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017650;
        public static int TextAppearance_Compat_Notification_Info = 2132017651;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017653;
        public static int TextAppearance_Compat_Notification_Time = 2132017656;
        public static int TextAppearance_Compat_Notification_Title = 2132017658;
        public static int Widget_Compat_NotificationActionContainer = 2132018057;
        public static int Widget_Compat_NotificationActionText = 2132018058;
        private style() {}
    }

    public static final class attr {
        public static int alpha = 2130968630;
        public static int font = 2130969155;
        public static int fontProviderAuthority = 2130969157;
        public static int fontProviderCerts = 2130969158;
        public static int fontProviderFetchStrategy = 2130969160;
        public static int fontProviderFetchTimeout = 2130969161;
        public static int fontProviderPackage = 2130969162;
        public static int fontProviderQuery = 2130969163;
        public static int fontStyle = 2130969165;
        public static int fontVariationSettings = 2130969166;
        public static int fontWeight = 2130969167;
        public static int ttcIndex = 2130970093;
        private attr() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;

        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968630, 2130969345};
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969155, 2130969165, 2130969166, 2130969167, 2130970093};
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int[] FontFamily = {2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164};
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] GradientColorItem = {16843173, 16844052};
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        private styleable() {}
    }
}
