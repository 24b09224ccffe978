/*
 * Immutable list entry for a multi-type adapter that pairs a ThemeEnum with a grid span size;
 * getItemType returns the type fixed at construction, which multi-type adapters use to choose the
 * row layout.
 */
package com.zendetor.gui;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zendetor.base.ThemeEnum;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeItem implements MultiItemEntity {
    public final ThemeEnum themeEnum;
    public final int spanSize;
    public final int itemType;

    public ThemeItem(ThemeEnum themeEnum, int spanSize, int itemType) {
        Intrinsics.checkNotNullParameter(themeEnum, "themeEnum");
        this.themeEnum = themeEnum;
        this.spanSize = spanSize;
        this.itemType = itemType;
    }

    @Override // com.chad.library.adapter.base.entity.MultiItemEntity
    public final int getItemType() {
        return this.itemType;
    }
}
