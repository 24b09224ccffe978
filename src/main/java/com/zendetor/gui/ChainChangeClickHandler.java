/*
 * Click handler on the wallet main screen that opens the chain picker through the fragment's
 * activity result launcher. It collects the supported chains that are mainnets and launches
 * ChainChangeActivity only when at least two exist or the test-network setting is on; otherwise
 * the click does nothing. The intent carries the CHANGE change type and the current AA mode flag.
 * The result goes to whatever callback the fragment registered with launcherResult.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.gui.data.config.ParticleWalletSetting;
import com.zendetor.gui.ui.dialog.chain_change.ChainChangeActivity;
import com.zendetor.gui.ui.wallet.fragment.WalletMainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.Unit;

import java.util.ArrayList;

import network.particle.chains.ChainInfo;

public final class ChainChangeClickHandler extends Lambda implements Function1 {
        public final WalletMainFragment fragment;

        public ChainChangeClickHandler(WalletMainFragment walletMainFragment) {
            super(1);
            this.fragment = walletMainFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Iterable component = ParticleWallet.INSTANCE.getSupportChainInfos$particle_wallet_release();
            ArrayList arrayList = new ArrayList();
            // Example: two mainnets and one testnet give a list of two, which passes the check
            // even with test networks hidden.
            for (Object obj2 : component) {
                if (((ChainInfo) obj2).isMainnet()) {
                    arrayList.add(obj2);
                }
            }

            // Only open the chain picker when there is more than one chain to choose from
            if (arrayList.size() > 1 || ParticleWalletSetting.INSTANCE.isShowTestNetwork()) {
                ActivityResultLauncher activityResultLauncher = this.fragment.launcherResult;
                int i = ChainChangeActivity.DEFAULT_VALUE;
                Context requireContext = this.fragment.requireContext();
                Intent intent = new Intent(requireContext, ChainChangeActivity.class);
                intent.putExtra("ChainChangeType", ChainChangeType.CHANGE);
                intent.putExtra("isAAMode", ParticleNetwork.isAAModeEnable());
                activityResultLauncher.launch(intent);
            }
            return Unit.INSTANCE;
        }
    }
