/*
 * Data binding for an empty-state view made of a root layout, an icon and two text views. The
 * title string arrives through setVariable, is marked by dirty bit 1, and is written on the next
 * executeBindings. Dirty bit 2 is set only by invalidateAll, and it also loads the empty-state
 * drawable into the icon through Coil. Flags are read and cleared under the object's lock, so a
 * change made during a pass schedules a fresh one.
 */
package com.zendetor.gui;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import coil.ImageLoader;
import coil.Coil;
import coil.request.ImageRequest;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class EmptyStateBinding extends ViewCenterNoRecordBinding {

    public final ImageView emptyIcon;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 2.
     */
    public long mDirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        SparseIntArray ids = new SparseIntArray();
        viewIdMap = ids;

        // Only tv_no_record_title is located by id, at slot 3; mapBindings fills the other slots
        // from the layout's binding tags.
        ids.put(R.id.tv_no_record_title, 3);
    }

    public EmptyStateBinding(DataBindingComponent dataBindingComponent, View view) {
        this(
                dataBindingComponent,
                view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap)
        );
    }

    private EmptyStateBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        super(dataBindingComponent, view, (RelativeLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        this.emptyIcon = (ImageView) bindings[1];
        this.emptyIcon.setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        setRootTag(view);
        // Queues the first pass, which both loads the icon and writes the title.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other id is refused; for id 15, a value that is not a String throws
        // ClassCastException on the cast.
        if (15 != variableId) {
            return false;
        }
        this.title = (String) value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.title;
        // Mask 3 rewrites the title after either a title change (bit 1) or a full invalidation
        // (bit 2). For example, flags of 1 skip the icon but still set the text.
        long titleFlags = dirtyFlags & 3;
        if ((dirtyFlags & 2) != 0) {
            ImageView imageView = this.emptyIcon;
            Drawable drawable = ContextCompat.getDrawable(imageView.getContext(), R.drawable.pn_gf_empty);
            // Throws if the resource resolves to null, before any image request is built.
            Intrinsics.checkNotNullParameter(drawable, "drawable");
            ImageLoader imageEngine = Coil.imageLoader(imageView.getContext());
            ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
            builder.data(drawable);
            builder.target(imageView);
            ImageRequest request = builder.build();
            ((ImageLoader) imageEngine).enqueue(request);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
