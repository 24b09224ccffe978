/*
 * Renders one row showing the estimated change in the current chain's native currency. The
 * entity's checked flag selects both the sign and the text color: checked gives "-" in the error
 * color, and unchecked gives "+" in the success color. The amount is formatted with the native
 * currency's decimal count and followed by its symbol. The currency icon is requested through the
 * app-wide Coil loader with a circle crop, and pn_ic_token_normal is handed to
 * ImageLoaderUtils.loadImageInto together with the request.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.base.ParticleNetwork;
import com.zendetor.core.ContextStyledAttributes;
import kotlin.collections.ArraysKt;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.StringUtils;

public final class NativeChangeItemProvider extends BaseItemProvider {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String sign;
        ProviderMultiEntity providerMultiEntity = (ProviderMultiEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(providerMultiEntity, "data");

        TextView textView = (TextView) baseViewHolder.getView(R.id.tvTransUIAmount);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.ivChangedToken);
        // Both branches resolve the color from a theme attribute of the text view's own context,
        // so the color follows the active theme.
        if (providerMultiEntity.checked) {
            int[] iArr = {network.particle.theme.R.attr.pnTextErrorPrimary};
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setTextColor(ContextStyledAttributes.resolveColor(context, iArr, "obtainStyledAttributes(...)", 0, 0));
            sign = "-";
        } else {
            int[] iArr2 = {network.particle.theme.R.attr.pnBgSuccess};
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView.setTextColor(ContextStyledAttributes.resolveColor(context2, iArr2, "obtainStyledAttributes(...)", 0, 0));
            sign = "+";
        }

        StringBuilder append = StringUtils.newBuilder(sign);
        EstimatedChangesNative estimatedChangesNative = providerMultiEntity.nativeChanges;
        // Rows routed to this provider must carry nativeChanges; a null value throws here instead
        // of rendering an empty amount.
        Intrinsics.checkNotNull(estimatedChangesNative);
        String amountChange = estimatedChangesNative.getAmountChange();
        ParticleNetwork obtain = ParticleNetwork.INSTANCE;
        // formatCompact receives the raw amount string, the currency's decimal count and 9. The
        // text is then built as sign + formatted amount + space + symbol; for example, "-", "0.5"
        // and symbol "SYM" give "-0.5 SYM".
        StringBuilder append2 = append.append(FormatUtilsKt.formatCompact(amountChange, obtain.getChainInfo().getNativeCurrency().getDecimals(), 9));
        append2.append(' ');
        String string = append2.append(obtain.getChainInfo().getNativeCurrency().getSymbol()).toString();
        textView.setText(string);

        // 加载Token图标
        String nativeCurrencyIcon = ChainInfoUtils.getNativeCurrencyIcon(obtain.getChainInfo());
        ImageLoader requestManager = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(nativeCurrencyIcon);
        // The circle crop is set on the builder before it is handed to the helper, so the loaded
        // icon is cropped round.
        requestBuilder.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));

        ImageLoaderUtils.loadImageInto(requestBuilder, R.drawable.pn_ic_token_normal, requestManager);
    }

    @Override
    public final int getItemViewType() {
        // The multi-type adapter uses view type 0 to route entities to this provider, so another
        // provider returning 0 would clash with it.
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }
}
