/*
 * Quick adapter that renders each supported bridge token as a row with a title, a round icon and a
 * formatted amount. Rows use the pn_item_bridge_choice_token layout and a data-binding holder.
 * convert decides the title and the icon source by whether the token address is the EVM native
 * address, then loads the icon with Coil as a circle crop.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.net.data.resp.BridgeSupportedToken;
import com.zendetor.base.ChainExtKt;
import com.zendetor.base.utils.ChainUtils;
import coil.Coil;
import coil.transform.CircleCropTransformation;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import coil.ImageLoader;
import coil.request.ImageRequest;

public final class BridgeTokenChoiceAdapter extends BaseQuickAdapter {
  public BridgeTokenChoiceAdapter() {
    super(R.layout.pn_item_bridge_choice_token);
  }

  @Override
  public final BaseViewHolder createBaseViewHolder(android.view.View view) {
    // convert reads the row binding, so rows need a data-binding holder.
    return new BaseDataBindingHolder(view);
  }

  @Override // com.chad.library.adapter.base.BaseQuickAdapter
  public final void convert(BaseViewHolder baseViewHolder, Object obj) {
    BaseDataBindingHolder holder = (BaseDataBindingHolder) baseViewHolder;
    BridgeSupportedToken item = (BridgeSupportedToken) obj;
    String symbol;
    Intrinsics.checkNotNullParameter(holder, "holder");
    Intrinsics.checkNotNullParameter(item, "item");
    ImageTitleSubtitleBinding dataBinding = (ImageTitleSubtitleBinding) holder.getDataBinding();
    // getDataBinding may return null when the row view carries no binding, and then the row is
    // left as it was.
    if (dataBinding != null) {
      TextView textView = dataBinding.titleText;
      // Title rules: the token symbol if it is non-empty; otherwise the chain's native currency
      // symbol for the native address, else the abbreviated hex address. For example, an item with
      // an empty symbol and a non-native address shows its shortened address.
      if (!TextUtils.isEmpty(item.getSymbol())) {
        symbol = item.getSymbol();
      } else {
        String tokenAddress = item.getAddress();
        Intrinsics.checkNotNullParameter(tokenAddress, "<this>");
        if (ChainExtKt.isEvmNativeAddress(tokenAddress)) {
          symbol = ChainUtils.INSTANCE.getChainInfo(item.getChainId()).getNativeCurrency().getSymbol();
        } else {
          symbol = FormatUtilsKt.abbreviateHex(item.getAddress());
        }
      }
      textView.setText(symbol);
      // The native check is repeated for the icon. Native tokens use the chain's native currency
      // icon and other tokens use their logoURI.
      String address = item.getAddress();
      Intrinsics.checkNotNullParameter(address, "<this>");
      if (ChainExtKt.isEvmNativeAddress(address)) {
        ImageView imageView = dataBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivIcon");
        String nativeCurrencyIcon = ChainInfoUtils.getNativeCurrencyIcon(ChainInfoUtils.getChainById(item.getChainId()));
        ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder request = new ImageRequest.Builder(imageView.getContext());
        request.data(nativeCurrencyIcon);
        request.target(imageView);
        request.transformations(kotlin.collections.ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
        // Both branches show the circle placeholder while loading and pass pn_ic_token_normal as
        // the helper's drawable argument, so the two branches differ only in the data source.
        request.placeholder(R.drawable.pn_ic_placeholder_circle);
        ImageLoaderUtils.loadImageInto(request, R.drawable.pn_ic_token_normal, imageLoader);
      } else {
        ImageView imageView2 = dataBinding.iconImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "ivIcon");
        String logoURI = item.getLogoURI();
        ImageLoader imageLoader2 = Coil.imageLoader(imageView2.getContext());
        ImageRequest.Builder request2 = new ImageRequest.Builder(imageView2.getContext());
        request2.data(logoURI);
        request2.target(imageView2);
        request2.transformations(kotlin.collections.ArraysKt.toList(new Transformation[]{new CircleCropTransformation()}));
        request2.placeholder(R.drawable.pn_ic_placeholder_circle);
        ImageLoaderUtils.loadImageInto(request2, R.drawable.pn_ic_token_normal, imageLoader2);
      }
      TextView textView2 = dataBinding.subtitleText;
      // The same decimals value fills both the second and the last arguments of
      // AmountFormatter.format, with empty strings for the two arguments between them.
      int decimals = item.getDecimals();
      textView2.setText(AmountFormatter.format(item.getAmount(), item.getDecimals(), "", "", decimals));
    }
  }
}
