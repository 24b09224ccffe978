package com.zendetor.gui;

import android.view.View;

import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.data.event.TokenRefreshEvent;
import com.zendetor.gui.ui.token_search.WalletSearchTokensActivity;
import com.zendetor.core.FZ;
import com.zendetor.core.M31;
import com.zendetor.core.M90;
import com.zendetor.core.cR;
import com.zendetor.core.uI;

public final class HideSuspiciousTokenClickListener extends M90 implements cR {
  public final WalletSearchTokensActivity activity;

  public HideSuspiciousTokenClickListener(WalletSearchTokensActivity walletSearchTokensActivity) {
    super(1);
    this.activity = walletSearchTokensActivity;
  }

  @Override
  public final Object invoke(Object obj) {
    FZ.l((View) obj, "it");
    ParticleWalletSetting setting = ParticleWalletSetting.INSTANCE;
    // Flips the stored setting first, then reads it back so the switch shows the saved value, then
    // posts a refresh event so token lists reapply the filter.
    setting.setHideSuspiciousToken$particle_wallet_release(!setting.isHideSuspiciousToken$particle_wallet_release());
    ((SearchTokensBinding) this.activity.getBinding()).switchHideSuspicious.setSwitchState(setting.isHideSuspiciousToken$particle_wallet_release());
    uI.b().e(new TokenRefreshEvent());
    return M31.a;
  }
}
