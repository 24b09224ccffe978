/*
 * List adapter for smart-account providers in the pn_item_smart_account layout. Each row shows a
 * round provider icon, the provider's display name, a check mark for the selected item, and an
 * enabled or disabled look depending on whether the item can be chosen. Holders are data-binding
 * holders so that convert can reach the row's binding.
 */
package com.zendetor.gui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.base.ext.ViewExtKt;
import com.zendetor.base.utils.ResUtils;
import com.zendetor.gui.ui.setting.experimental.adapter.SmartAccountItem;
import kotlin.collections.ArraysKt;
import coil.transform.CircleCropTransformation;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class SmartAccountAdapter extends BaseQuickAdapter {
    public SmartAccountAdapter() {
        super(R.layout.pn_item_smart_account);
    }

    @Override
    public final void convert(BaseViewHolder viewHolder, Object data) {
        BaseDataBindingHolder holder = (BaseDataBindingHolder) viewHolder;
        SmartAccountItem item = (SmartAccountItem) data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        SmartAccountItemBinding dataBinding = (SmartAccountItemBinding) holder.getDataBinding();
        // A row whose binding is missing is left as it was.
        if (dataBinding != null) {
            ImageView providerIcon = dataBinding.ivProviderIcon;
            Intrinsics.checkNotNullExpressionValue(providerIcon, "ivProviderIcon");
            ResUtils utils = ResUtils.INSTANCE;
            // Lower-cased with Locale.ROOT so the resource name does not depend on the device
            // language; an api name of "ABC" gives "pn_ic_abc" below.
            String apiName = item.getIaaService().getIAAProvider().getApiName().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(apiName, "toLowerCase(...)");
            Integer iconId = utils.getChainIconId("pn_ic_".concat(apiName));
            ImageLoader requestManager = Coil.imageLoader(providerIcon.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(providerIcon.getContext());
            // The icon id from ResUtils becomes the placeholder, and the request targets
            // providerIcon with a circle crop transformation.
            builder.placeholder(iconId);
            builder.target(providerIcon).transformations(ArraysKt.asList(new Transformation[]{new CircleCropTransformation()}));
            ImageRequest request = builder.build();
            ((ImageLoader) requestManager).enqueue(request);
            dataBinding.tvName.setText(item.getIaaService().getIAAProvider().getUiDisplayName());
            // The hidden state uses INVISIBLE, not GONE, so the check mark keeps its space and
            // the row does not shift.
            if (item.getSelected()) {
                dataBinding.ivSelected.setVisibility(View.VISIBLE);
            } else {
                dataBinding.ivSelected.setVisibility(View.INVISIBLE);
            }
            if (item.getCanSelect()) {
                // Whether the row can be chosen is shown through ViewExtKt helpers on the whole
                // root view, not on a single child.
                View root = dataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtKt.statusEnable(root);
            } else {
                View root = dataBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ViewExtKt.statusDisable(root);
            }
        }
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // convert casts every holder to BaseDataBindingHolder, so this override must keep
        // returning that type.
        return new BaseDataBindingHolder<>(view);
    }
}
