package com.zendetor.core;
public final class R {
    private R() {
    }

    public static final class id {
        public static int lottieLoading = 2131296897;
        public static int rlMain = 2131297180;
        public static int tvStart = 2131298560;
        public static int tvEnd = 2131298561;
        public static int tvAllText = 2131298562;
        public static int recyclerView = 2131297113;
        public static int actionLayout = 2131298563;
        public static int backButton = 2131298564;
        public static int btEnableFacePay = 2131298565;
        public static int btForgot = 2131298566;
        public static int cancelButton = 2131298567;
        public static int closeButton = 2131298568;
        public static int confirmButton = 2131298569;
        public static int confirmCard = 2131298570;
        public static int confirmEdit = 2131298571;
        public static int confirmError = 2131298572;
        public static int container = 2131296506;
        public static int detailsLayout = 2131298573;
        public static int errorGroup = 2131298574;
        public static int errorLayout = 2131298575;
        public static int errorText = 2131298576;
        public static int errorTip = 2131298577;
        public static int etCode = 2131298578;
        public static int etPhoneOrEmail = 2131298579;
        public static int facePayView = 2131298580;
        public static int footerView = 2131298581;
        public static int forceStepLayout = 2131298582;
        public static int hintLayout = 2131298583;
        public static int inputLabel = 2131298584;
        public static int ivBack = 2131298585;
        public static int ivDetails = 2131298586;
        public static int ivIcon = 2131296736;
        public static int ivLogo = 2131296742;
        public static int ivRetry = 2131298587;
        public static int ivSetting = 2131296772;
        public static int ivStatus = 2131298588;
        public static int keyboardView = 2131298589;
        public static int llCountryChoice = 2131298590;
        public static int llSupportLogin = 2131298591;
        public static int loadingGroup = 2131298592;
        public static int loadingView = 2131298593;
        public static int lottieView = 2131298594;
        public static int masterPwdStepLayout = 2131298595;
        public static int mcvSend = 2131296965;
        public static int mcvVerify = 2131298596;
        public static int modeLayout = 2131298597;
        public static int nextButton = 2131298598;
        public static int passwordCard = 2131298599;
        public static int passwordInput = 2131298600;
        public static int passwordInputLayout = 2131298601;
        public static int passwordInputTitle = 2131298602;
        public static int passwordPanel = 2131298603;
        public static int paymentPwdHint = 2131298604;
        public static int placeholderView = 2131298605;
        public static int progressBar = 2131297078;
        public static int progressView = 2131298606;
        public static int pwdCard = 2131298607;
        public static int pwdEdit = 2131298608;
        public static int pwdError = 2131298609;
        public static int restoreButton = 2131298610;
        public static int retryLayout = 2131298611;
        public static int retryView = 2131298612;
        public static int rootLayout = 2131298613;
        public static int rvSupportLogin = 2131298614;
        public static int secondaryButton = 2131298615;
        public static int sendContentView = 2131298616;
        public static int sendLoading = 2131298617;
        public static int setPaymentPwdButton = 2131298618;
        public static int settingBackLayout = 2131298619;
        public static int shimmerLayout = 2131298620;
        public static int showConfirmButton = 2131298621;
        public static int showPwdButton = 2131298622;
        public static int signModeView = 2131298623;
        public static int signReadyContent = 2131298624;
        public static int signingIndicator = 2131298625;
        public static int signingProgress = 2131298626;
        public static int skipButton = 2131298627;
        public static int skipStepLayout = 2131298628;
        public static int spinKit = 2131298629;
        public static int tipsText = 2131298630;
        public static int titleText = 2131298631;
        public static int titleView = 2131298632;
        public static int tvCodeError = 2131298633;
        public static int tvContent = 2131297422;
        public static int tvDescription = 2131297430;
        public static int tvDetailTitle = 2131298634;
        public static int tvError = 2131298635;
        public static int tvFee = 2131298636;
        public static int tvFlag = 2131298637;
        public static int tvMessage = 2131298638;
        public static int tvMode = 2131298639;
        public static int tvName = 2131297475;
        public static int tvPhoneCode = 2131298640;
        public static int tvRemain = 2131298641;
        public static int tvSendAgain = 2131298642;
        public static int tvTitle = 2131297529;
        public static int verifyLoading = 2131298643;
        public static int webView = 2131298644;
        public static int contentLayout = 2131298665;

        private id() {
        }
    }

    public static final class layout {
        public static int ac_activity_account = 2131495168;
        public static int ac_activity_cloudflare = 2131495169;
        public static int ac_activity_web = 2131495170;
        public static int ac_activity_common_dialog = 2131495171;
        public static int ac_fragment_forgot_paymentpwd = 2131495172;
        public static int ac_fragment_login = 2131495173;
        public static int ac_fragment_restore_masterpwd = 2131495174;
        public static int ac_fragment_set_masterpwd = 2131495175;
        public static int ac_fragment_sign = 2131495176;
        public static int ac_fragment_sign_details = 2131495177;
        public static int ac_fragment_sign_send_content = 2131495178;
        public static int ac_fragment_sign_send_content_loading = 2131495179;
        public static int ac_fragment_sign_setting = 2131495180;
        public static int ac_fragment_sign_success_failed = 2131495181;
        public static int ac_fragment_verify_code = 2131495182;
        public static int ac_item_country_code = 2131495183;
        public static int ac_item_support_login_type = 2131495184;
        public static int ac_pop_country_code_list = 2131495185;
        public static int ac_item_trans_details_all_text = 2131495186;
        public static int ac_item_trans_details_from_to = 2131495187;
        public static int ac_item_trans_details_line = 2131495188;

        private layout() {
        }
    }

    public static final class string {
        public static int ac_network_fee = 2131822848;
        public static int ac_learn_more = 2131822849;
        public static int slow_internet_hint = 2131822850;
        public static int ac_to = 2131822851;
        public static int ac_sign_title_unknown = 2131822852;
        public static int ac_send_again = 2131822853;
        public static int ac_restore_wallet = 2131822854;
        public static int ac_restore_password_tips2 = 2131822855;
        public static int ac_program_id = 2131822856;
        public static int ac_phone_number_format_error = 2131822857;
        public static int ac_nonce = 2131822858;
        public static int ac_master_password_tips1 = 2131822859;
        public static int ac_master_password_input_current = 2131822860;
        public static int ac_master_password = 2131822861;
        public static int ac_input_valid_phone = 2131822862;
        public static int ac_input_valid_email = 2131822863;
        public static int ac_input_valid_code = 2131822864;
        public static int ac_hex_data = 2131822865;
        public static int ac_from = 2131822866;
        public static int ac_email_format_error = 2131822867;
        public static int ac_data = 2131822868;
        public static int ac_current_master_password = 2131822869;
        public static int ac_change_master_password = 2131822870;
        public static int ac_auth_use_payment_password = 2131822871;
        public static int ac_auth_pay_title = 2131822872;
        public static int ac_auth_pay_subtitle = 2131822873;
        public static int ac_loginpage_title = 2131822874;
        public static int ac_loginpage_desc = 2131822875;
        public static int ac_email_address = 2131822876;
        public static int ac_phone_number = 2131822877;
        public static int ac_retry_in_seconds = 2131822878;
        public static int ac_sign_success = 2131822879;
        public static int ac_sign_failed = 2131822880;
        public static int ac_face_pay = 2131822881;
        public static int ac_payment_password = 2131822882;
        public static int ac_sign_message = 2131822883;
        public static int ac_sign_typed_data = 2131822884;
        public static int ac_sign_transaction = 2131822885;
        public static int ac_forgot_payment_password = 2131822886;
        public static int ac_enable_face_pay = 2131822887;
        public static int ac_confirm = 2131822888;
        public static int ac_cancel = 2131822889;
        public static int ac_sign_details = 2131822890;
        public static int ac_send_code = 2131822891;
        public static int ac_verify = 2131822892;
        public static int ac_select_country = 2131822893;
        public static int ac_login_with = 2131822894;
        public static int ac_set_payment_password = 2131822895;
        public static int ac_master_password_too_short = 2131822911;
        public static int ac_master_password_mismatch = 2131822912;
        public static int ac_incorrect_master_password = 2131822913;
        public static int ac_sign_title = 2131822914;
        public static int ac_confirm_master_password = 2131822915;
        public static int ac_set_master_password = 2131822916;
        public static int ac_master_password_set_failed = 2131822918;

        private string() {
        }
    }
}
