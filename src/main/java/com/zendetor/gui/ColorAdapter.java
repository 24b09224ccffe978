/*
 * RecyclerView adapter for string items that colors each card by its position in a repeating cycle
 * of three. Every bind resolves the theme's three surface colors. The card background then takes a
 * fixed translucent tint, and the text and icon take the matching surface color, both chosen by
 * position modulo 3. Items that pass isValidAddress are shown through ClipboardUtils.shortAddress;
 * any other item is shown as given.
 */
package com.zendetor.gui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import kotlin.collections.ArraysKt;
import com.zendetor.core.ContextStyledAttributes;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ColorAdapter extends BaseQuickAdapter {
    /**
     * Three fixed tint colors indexed by adapter position % 3; their order in the list decides
     * which row gets which tint.
     */
    public final List tintColors = ArraysKt.asList(new Integer[]{Integer.valueOf(Color.parseColor("#3333C759")), Integer.valueOf(Color.parseColor("#334DAFFF")), Integer.valueOf(Color.parseColor("#33F59E0B"))});
    /**
     * Gets pnSurface1, pnSurface2 and pnSurface3 appended on every bind; lookups use position % 3,
     * so only indices 0 to 2 are ever read.
     */
    public final ArrayList surfaceColors = new ArrayList();

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Returns a data-binding holder so convert can cast it and reach the row's generated
        // binding.
        return new BaseDataBindingHolder(view);
    }

    public ColorAdapter() {
        super(R.layout.pn_item_did);
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        int[] iArr = {network.particle.theme.R.attr.pnSurface1};
        Context context = getContext();
        Intrinsics.checkNotNullParameter(context, "context");
        // Resolves the surface color from its theme attribute in the adapter's context.
        int color = ContextStyledAttributes.resolveColor(context, iArr, "obtainStyledAttributes(...)", 0, 0);
        int[] iArr2 = {network.particle.theme.R.attr.pnSurface2};
        Context context2 = getContext();
        Intrinsics.checkNotNullParameter(context2, "context");
        int color2 = ContextStyledAttributes.resolveColor(context2, iArr2, "obtainStyledAttributes(...)", 0, 0);
        int[] iArr3 = {network.particle.theme.R.attr.pnSurface3};
        Context context3 = getContext();
        Intrinsics.checkNotNullParameter(context3, "context");
        int color3 = ContextStyledAttributes.resolveColor(context3, iArr3, "obtainStyledAttributes(...)", 0, 0);
        this.surfaceColors.add(Integer.valueOf(color));
        this.surfaceColors.add(Integer.valueOf(color2));
        this.surfaceColors.add(Integer.valueOf(color3));
        CurrencyItemBindingBase currencyItemBindingBase = (CurrencyItemBindingBase) baseDataBindingHolder.getDataBinding();
        // getDataBinding can return null when the view has no binding, and the row is then left
        // unstyled.
        if (currencyItemBindingBase != null) {
            // Example: position 4 gives 4 % 3 = 1, so the card takes the second tint and the text
            // and icon take the second surface color.
            currencyItemBindingBase.cardRoot.setCardBackgroundColor(((Number) this.tintColors.get(baseDataBindingHolder.getAdapterPosition() % 3)).intValue());
            currencyItemBindingBase.tvCurrency.setTextColor(((Number) this.surfaceColors.get(baseDataBindingHolder.getAdapterPosition() % 3)).intValue());
            currencyItemBindingBase.ivIcon.setImageTintList(ColorStateList.valueOf(((Number) this.surfaceColors.get(baseDataBindingHolder.getAdapterPosition() % 3)).intValue()));
            if (AmountUtilsKt.isValidAddress(str)) {
                currencyItemBindingBase.tvCurrency.setText(com.zendetor.core.ClipboardUtils.shortAddress(str));
                return;
            }
            currencyItemBindingBase.tvCurrency.setText(str);
        }
    }
}
