/*
 * Keeps the connect-wallet sheet's view references for a subclass, which passes every view to the
 * constructor in parameter order. Several parameters share a type: three are MaterialCardView and
 * two are ShapeableImageView. Swapping two arguments of one type still compiles but binds the
 * wrong view. The 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of the connect-wallet sheet (pn_fragment_wallet_connect_tab): the QR and desktop tabs,
 * the pager with their pages and the two page indicators.
 */
public abstract class WalletConnectTabBinding extends ViewDataBinding {
    public final MaterialCardView btQR;
    public final AppCompatImageView close;
    public final MaterialCardView desk;
    public final FrameLayout content;
    public final ShapeableImageView firstIndicator;
    public final ShapeableImageView secondIndicator;
    public final ImageView ivQr;
    public final LinearLayout llQR;
    /**
     * lottieLoading is hidden only after TabQrCodeGenerateCoroutine has put the QR bitmap into
     * ivQr. If making the bitmap throws, the animation stays visible.
     */
    public final LottieAnimationView lottieLoading;
    /**
     * mcvQr gets a stroke width of NumberConverter.toPx(1.0f) at the same moment the QR code
     * appears.
     */
    public final MaterialCardView mcvQr;
    public final RelativeLayout rlPointContainer;
    public final ViewPager viewPager;

    public WalletConnectTabBinding(Object bindingComponent, View root, MaterialCardView btQR, AppCompatImageView close, MaterialCardView desk, FrameLayout content, ShapeableImageView firstIndicator, ShapeableImageView secondIndicator, ImageView ivQr, LinearLayout llQR, LottieAnimationView lottieLoading, MaterialCardView mcvQr, RelativeLayout rlPointContainer, ViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.btQR = btQR;
        this.close = close;
        this.desk = desk;
        this.content = content;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.ivQr = ivQr;
        this.llQR = llQR;
        this.lottieLoading = lottieLoading;
        this.mcvQr = mcvQr;
        this.rlPointContainer = rlPointContainer;
        this.viewPager = viewPager;
    }
}
