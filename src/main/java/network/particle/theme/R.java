package network.particle.theme;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int pnAccent = 0x7f04043c;
        public static int pnAccent20 = 0x7f04043d;
        public static int pnBackgroundColor = 0x7f04043e;
        public static int pnBgSuccess = 0x7f04043f;
        public static int pnBtnOnPrimary = 0x7f040440;
        public static int pnBtnOnSecondary = 0x7f040441;
        public static int pnBtnPrimary = 0x7f040442;
        public static int pnBtnSecondary = 0x7f040443;
        public static int pnDivider = 0x7f040444;
        public static int pnDividerLight = 0x7f040445;
        public static int pnIconPrimary = 0x7f040446;
        public static int pnSurface1 = 0x7f040447;
        public static int pnSurface2 = 0x7f040448;
        public static int pnSurface3 = 0x7f040449;
        public static int pnSurface4 = 0x7f04044a;
        public static int pnTextErrorOnPrimary = 0x7f04044b;
        public static int pnTextErrorPrimary = 0x7f04044c;
        public static int pnTextOnPrimary = 0x7f04044d;
        public static int pnTextOnSecondary = 0x7f04044e;
        public static int pnTextOnTertiary = 0x7f04044f;
        public static int pnTextPrimary = 0x7f040450;
        public static int pnTextSecondary = 0x7f040451;
        public static int pnTextTertiary = 0x7f040452;
        public static int pnTextTertiaryContainer = 0x7f040453;
        public static int pnWhite = 0x7f040454;

        private attr() {
        }
    }

    public static final class color {
        public static int pn_black = 0x7f060330;
        public static int pn_dark_theme_accent = 0x7f060331;
        public static int pn_dark_theme_accent_20 = 0x7f060332;
        public static int pn_dark_theme_background_primary = 0x7f060333;
        public static int pn_dark_theme_btn_on_primary = 0x7f060334;
        public static int pn_dark_theme_btn_on_secondary = 0x7f060335;
        public static int pn_dark_theme_btn_primary = 0x7f060336;
        public static int pn_dark_theme_btn_secondary = 0x7f060337;
        public static int pn_dark_theme_btn_secondary_container = 0x7f060338;
        public static int pn_dark_theme_divider = 0x7f060339;
        public static int pn_dark_theme_surface1 = 0x7f06033a;
        public static int pn_dark_theme_surface2 = 0x7f06033b;
        public static int pn_dark_theme_surface3 = 0x7f06033c;
        public static int pn_dark_theme_surface4 = 0x7f06033d;
        public static int pn_dark_theme_text_on_primary = 0x7f06033e;
        public static int pn_dark_theme_text_on_secondary = 0x7f06033f;
        public static int pn_dark_theme_text_on_tertiary = 0x7f060340;
        public static int pn_dark_theme_text_primary = 0x7f060341;
        public static int pn_dark_theme_text_secondary = 0x7f060342;
        public static int pn_dark_theme_text_tertiary = 0x7f060343;
        public static int pn_dark_theme_text_tertiary_container = 0x7f060344;
        public static int pn_light_theme_accent = 0x7f060346;
        public static int pn_light_theme_accent_20 = 0x7f060347;
        public static int pn_light_theme_background_primary = 0x7f060348;
        public static int pn_light_theme_btn_on_primary = 0x7f060349;
        public static int pn_light_theme_btn_on_secondary = 0x7f06034a;
        public static int pn_light_theme_btn_primary = 0x7f06034b;
        public static int pn_light_theme_btn_secondary = 0x7f06034c;
        public static int pn_light_theme_btn_secondary_container = 0x7f06034d;
        public static int pn_light_theme_divider = 0x7f06034e;
        public static int pn_light_theme_surface1 = 0x7f06034f;
        public static int pn_light_theme_surface2 = 0x7f060350;
        public static int pn_light_theme_surface3 = 0x7f060351;
        public static int pn_light_theme_surface4 = 0x7f060352;
        public static int pn_light_theme_text_on_primary = 0x7f060353;
        public static int pn_light_theme_text_on_secondary = 0x7f060354;
        public static int pn_light_theme_text_on_tertiary = 0x7f060355;
        public static int pn_light_theme_text_primary = 0x7f060356;
        public static int pn_light_theme_text_secondary = 0x7f060357;
        public static int pn_light_theme_text_tertiary = 0x7f060358;
        public static int pn_light_theme_text_tertiary_container = 0x7f060359;
        public static int pn_text_nft_detail = 0x7f06035a;
        public static int pn_theme_black = 0x7f06035b;
        public static int pn_theme_black_white = 0x7f06035c;
        public static int pn_theme_dark_icon_primary = 0x7f06035d;
        public static int pn_theme_dark_textError = 0x7f06035e;
        public static int pn_theme_dark_textSuccess = 0x7f06035f;
        public static int pn_theme_dark_white = 0x7f060360;
        public static int pn_theme_light_icon_primary = 0x7f060361;
        public static int pn_theme_light_textError = 0x7f060362;
        public static int pn_theme_light_textSuccess = 0x7f060363;
        public static int pn_theme_light_white = 0x7f060364;
        public static int pn_white = 0x7f060365;

        private color() {
        }
    }

    public static final class dimen {
        public static int pn_slide_bottom_view_margin_top = 0x7f070320;
        public static int pn_slide_height = 0x7f070321;
        public static int pn_slide_width = 0x7f070322;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int pn_edit_cursor = 0x7f080185;

        private drawable() {
        }
    }

    public static final class style {
        public static int PNCursorLongCircular = 0x7f12014d;
        public static int PnThemeWallet = 0x7f120163;
        public static int PnThemeWallet_FullScreen = 0x7f120164;
        public static int ThemeAuthWeb = 0x7f1202e7;
        public static int pnSlide = 0x7f1204e0;

        private style() {
        }
    }

    public static final class styleable {
        public static int PnThemeAttrs_pnAccent = 0x00000000;
        public static int PnThemeAttrs_pnAccent20 = 0x00000001;
        public static int PnThemeAttrs_pnBackgroundColor = 0x00000002;
        public static int PnThemeAttrs_pnBgSuccess = 0x00000003;
        public static int PnThemeAttrs_pnBtnOnPrimary = 0x00000004;
        public static int PnThemeAttrs_pnBtnOnSecondary = 0x00000005;
        public static int PnThemeAttrs_pnBtnPrimary = 0x00000006;
        public static int PnThemeAttrs_pnBtnSecondary = 0x00000007;
        public static int PnThemeAttrs_pnDivider = 0x00000008;
        public static int PnThemeAttrs_pnDividerLight = 0x00000009;
        public static int PnThemeAttrs_pnIconPrimary = 0x0000000a;
        public static int PnThemeAttrs_pnSurface1 = 0x0000000b;
        public static int PnThemeAttrs_pnSurface2 = 0x0000000c;
        public static int PnThemeAttrs_pnSurface3 = 0x0000000d;
        public static int PnThemeAttrs_pnSurface4 = 0x0000000e;
        public static int PnThemeAttrs_pnTextErrorOnPrimary = 0x0000000f;
        public static int PnThemeAttrs_pnTextErrorPrimary = 0x00000010;
        public static int PnThemeAttrs_pnTextOnPrimary = 0x00000011;
        public static int PnThemeAttrs_pnTextOnSecondary = 0x00000012;
        public static int PnThemeAttrs_pnTextOnTertiary = 0x00000013;
        public static int PnThemeAttrs_pnTextPrimary = 0x00000014;
        public static int PnThemeAttrs_pnTextSecondary = 0x00000015;
        public static int PnThemeAttrs_pnTextTertiary = 0x00000016;
        public static int PnThemeAttrs_pnTextTertiaryContainer = 0x00000017;
        public static int PnThemeAttrs_pnWhite = 0x00000018;
        public static int[] PnThemeAttrs = {
                0x7f04043c, 0x7f04043d, 0x7f04043e, 0x7f04043f, 0x7f040440,
                0x7f040441, 0x7f040442, 0x7f040443, 0x7f040444, 0x7f040445,
                0x7f040446, 0x7f040447, 0x7f040448, 0x7f040449, 0x7f04044a,
                0x7f04044b, 0x7f04044c, 0x7f04044d, 0x7f04044e, 0x7f04044f,
                0x7f040450, 0x7f040451, 0x7f040452, 0x7f040453, 0x7f040454
        };

        private styleable() {
        }
    }
}
