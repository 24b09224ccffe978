/*
 * Renders one token balance-change row in a multi-type transaction list as signed, colored amount
 * text with a round token icon. convert first picks a color and sign from the entity's checked
 * flag, and a neutral transaction can then override both. It then formats the amount from the
 * token change's raw value and decimals, and starts an asynchronous image load. The entity's
 * transInfo and tokenChanges must both be non-null, or a Kotlin null check fails.
 */
package com.zendetor.gui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.ContextStyledAttributes;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.transform.Transformation;
import coil.transform.CircleCropTransformation;
import com.zendetor.core.StringUtils;

public final class TokenTransItemProvider extends BaseItemProvider {
    /**
     * Type 1 must match the type the adapter assigns to token rows, so that this provider is
     * chosen for them.
     */
    public final int getItemViewType() {
        return 1;
    }

    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_token;
    }

    @Override // com.chad.library.adapter.base.provider.BaseItemProvider
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        String sign;
        ProviderMultiEntity providerMultiEntity = (ProviderMultiEntity)obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(providerMultiEntity, "data");
        TextView textView = (TextView)baseViewHolder.getView(R.id.tvTransUIAmount);
        ImageView imageView = (ImageView)baseViewHolder.getView(R.id.ivChangedToken);
        // Checked entries are shown as decreases, with the error color and a minus sign. All other
        // entries get the success color and a plus sign.
        if (providerMultiEntity.checked) {
            Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            textView.setTextColor(ContextStyledAttributes.resolveColor(context, new int[]{network.particle.theme.R.attr.pnTextErrorPrimary}, "obtainStyledAttributes(...)", 0, 0));
            sign = "-";
        } else {
            Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            textView.setTextColor(ContextStyledAttributes.resolveColor(context2, new int[]{network.particle.theme.R.attr.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0));
            sign = "+";
        }
        TransInfoEvm transInfoEvm = providerMultiEntity.transInfo;
        Intrinsics.checkNotNull(transInfoEvm);
        // A neutral transaction overrides both the color and the sign set above, so the checked
        // flag only affects non-neutral rows.
        if (TransInfoTextFormatter.isNeutral(transInfoEvm)) {
            Context context3 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            textView.setTextColor(ContextStyledAttributes.resolveColor(context3, new int[]{network.particle.theme.R.attr.pnTextOnPrimary}, "obtainStyledAttributes(...)", 0, 0));
            sign = "";
        }
        StringBuilder textBuilder = StringUtils.newBuilder(sign);
        EstimatedChangesToken estimatedChangesToken = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken);
        String amountChange = estimatedChangesToken.getAmountChange();
        EstimatedChangesToken estimatedChangesToken2 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken2);
        // The text is the sign, the compact amount built from the raw change and its decimals, a
        // space, and the symbol. For example, a non-neutral unchecked change for symbol TOK reads
        // "+<amount> TOK".
        StringBuilder append = textBuilder.append(FormatUtilsKt.formatCompact(amountChange, estimatedChangesToken2.getDecimals(), 9)).append(' ');
        EstimatedChangesToken estimatedChangesToken3 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken3);
        String builder = append.append(estimatedChangesToken3.getSymbol()).toString();
        textView.setText(builder);
        EstimatedChangesToken estimatedChangesToken4 = providerMultiEntity.tokenChanges;
        Intrinsics.checkNotNull(estimatedChangesToken4);
        String image = estimatedChangesToken4.getImage();
        // Coil's shared loader for the view's context runs the request. The builder targets the
        // ImageView and applies a circle crop.
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageView.getContext());
        requestBuilder.data(image);
        requestBuilder.target(imageView).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
        // The default token drawable is shown if the icon load fails.
        ImageLoaderUtils.loadImageInto(requestBuilder, R.drawable.pn_ic_token_normal, imageLoader);
    }
}
