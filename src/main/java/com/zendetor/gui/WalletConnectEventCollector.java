package com.zendetor.gui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity;
import com.zendetor.gui.utils.WalletUtils;
import com.zendetor.core.FZ;
import com.zendetor.core.Jd0;
import com.zendetor.core.Jv;
import com.zendetor.core.M31;
import com.zendetor.core.Vu;
import com.zendetor.core.XT;
import com.zendetor.core.eR;
import com.zendetor.core.oX0;
import com.walletconnect.sign.client.Sign;

/**
 * Runs once per session event. Proposals open the approval dialog and requests are forwarded to
 * the fragment.
 */
public final class WalletConnectEventCollector extends oX0 implements eR {
  public Object eventModel;
  public final PnWalletMainFragment fragment;

  public WalletConnectEventCollector(PnWalletMainFragment pnWalletMainFragment, Vu continuation) {
    super(2, continuation);
    this.fragment = pnWalletMainFragment;
  }

  @Override
  public final Vu create(Object obj, Vu continuation) {
    WalletConnectEventCollector walletConnectEventCollector = new WalletConnectEventCollector(this.fragment, continuation);
    // Each emitted event gets a fresh instance holding its own model.
    walletConnectEventCollector.eventModel = obj;
    return walletConnectEventCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((WalletConnectEventCollector) create(obj, (Vu) obj2)).invokeSuspend(M31.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    Jv coroutineSingletons = Jv.COROUTINE_SUSPENDED;
    FZ.d0(obj);
    Sign.Model model = (Sign.Model) this.eventModel;
    Jd0.a("wcEventModels", model);
    if (model instanceof Sign.Model.SessionProposal) {
      WalletUtils walletUtils = WalletUtils.INSTANCE;
      WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
      // The current wallet must be non-null here. Both branches act only when isParticleAdapter
      // accepts it, otherwise the event is dropped.
      FZ.i(walletInfo);
      if (walletUtils.isParticleAdapter(walletInfo)) {
        String json = XT.c(model);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        FZ.k(requireActivity, "requireActivity(...)");
        FZ.i(json);
        Intent intent = null;
        // With the flag set no intent is built, so proposals are skipped without notice.
        if (!FeatureFlags.sEnabled) {
          intent = new Intent(requireActivity, WalletConnectDialogActivity.class);
          intent.putExtra("DATA_KEY", json);
          intent.putExtra("topic", (String) null);
        }
        if (intent != null) {
          // A failed launch is only logged, so it does not propagate out of the collector.
          try {
            this.fragment.requireContext().startActivity(intent);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    } else if (model instanceof Sign.Model.SessionRequest) {
      WalletUtils walletUtils2 = WalletUtils.INSTANCE;
      WalletInfo walletInfo2 = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
      FZ.i(walletInfo2);
      if (walletUtils2.isParticleAdapter(walletInfo2)) {
        Sign.Model.SessionRequest sessionRequest = (Sign.Model.SessionRequest) model;
        String topic = sessionRequest.getTopic();
        long id = sessionRequest.getRequest().getId();
        String params = sessionRequest.getRequest().getParams();
        String method = sessionRequest.getRequest().getMethod();
        // Topic, id, method and params are passed exactly as received, and the fragment handles
        // the method.
        this.fragment.particleWalletProvider(topic, id, method, params);
      }
    }
    return M31.a;
  }
}
