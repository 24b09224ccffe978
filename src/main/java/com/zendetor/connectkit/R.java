package com.zendetor.connectkit;
public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ck_ic_verify_code_email = 2131233024;
        public static int ck_ic_verify_code_phone = 2131233025;

        private drawable() {
        }
    }

    public static final class id {
        public static int mcvEmail = 2131298645;
        public static int etEmail = 2131298646;
        public static int ivContinue = 2131298647;
        public static int lottieLoadingIv = 2131298648;
        public static int rlError = 2131298649;
        public static int tvErrorMsgEmail = 2131298650;
        public static int mcvEmailContinue = 2131298651;
        public static int lottieLoading = 2131296897;
        public static int llCountry = 2131298652;
        public static int tvPhoneCode = 2131298640;
        public static int mcvPhone = 2131298653;
        public static int etPhone = 2131298654;
        public static int tvErrorMsgPhone = 2131298655;
        public static int mcvPhoneContinue = 2131298656;
        public static int llPhoneEmailContainer = 2131298657;
        public static int rlLoginTypeSwitch = 2131298658;
        public static int tvTips = 2131298659;
        public static int tvUseLoginType = 2131298660;
        public static int ivBack = 2131298585;
        public static int llContent = 2131298661;
        public static int ivLogoArc = 2131298662;
        public static int ivLogo = 2131296742;
        public static int tvMessage = 2131298638;
        public static int etCode = 2131298578;
        public static int cvError = 2131298663;
        public static int tvError = 2131298635;
        public static int tvReSendCode = 2131298664;

        private id() {
        }
    }

    public static final class layout {
        public static int ck_fm_email_login = 2131495189;
        public static int ck_fm_email_phone_login = 2131495190;
        public static int ck_fm_phone_login = 2131495191;
        public static int connect_kit_confirm_verification_code_fragment = 2131495192;
        public static int connect_kit_dialog_loading = 2131495193;

        private layout() {
        }
    }

    public static final class string {
        public static int ck_email_format_error = 2131822896;
        public static int ck_network_error = 2131822897;
        public static int ck_prefer_email = 2131822898;
        public static int ck_prefer_phone = 2131822899;
        public static int ck_resend_code = 2131822900;
        public static int ck_sent_to_somebody = 2131822901;
        public static int ck_use_email = 2131822902;
        public static int ck_use_phone = 2131822903;
        public static int ck_verify_invalid_code = 2131822904;
        public static int ck_verify_sth_wrong = 2131822905;
        public static int ck_phone_format_error = 2131822906;
        public static int ck_email_hint = 2131822907;
        public static int ck_phone_hint = 2131822908;
        public static int ck_continue = 2131822909;
        public static int ck_verification_code = 2131822910;

        private string() {
        }
    }

    public static final class style {
        public static int CKDialogTheme = 2131888384;
        public static int CKLoadingDialog = 2131888385;

        private style() {
        }
    }
}
