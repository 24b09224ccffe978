/*
 * Click callback that flips the global hide-suspicious-token setting, mirrors the new value on the
 * screen's switch and posts a TokenRefreshEvent on the default EventBus.
 */
package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.data.event.TokenRefreshEvent;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import org.greenrobot.eventbus.EventBus;

public final class HideSuspiciousTokenClickListener extends Lambda implements Function1 {
  public final WalletSearchTokensActivity activity;

  public HideSuspiciousTokenClickListener(WalletSearchTokensActivity walletSearchTokensActivity) {
    super(1);
    this.activity = walletSearchTokensActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    Intrinsics.checkNotNullParameter((View) obj, "it");
    ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
    // The toggle reads and then writes the shared setting. The switch is then set from the value
    // read back, so the UI matches what was stored.
    setting.setHideSuspiciousToken$particle_wallet_release(!setting.isHideSuspiciousToken$particle_wallet_release());
    ((WalletSearchTokensBinding) this.activity.getBinding()).ivHiddenSuspiciousToken.setSwitchState(setting.isHideSuspiciousToken$particle_wallet_release());
    // The event is posted after the setting changes, so subscribers that reload see the new value.
    EventBus.getDefault().post(new TokenRefreshEvent());
    return Unit.INSTANCE;
  }
}
