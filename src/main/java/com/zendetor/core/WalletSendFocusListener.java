/*
 * Forwards focus changes of a view to one of two static handlers on WalletEvmSendFragment chosen
 * by TYPE, where 0 calls a and any other value calls b, each given the fragment, the view and the
 * focus flag.
 */
package com.zendetor.core;

import android.view.View;

import com.zendetor.gui.ui.send.fragment.WalletEvmSendFragment;

public final class WalletSendFocusListener implements View.OnFocusChangeListener {

    public final WalletEvmSendFragment fragment;

    public WalletSendFocusListener(WalletEvmSendFragment fragment, int type){
        this.fragment = fragment;
        TYPE = type;
    }

    public final int TYPE;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch(TYPE){
            case 0:
                WalletEvmSendFragment.a(this.fragment, v, hasFocus);
                break;
            default:
                WalletEvmSendFragment.b(this.fragment, v, hasFocus);
                break;
        }
    }
}
