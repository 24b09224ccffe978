/*
 * Click handler on the wallet info screen that either shows a confirmation dialog or logs out at
 * once, depending on the current wallet's name from the view model's wallet store. The names
 * EVMConnect and SolanaConnect lead to the dialog. Any other name, including null, calls
 * WalletInfoFragment.logout.
 */
package com.zendetor.gui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.zendetor.api.infrastructure.db.table.WalletInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Objects;

public final class WalletNameClickHandler extends Lambda implements Function1 {
        public final WalletInfoFragment fragment;

        public WalletNameClickHandler(WalletInfoFragment walletInfoFragment) {
            super(1);
            this.fragment = walletInfoFragment;
        }

        @Override
        public final Object invoke(Object obj) {
            View view = (View) obj;
            Object value = ((WalletAaModeChecker) this.fragment.viewModel.getValue()).walletStore.getValue();
            String walletName = ((WalletInfo) value).getWalletName();
            // Connected wallets ask for confirmation before going further
            if (Objects.equals(walletName, "EVMConnect") || Objects.equals(walletName, "SolanaConnect")) {
                FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
                DeletePrivateKeyConfirmDialog dialog = new DeletePrivateKeyConfirmDialog();
                dialog.show(childFragmentManager, "javaClass");
                // The holder gives the dialog a reference back to this fragment; it is set right
                // after show is called.
                dialog.privateKeyHolder = new FragmentHolder(this.fragment);
            } else {
                WalletInfoFragment.logout(this.fragment);
            }
            return Unit.INSTANCE;
        }
    }
