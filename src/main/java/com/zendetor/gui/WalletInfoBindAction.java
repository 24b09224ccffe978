/*
 * Fills the wallet detail screen from a WalletInfo: name, abbreviated address, icon and the action
 * row. AA mode, read from ParticleNetwork at call time, decides both which name is shown and
 * whether the address is replaced. Every view comes from the fragment's binding cast to
 * WalletDetailBindingBase, so the binding must exist when this runs. Icons load asynchronously
 * through Coil with a circle crop.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.StringExtKt;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.Coil;
import coil.transform.Transformation;
import coil.transform.CircleCropTransformation;
import kotlin.jvm.internal.Lambda;
import coil.RealImageLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class WalletInfoBindAction extends Lambda implements Function1 {
    public final WalletInfoFragment fragment;

    public WalletInfoBindAction(WalletInfoFragment walletInfoFragment) {
        super(1);
        this.fragment = walletInfoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        invoke((WalletInfo) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(WalletInfo walletInfo) {
        Intrinsics.checkNotNullParameter(walletInfo, "it");
        // With AA mode on, aaName is shown instead of name.
        String name = ParticleNetwork.isAAModeEnable() ? walletInfo.getAaName() : walletInfo.getName();
        ((WalletDetailBindingBase) this.fragment.getBinding()).tvWalletName.setText(name);
        // The address from WalletAddressUtils goes with the chain looked up by the wallet's chain
        // id into toTronBase58, and the returned string is what the rest of the method shows.
        String tronBase58 = StringExtKt.toTronBase58(WalletAddressUtils.getWalletAddress(walletInfo), ChainInfoUtils.getChainById(walletInfo.getChainId()));
        // In AA mode the smart-account address is shown instead of the owner address.
        if (ParticleNetwork.isAAModeEnable()) {
            // Any exception from the AA service is printed and the converted address stays. A null
            // smart address fails checkNotNull inside the try and ends the same way.
            try {
                String aAWalletAddress = ParticleNetwork.getAAService().getSmartAddress(tronBase58);
                Intrinsics.checkNotNull(aAWalletAddress);
                tronBase58 = aAWalletAddress;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((WalletDetailBindingBase) this.fragment.getBinding()).tvAddress.setText(FormatUtilsKt.abbreviateHex(tronBase58));
        // The same icon view receives rounded corners first, then one of the two loads below.
        ImageView imageView = ((WalletDetailBindingBase) this.fragment.getBinding()).ivWalletIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivWalletIcon");
        ImageLoadUtils.setRoundedCorners(imageView);
        // The configured custom icon is used only for Particle wallets and only when one is set;
        // every other case takes the icon looked up by wallet name.
        if (WalletAddressUtils.isParticleWallet(walletInfo) && ParticleWalletSetting.INSTANCE.getWalletIcon() != null) {
            ImageView imageView2 = ((WalletDetailBindingBase) this.fragment.getBinding()).ivWalletIcon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "ivWalletIcon");
            String loadIcon = ParticleWalletSetting.INSTANCE.getWalletIcon();
            // The loader comes from the view's context and is cast to RealImageLoader to enqueue,
            // so it must be of that type or the cast fails.
            ImageLoader loader = Coil.imageLoader(imageView2.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView2.getContext());
            builder.data(loadIcon);
            builder.target(imageView2).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
            // enqueue starts the load without blocking; the result is drawn into the target view
            // when it arrives.
            ImageRequest request = builder.build();
            ((RealImageLoader) loader).enqueue(request);
        } else {
            ImageView imageView3 = ((WalletDetailBindingBase) this.fragment.getBinding()).ivWalletIcon;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivWalletIcon");
            // getWalletIcon returns an Object that is passed straight to the request's data.
            Object walletIcon = ChainInfoUtils.getWalletIcon(walletInfo.getWalletName());
            ImageLoader loader = Coil.imageLoader(imageView3.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView3.getContext());
            builder.data(walletIcon);
            builder.target(imageView3).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
            // Built and enqueued the same way as the custom-icon branch, with the same circle
            // crop.
            ImageRequest request = builder.build();
            ((RealImageLoader) loader).enqueue(request);
        }
        // The action row depends on the wallet name. SolanaConnect and EVMConnect show the delete
        // container with "delete". Particle hides it and
        // offers logout. Any other name hides it and offers disconnect.
        if (Intrinsics.areEqual(walletInfo.getWalletName(), "SolanaConnect") || Intrinsics.areEqual(walletInfo.getWalletName(), "EVMConnect")) {
            ((WalletDetailBindingBase) this.fragment.getBinding()).btExportPrivateKey.setVisibility(View.VISIBLE);
            ((WalletDetailBindingBase) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_delete));
        } else if (Intrinsics.areEqual(walletInfo.getWalletName(), "Particle")) {
            ((WalletDetailBindingBase) this.fragment.getBinding()).btExportPrivateKey.setVisibility(View.GONE);
            ((WalletDetailBindingBase) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_logout));
        } else {
            ((WalletDetailBindingBase) this.fragment.getBinding()).btExportPrivateKey.setVisibility(View.GONE);
            ((WalletDetailBindingBase) this.fragment.getBinding()).btLogout.setText(this.fragment.getString(R.string.pn_disconnect));
        }
    }
}
