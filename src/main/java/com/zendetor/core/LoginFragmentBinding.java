/*
 * Holds typed references to the views of the login page layout, so the login code can reach them
 * without looking them up by id. The concrete binding hands every view to the constructor once,
 * and each field is final, so a reference never changes for the life of the binding.
 */
package com.zendetor.core;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.auth.customview.PNPasswordEditText;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.view.View;

/** The views of layout ac_fragment_login that the code uses; AcFragmentLoginBinding binds them. */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    public final PNPasswordEditText etCode;
    public final EditText etPhoneOrEmail;
    public final AppCompatImageView ivBack;
    public final ImageView ivLogo;
    public final LinearLayout llCountryChoice;
    /**
     * After a code has been sent, SendCodeCallback.success hides this group and shows errorGroup
     * and ivBack, which moves the page to its code step.
     */
    public final LinearLayout loadingGroup;
    public final LinearLayout llSupportLogin;
    public final LottieAnimationView sendLoading;
    public final LottieAnimationView verifyLoading;
    public final MaterialCardView rootLayout;
    public final MaterialCardView mcvSend;
    public final MaterialCardView mcvVerify;
    public final RecyclerView rvSupportLogin;
    public final RelativeLayout errorGroup;
    public final TextView tvPhoneCode;
    public final TextView tvFlag;
    /**
     * This is the view; the fragment's errorText(String), which loginCoroutine uses to show or
     * clear a message, is a separate member.
     */
    public final TextView errorText;
    public final TextView tvSendAgain;
    public final TextView tvDescription;
    public final TextView tvTitle;
    public final TextView tvCodeError;

    protected LoginFragmentBinding(DataBindingComponent component, View root, PNPasswordEditText etCode, EditText etPhoneOrEmail, AppCompatImageView ivBack, ImageView ivLogo, LinearLayout llCountryChoice, LinearLayout loadingGroup, LinearLayout llSupportLogin, LottieAnimationView sendLoading, LottieAnimationView verifyLoading, MaterialCardView rootLayout, MaterialCardView mcvSend, MaterialCardView mcvVerify, RecyclerView rvSupportLogin, RelativeLayout errorGroup, TextView tvPhoneCode, TextView tvFlag, TextView errorText, TextView tvSendAgain, TextView tvDescription, TextView tvTitle, TextView tvCodeError) {
        // The 0 is ViewDataBinding's count of observable local fields: this binding tracks no
        // observable variables, so it registers no listeners for them.
        super(component, root, 0);
        // Stores the views exactly as passed, in parameter order; nothing is looked up or checked
        // here.
        this.etCode = etCode;
        this.etPhoneOrEmail = etPhoneOrEmail;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.llCountryChoice = llCountryChoice;
        this.loadingGroup = loadingGroup;
        this.llSupportLogin = llSupportLogin;
        this.sendLoading = sendLoading;
        this.verifyLoading = verifyLoading;
        this.rootLayout = rootLayout;
        this.mcvSend = mcvSend;
        this.mcvVerify = mcvVerify;
        this.rvSupportLogin = rvSupportLogin;
        this.errorGroup = errorGroup;
        this.tvPhoneCode = tvPhoneCode;
        this.tvFlag = tvFlag;
        this.errorText = errorText;
        this.tvSendAgain = tvSendAgain;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.tvCodeError = tvCodeError;
    }
}
