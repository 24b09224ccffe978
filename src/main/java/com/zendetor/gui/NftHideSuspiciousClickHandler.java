/*
 * Click handler that flips the hide-suspicious-NFT setting, shows the new value on the activity's
 * switch and posts an NFTRefreshEvent so EventBus subscribers can react to the change.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.base.activity.BaseTopActivity;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.data.event.NFTRefreshEvent;
import com.zendetor.gui.ui.nft_detail.WalletNftManageActivity;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class NftHideSuspiciousClickHandler extends Lambda implements Function1 {
        public final WalletNftManageActivity activity;

        public NftHideSuspiciousClickHandler(WalletNftManageActivity walletNftManageActivity) {
            super(1);
            this.activity = walletNftManageActivity;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            ParticleWalletSetting particleWalletSetting = ParticleWalletSetting.INSTANCE;
            particleWalletSetting.setHideSuspiciousNFT$particle_wallet_release(!particleWalletSetting.isHideSuspiciousNFT$particle_wallet_release());
            ((SwitchRowBinding) ((BaseTopActivity) this.activity).getBinding()).toggleSwitch.setSwitchState(particleWalletSetting.isHideSuspiciousNFT$particle_wallet_release());
            // The event is posted after the setting is stored, so subscribers that read the
            // setting see the new value.
            EventBus.getDefault().post(new NFTRefreshEvent());
            return Unit.INSTANCE;
        }
    }
