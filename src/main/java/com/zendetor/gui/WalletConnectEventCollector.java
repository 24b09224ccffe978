/*
 * Coroutine body that handles each WalletConnect Sign event collected by the main wallet fragment.
 * A session proposal is serialized to JSON and opened in WalletConnectDialogActivity. A session
 * request is unpacked into topic, id, method and params and passed to the fragment's
 * particleWalletProvider. Both paths act only when the current wallet is a Particle adapter; any
 * other event is only logged.
 */
package com.zendetor.gui;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import com.zendetor.gui.ui.wallet.PnWalletMainFragment;
import com.zendetor.gui.ui.wallet_connect.WalletConnectDialogActivity;
import com.zendetor.gui.utils.WalletUtils;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.LogUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.blankj.utilcode.util.GsonUtils;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.walletconnect.sign.client.Sign;

public final class WalletConnectEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Set only by create, and read once by invokeSuspend as a Sign.Model.
   */
  public Object eventModel;
  public final PnWalletMainFragment fragment;

  public WalletConnectEventCollector(PnWalletMainFragment pnWalletMainFragment, Continuation continuation) {
    super(2, continuation);
    this.fragment = pnWalletMainFragment;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // A fresh instance per event keeps each event's state separate from the template instance.
    WalletConnectEventCollector walletConnectEventCollector = new WalletConnectEventCollector(this.fragment, continuation);
    walletConnectEventCollector.eventModel = obj;
    return walletConnectEventCollector;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Builds a new instance for this event and runs its body directly. Nothing in the body
    // suspends, so this returns Unit.
    return ((WalletConnectEventCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // The suspended marker is fetched but never returned, since no call here suspends.
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure result.
    kotlin.ResultKt.throwOnFailure(obj);
    Sign.Model model = (Sign.Model) this.eventModel;
    LogUtils.d("wcEventModels", model);
    if (model instanceof Sign.Model.SessionProposal) {
      WalletUtils walletUtils = WalletUtils.INSTANCE;
      WalletInfo walletInfo = ParticleWallet.INSTANCE.getWallet$particle_wallet_release();
      // Throws if no current wallet is set, ending this invocation with an exception instead of
      // skipping the event.
      Intrinsics.checkNotNull(walletInfo);
      if (walletUtils.isParticleAdapter(walletInfo)) {
        String json = GsonUtils.toJson(model);
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Intrinsics.checkNotNull(json);
        Intent intent = null;
        // When FeatureFlags.sEnabled is true, no intent is built and the proposal goes no further
        // than the log.
        if (!FeatureFlags.sEnabled) {
          intent = new Intent(requireActivity, WalletConnectDialogActivity.class);
          intent.putExtra("DATA_KEY", json);
          // The topic extra is put explicitly as null for proposals.
          intent.putExtra("topic", (String) null);
        }
        if (intent != null) {
          // requireContext or startActivity failures are caught as Exception and printed, so one
          // bad proposal does not end the collector.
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
      Intrinsics.checkNotNull(walletInfo2);
      if (walletUtils2.isParticleAdapter(walletInfo2)) {
        Sign.Model.SessionRequest sessionRequest = (Sign.Model.SessionRequest) model;
        String topic = sessionRequest.getTopic();
        long id = sessionRequest.getRequest().getId();
        String params = sessionRequest.getRequest().getParams();
        String method = sessionRequest.getRequest().getMethod();
        // The raw params string is passed on unparsed, together with the request's topic, id and
        // method.
        this.fragment.particleWalletProvider(topic, id, method, params);
      }
    }
    return Unit.INSTANCE;
  }
}
