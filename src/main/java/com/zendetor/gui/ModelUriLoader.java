/*
 * Turns a model URI string into a path under models/ and returns whatever the fragment's loadModel
 * produces for it. For example, scene.glb becomes models/scene.glb.
 */
package com.zendetor.gui;

import com.zendetor.gui.ui.nft_detail.evm.EvmWalletNftDetailSendFragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;

public final class ModelUriLoader extends Lambda implements Function1 {
    public final EvmWalletNftDetailSendFragment fragment;

    public ModelUriLoader(EvmWalletNftDetailSendFragment evmWalletNftDetailSendFragment) {
        super(1);
        this.fragment = evmWalletNftDetailSendFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String uri = (String) obj;
        // A null URI throws NullPointerException here, before any path is built.
        Intrinsics.checkNotNullParameter(uri, "uri");
        EvmWalletNftDetailSendFragment target = this.fragment;
        String path = StringConcat.concat("models/", uri);
        KProperty[] delegatedProperties = EvmWalletNftDetailSendFragment.delegatedProperties;
        return target.loadModel(path);
    }
}
