/*
 * Renders an NFT balance change row for view type 2 of a multi-type list. The row shows a signed,
 * colored amount, the NFT name or a token-id fallback, and the NFT image with 18dp rounded corners
 * loaded through Coil.
 */
package com.zendetor.gui;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.core.ContextStyledAttributes;
import coil.Coil;
import coil.request.ImageRequest;
import coil.ImageLoader;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.NumberConverter;
import coil.RealImageLoader;
import coil.transform.RoundedCornersTransformation;
import com.zendetor.core.StringUtils;

import java.math.BigInteger;

public final class NftChangeItemProvider extends BaseItemProvider<ProviderMultiEntity> {
    @Override
    public final int getItemViewType() {
        // The multi-type adapter routes entities whose item type is 2 to this provider.
        return 2;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.pn_item_trans_type_nft;
    }

    @Override
    public final void convert(BaseViewHolder helper, ProviderMultiEntity data) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(data, "data");
        ImageView ivNft = (ImageView) helper.getView(R.id.ivChangedNFT);
        TextView tvNftName = (TextView) helper.getView(R.id.tvNftName);
        TextView tvAmount = (TextView) helper.getView(R.id.tvNFTAmount);
        // When checked is true, the amount gets a minus sign in the pnTextErrorPrimary color;
        // otherwise it gets a plus sign in the pnBgSuccess color.
        boolean inbound = data.checked;
        EstimatedChangesNft nftChange = data.nftChanges;
        // nftChanges must be set on every entity shown as type 2; checkNotNull throws
        // NullPointerException otherwise.
        Intrinsics.checkNotNull(nftChange);
        String operator;
        if (inbound) {
            Context context = tvAmount.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            tvAmount.setTextColor(ContextStyledAttributes.getColor(context, new int[]{network.particle.theme.R.attr.pnTextErrorPrimary}, "obtainStyledAttributes(...)", 0, 0));
            operator = "-";
        } else {
            Context context = tvAmount.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            tvAmount.setTextColor(ContextStyledAttributes.getColor(context, new int[]{network.particle.theme.R.attr.pnBgSuccess}, "obtainStyledAttributes(...)", 0, 0));
            operator = "+";
        }
        // The sign comes only from operator, because abs drops the sign of the parsed amount. For
        // example, "-3" shows as "-3" when checked and "+3" when not. Non-numeric text makes the
        // BigInteger constructor throw NumberFormatException.
        tvAmount.setText(StringUtils.toBuilder(operator).append(new BigInteger(nftChange.getAmountChange()).abs()).toString());
        // A null or empty name falls back to the token id, so token id "42" shows as "NFT#42".
        tvNftName.setText(!TextUtils.isEmpty(nftChange.getName()) ?
                nftChange.getName() : "NFT#" + nftChange.getTokenId());

        String image = nftChange.getImage();
        ImageLoader imageLoader = Coil.imageLoader(ivNft.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(ivNft.getContext());
        builder.data(image);
        builder.target(ivNft);
        // The same loading drawable is used while loading and on failure.
        builder.placeholder(R.drawable.pn_nft_loading);
        builder.error(R.drawable.pn_nft_loading);
        // The corner radius is 18dp converted to pixels for the current screen density.
        builder.transformations(kotlin.collections.ArraysKt.toList(
                new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(18.0F))}));
        ImageRequest request = builder.build();
        ((RealImageLoader) imageLoader).enqueue(request);
    }
}
