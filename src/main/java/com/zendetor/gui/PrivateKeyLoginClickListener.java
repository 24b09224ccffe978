/*
 * Handles a click on the add-wallet fragment by starting the private-key login activity through
 * the fragment's activityLauncher. The intent depends on state read at click time: when
 * ManageWalletActivity.canEdit is true it carries no chain type, and otherwise the current chain
 * picks EVM or SOL. Every branch needs activityLauncher set; if it is null, an
 * uninitialized-property exception named launcherResult is thrown and nothing starts.
 */
package com.zendetor.gui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.ui.setting.manage_wallet.ManageWalletActivity;
import com.zendetor.gui.ui.setting.manage_wallet.private_login.PrivateKeyLoginActivity;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PrivateKeyLoginClickListener extends Lambda implements Function1 {
    public final AddWalletFragment fragment;

    public PrivateKeyLoginClickListener(AddWalletFragment addWalletFragment) {
        super(1);
        this.fragment = addWalletFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null view argument throws before any intent is built.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // canEdit is a static flag, so whatever value it holds at click time decides the branch.
        if (ManageWalletActivity.canEdit) {
            PrivateKeyLoginActivity.Companion companion = PrivateKeyLoginActivity.Companion;
            FragmentActivity requireActivity = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            // The one-argument newIntent is used here, so no SupportChainType is passed.
            Intent intent = companion.newIntent(requireActivity);
            ActivityResultLauncher activityResultLauncher = this.fragment.activityLauncher;
            if (activityResultLauncher != null) {
                activityResultLauncher.launch(intent);
            } else {
                // This call always throws, so the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                throw null;
            }
        } else if (ParticleNetwork.INSTANCE.getChainInfo().isEvmChain()) {
            PrivateKeyLoginActivity.Companion companion2 = PrivateKeyLoginActivity.Companion;
            FragmentActivity requireActivity2 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
            Intent intent2 = companion2.newIntent(requireActivity2, SupportChainType.EVM);
            ActivityResultLauncher activityResultLauncher2 = this.fragment.activityLauncher;
            if (activityResultLauncher2 != null) {
                activityResultLauncher2.launch(intent2);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                throw null;
            }
        } else {
            PrivateKeyLoginActivity.Companion companion3 = PrivateKeyLoginActivity.Companion;
            FragmentActivity requireActivity3 = this.fragment.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
            Intent intent3 = companion3.newIntent(requireActivity3, SupportChainType.SOL);
            ActivityResultLauncher activityResultLauncher3 = this.fragment.activityLauncher;
            if (activityResultLauncher3 != null) {
                activityResultLauncher3.launch(intent3);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("launcherResult");
                throw null;
            }
        }
        // Returns Unit, as a Kotlin Function1 must.
        return Unit.INSTANCE;
    }
}
