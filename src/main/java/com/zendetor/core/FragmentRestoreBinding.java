/*
 * A data-binding base for the restore-master-password screen. The generated subclass passes twelve
 * views to the constructor, and three more are looked up by id under the root. Each field is
 * assigned once in the constructor and never changes afterwards.
 */
package com.zendetor.core;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import android.widget.TextView;
import android.view.View;

/** The views of layout ac_fragment_restore_masterpwd that the code uses; AcFragmentRestoreMasterpwdBinding binds them. */
public abstract class FragmentRestoreBinding extends ViewDataBinding {
    public final AppCompatButton restoreButton;
    public final AppCompatImageView closeButton;
    public final EditText passwordInput;
    public final AppCompatImageView showPwdButton;
    public final LinearLayout actionLayout;
    public final LinearLayout progressView;
    public final LottieAnimationView lottieView;
    public final MaterialCardView passwordCard;
    public final TextView inputLabel;
    public final TextView errorText;
    public final TextView tipsText;
    public final AppCompatTextView titleText;
    public final AppCompatButton confirmButton;
    public final LottieAnimationView loadingView;
    public final AppCompatButton secondaryButton;

    protected FragmentRestoreBinding(DataBindingComponent component, View root, AppCompatButton restoreButton, AppCompatImageView closeButton, EditText passwordInput, AppCompatImageView showPwdButton, LinearLayout actionLayout, LinearLayout progressView, LottieAnimationView lottieView, MaterialCardView passwordCard, TextView inputLabel, TextView errorText, TextView tipsText, AppCompatTextView titleText) {
        // The 0 tells ViewDataBinding that the layout has no observable fields, so nothing rebinds
        // by itself.
        super(component, root, 0);
        this.restoreButton = restoreButton;
        this.closeButton = closeButton;
        this.passwordInput = passwordInput;
        this.showPwdButton = showPwdButton;
        this.actionLayout = actionLayout;
        this.progressView = progressView;
        this.lottieView = lottieView;
        this.passwordCard = passwordCard;
        this.inputLabel = inputLabel;
        this.errorText = errorText;
        this.tipsText = tipsText;
        this.titleText = titleText;
        // These three buttons and views are not constructor parameters. They are looked up under
        // root, and findViewById returns null when the inflated layout has no view with that id,
        // so these fields can be null where the passed-in ones are set.
        this.confirmButton = root.findViewById(R.id.confirmButton);
        this.loadingView = root.findViewById(R.id.loadingView);
        this.secondaryButton = root.findViewById(R.id.secondaryButton);
    }
}
