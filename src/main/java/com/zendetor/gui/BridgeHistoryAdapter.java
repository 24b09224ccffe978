/*
 * Binds each bridge-history record into a list row. A row shows the time, the source token's icon,
 * symbol and negative amount, and the source chain icon. It also shows the destination token and
 * positive amount when there is one, the destination chain icon, and a coloured status label. The
 * quick adapter inflates pn_item_bridge_history, createBaseViewHolder wraps each row in a
 * data-binding holder, and convert casts that holder back to reach the generated
 * BridgeHistoryBinding. Token images go through ImageLoaderUtils.load with a round crop and a
 * placeholder. Chain icons are enqueued on Coil directly with neither.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeGetQuoteToken;
import com.zendetor.api.infrastructure.net.data.resp.BridgeHistory;
import com.zendetor.base.ChainExtKt;
import com.zendetor.core.ContextStyledAttributes;
import kotlin.collections.ArraysKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import coil.transform.CircleCropTransformation;

import network.particle.chains.ChainInfo;

public final class BridgeHistoryAdapter extends BaseQuickAdapter {
    public BridgeHistoryAdapter() {
        super(R.layout.pn_item_bridge_history);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        boolean isEvmNativeAddress;
        boolean isEvmNativeAddress2;
        // This cast relies on createBaseViewHolder below returning a BaseDataBindingHolder for
        // every row.
        BaseDataBindingHolder baseDataBindingHolder2 = (BaseDataBindingHolder) baseViewHolder;
        BridgeHistory bridgeHistory = (BridgeHistory) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder2, "holder");
        Intrinsics.checkNotNullParameter(bridgeHistory, "item");
        BridgeHistoryBinding bridgeHistoryBinding = (BridgeHistoryBinding) baseDataBindingHolder2.getDataBinding();
        // When the holder has no binding, nothing in the row is set.
        if (bridgeHistoryBinding != null) {
            // createdAt is divided by 1000 here and formatTimestamp multiplies by 1000 again, so
            // createdAt is read as milliseconds. The integer division drops the sub-second part:
            // 1700000000123 becomes 1700000000, which prints the same second.
            bridgeHistoryBinding.tvTime.setText(TimeFormat.formatTimestamp(bridgeHistory.getCreatedAt() / 1000));
            // decimals holds the source token's precision for the outgoing amount and is later
            // overwritten with the destination token's precision when a destination token exists.
            int decimals;
            ChainInfo chainById2 = ChainInfoUtils.getChainById(bridgeHistory.getFromToken().getChainId());
            // A native-currency address has no token logo of its own. The chain's native icon,
            // symbol and decimals are used instead of the values on the token record.
            isEvmNativeAddress = ChainExtKt.isEvmNativeAddress(bridgeHistory.getFromToken().getAddress());
            if (isEvmNativeAddress) {
                ImageView imageView = bridgeHistoryBinding.ivFromToken;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivFromToken");
                String nativeIcon = ChainInfoUtils.getNativeCurrencyIcon(chainById2);
                ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
                request.data(nativeIcon);
                request.target(imageView);
                request.transformations(ArraysKt.asList(
                        new Transformation[] { new CircleCropTransformation() }));
                request.placeholder(R.drawable.pn_ic_token_normal);
                ImageLoaderUtils.load(request, R.drawable.pn_ic_token_normal, imageLoader);
                bridgeHistoryBinding.tvFromSymbol.setText(chainById2.getNativeCurrency().getSymbol());
                decimals = chainById2.getNativeCurrency().getDecimals();
            } else {
                ImageView imageView2 = bridgeHistoryBinding.ivFromToken;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivFromToken");
                String logoURI = bridgeHistory.getFromToken().getLogoURI();
                ImageLoader imageLoader = Coil.imageLoader(imageView2.getContext());
                ImageRequest.Builder request = new ImageRequest.Builder(imageView2.getContext());
                request.data(logoURI);
                request.target(imageView2);
                request.transformations(ArraysKt.asList(
                        new Transformation[] { new CircleCropTransformation() }));
                request.placeholder(R.drawable.pn_ic_token_normal);
                ImageLoaderUtils.load(request, R.drawable.pn_ic_token_normal, imageLoader);
                bridgeHistoryBinding.tvFromSymbol.setText(bridgeHistory.getFromToken().getSymbol());
                decimals = bridgeHistory.getFromToken().getDecimals();
            }
            // The source chain comes from the source token's chainId, and its icon is enqueued
            // without placeholder or crop, unlike the token icons.
            ImageView imageView3 = bridgeHistoryBinding.ivFromChain;
            Intrinsics.checkNotNullExpressionValue(imageView3, "ivFromChain");
            String fromChainIcon = chainById2.getIcon();
            ImageLoader fromChainLoader = Coil.imageLoader(imageView3.getContext());
            ImageRequest.Builder fromChainRequest = new ImageRequest.Builder(imageView3.getContext());
            fromChainRequest.data(fromChainIcon);
            fromChainRequest.target(imageView3);
            ImageRequest fromChainImageRequest = fromChainRequest.build();
            ((ImageLoader) fromChainLoader).enqueue(fromChainImageRequest);
            // The outgoing amount gets a leading minus and is formatted from the raw amount with
            // the decimals chosen in the branch above.
            bridgeHistoryBinding.tvFromAmount.setText("-" + FormatUtilsKt.formatCompact(bridgeHistory.getFromTokenAmount(), decimals, 9));
            // A record without a destination token only has its received amount cleared to an
            // empty string; the destination token views are not touched.
            if (bridgeHistory.getToToken() != null) {
                ChainInfo chainById3 = ChainInfoUtils.getChainById(bridgeHistory.getToToken().getChainId());
                isEvmNativeAddress2 = ChainExtKt.isEvmNativeAddress(bridgeHistory.getToToken().getAddress());
                // Same native-address test as for the source: the destination chain supplies icon,
                // symbol and decimals when the address is native.
                if (isEvmNativeAddress2) {
                    ImageView imageView4 = bridgeHistoryBinding.ivToToken;
                    Intrinsics.checkNotNullExpressionValue(imageView4, "ivToToken");
                    String toNativeIcon = ChainInfoUtils.getNativeCurrencyIcon(chainById3);
                    ImageLoader toImageLoader = Coil.imageLoader(imageView4.getContext());
                    ImageRequest.Builder toRequest = new ImageRequest.Builder(imageView4.getContext());
                    toRequest.data(toNativeIcon);
                    toRequest.target(imageView4);
                    toRequest.transformations(ArraysKt.asList(
                            new Transformation[] { new CircleCropTransformation() }));
                    toRequest.placeholder(R.drawable.pn_ic_token_normal);
                    ImageLoaderUtils.load(toRequest, R.drawable.pn_ic_token_normal, toImageLoader);
                    bridgeHistoryBinding.tvToSymbol.setText(chainById3.getNativeCurrency().getSymbol());
                    decimals = chainById3.getNativeCurrency().getDecimals();
                } else {
                    ImageView imageView5 = bridgeHistoryBinding.ivToToken;
                    Intrinsics.checkNotNullExpressionValue(imageView5, "ivToToken");
                    String toLogoURI = bridgeHistory.getToToken().getLogoURI();
                    ImageLoader toImageLoader = Coil.imageLoader(imageView5.getContext());
                    ImageRequest.Builder toRequest = new ImageRequest.Builder(imageView5.getContext());
                    toRequest.data(toLogoURI);
                    toRequest.target(imageView5);
                    toRequest.transformations(ArraysKt.asList(
                            new Transformation[] { new CircleCropTransformation() }));
                    toRequest.placeholder(R.drawable.pn_ic_token_normal);
                    ImageLoaderUtils.load(toRequest, R.drawable.pn_ic_token_normal, toImageLoader);
                    TextView textView = bridgeHistoryBinding.tvToSymbol;
                    BridgeGetQuoteToken toToken = bridgeHistory.getToToken();
                    Intrinsics.checkNotNull(toToken);
                    textView.setText(toToken.getSymbol());
                    decimals = bridgeHistory.getToToken().getDecimals();
                }

                TextView textView2 = bridgeHistoryBinding.tvToAmount;
                String toTokenAmount = bridgeHistory.getToTokenAmount();
                Intrinsics.checkNotNull(toTokenAmount);
                // The incoming amount gets a plus sign; checkNotNull throws if the record has a
                // destination token but no destination amount.
                textView2.setText("+" + FormatUtilsKt.formatCompact(toTokenAmount, decimals, 9));
            } else {
                bridgeHistoryBinding.tvToAmount.setText("");
            }
            // The destination chain is looked up from the record's toChainId, not from the
            // destination token, so its icon is shown even when there is no destination token.
            ImageView imageView6 = bridgeHistoryBinding.ivToChain;
            Intrinsics.checkNotNullExpressionValue(imageView6, "ivToChain");
            String toChainIcon = ChainInfoUtils.getChainById(bridgeHistory.getToChainId()).getIcon();
            ImageLoader toChainLoader = Coil.imageLoader(imageView6.getContext());
            ImageRequest.Builder toChainRequest = new ImageRequest.Builder(imageView6.getContext());
            toChainRequest.data(toChainIcon);
            toChainRequest.target(imageView6);
            ImageRequest toChainImageRequest = toChainRequest.build();
            ((ImageLoader) toChainLoader).enqueue(toChainImageRequest);
            TextView textView3 = bridgeHistoryBinding.tvStatus;
            // Pending is checked before done. A record that is neither gets an empty label.
            String string = bridgeHistory.isPending()
                    ? this.getContext().getString(R.string.pn_pending)
                    : bridgeHistory.isDone()
                            ? this.getContext().getString(R.string.pn_confirmed)
                            : "";

            Intrinsics.checkNotNull(string);
            textView3.setText(string);
            TextView textView4 = bridgeHistoryBinding.tvStatus;
            // Only pending uses the accent colour. Every other status, including the empty label,
            // uses the success colour.
            int obtainColor = bridgeHistory.isPending()
                    ? ContextStyledAttributes.obtainColor(
                            this.getContext(),
                            new int[] { network.particle.theme.R.attr.pnAccent },
                            "obtainStyledAttributes(...)",
                            0,
                            0)
                    : ContextStyledAttributes.obtainColor(
                            this.getContext(),
                            new int[] { network.particle.theme.R.attr.pnBgSuccess },
                            "obtainStyledAttributes(...)",
                            0,
                            0);
            textView4.setTextColor(obtainColor);
        }
    }

    /**
     * Returning a data-binding holder here is what lets convert read the generated binding from
     * each row.
     */
    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return new BaseDataBindingHolder(view);
    }
}
