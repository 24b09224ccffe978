/*
 * Data binding for the NFT detail layout that pushes one NftInfo's fields into views and wires the
 * card's click. mapBindings finds views once, using the viewIds index table; the base keeps most
 * of them, and three more are kept here. Setting nftInfo or viewModel sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then takes and clears the flags under a lock and updates only
 * the views those bits cover. Bit 1 tracks nftInfo, bit 2 the view model and bit 4 a full
 * invalidation, and only bit 4 attaches the click listener.
 */
package com.zendetor.gui;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.github.lzyzsd.circleprogresskt.DonutProgress;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.gui.view.expandabletextview.ExpandableTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class NftDetailBinding extends NftDetailBindingBase implements OnIndexSelectedListener {
    /**
     * Slots 11 to 31 are views found by id; lower slots, such as the root at 0 and the bound views
     * at 1 to 9, are not in this table.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Created with this binding as its OnIndexSelectedListener and index 1.
     */
    public final IndexedClickListener clickListener;
    public final MaterialCardView cardView;
    /**
     * Pending-change bits: 1 for nftInfo, 2 for viewModel, 4 for a full invalidation;
     * executeBindings also ORs in 8 to 256 to record how each empty check went. Read and written
     * only under synchronized(this).
     */
    public long dirtyFlags;
    public final TextView nameView;
    public final TextView percentView;

    static {
        viewIds.put(R.id.ivbgNFTOut, 11);
        viewIds.put(R.id.bottomLayout, 12);
        viewIds.put(R.id.appBar, 13);
        viewIds.put(R.id.collapsingToolbar, 14);
        viewIds.put(R.id.flNFT, 15);
        viewIds.put(R.id.flGltf, 16);
        viewIds.put(R.id.svGltf, 17);
        viewIds.put(R.id.mcvNFT, 18);
        viewIds.put(R.id.ivNFT, 19);
        viewIds.put(R.id.iv_3d, 20);
        viewIds.put(R.id.progress, 21);
        viewIds.put(R.id.back, 22);
        viewIds.put(R.id.btQuery, 23);
        viewIds.put(R.id.expandTextView, 24);
        viewIds.put(R.id.expand_collapse, 25);
        viewIds.put(R.id.tvNoDescription, 26);
        viewIds.put(R.id.rlTag, 27);
        viewIds.put(R.id.tvNoAttributes, 28);
        viewIds.put(R.id.rlAddress, 29);
        viewIds.put(R.id.ivCopyAddress, 30);
        viewIds.put(R.id.tv_webSite_title, 31);
    }

    public NftDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // 32 is the slot count, one past the highest index, 31, used in viewIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 32, null, viewIds));
    }

    private NftDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each array index must match the slot the layout and viewIds assign; a wrong index casts
        // the wrong view and throws.
        super(dataBindingComponent, view, (AppBarLayout) bindings[13], (AppCompatImageView) bindings[22], (ImageView) bindings[23], (ExpandableTextView) bindings[24], (TextView) bindings[5], (FrameLayout) bindings[16], (RelativeLayout) bindings[15], (AppCompatImageView) bindings[20], (ImageView) bindings[19], (ImageView) bindings[1], (MaterialCardView) bindings[18], (DonutProgress) bindings[21], (RelativeLayout) bindings[29], (RecyclerView) bindings[27], (RelativeLayout) bindings[8], (SurfaceView) bindings[17], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[28], (TextView) bindings[26], (TextView) bindings[9]);
        // All bits set until invalidateAll below narrows them to 4, so construction always ends
        // with one full rebind pending.
        this.dirtyFlags = -1L;
        // The tags only served to find the bound views during mapBindings and are cleared now that
        // the references are held.
        this.descriptionView.setTag(null);
        this.nftImageView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.cardView = (MaterialCardView) bindings[2];
        this.cardView.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.percentView = (TextView) bindings[7];
        this.percentView.setTag(null);
        this.externalUrlView.setTag(null);
        this.mintView.setTag(null);
        this.imageStatusView.setTag(null);
        this.externalUrlTextView.setTag(null);
        this.setRootTag(view);
        // Built before invalidateAll so the first pass, which sees bit 4, has a listener to
        // attach.
        this.clickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setNftInfo(NftInfo nftInfo) {
        this.nftInfo = nftInfo;
        synchronized (this) {
            // OR keeps bits already set by other setters or invalidation.
            this.dirtyFlags = 1L | this.dirtyFlags;
        }
        // 14 is the same property id that setVariable routes to this setter.
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock means a setter running meanwhile re-marks its
            // bit for the next pass instead of losing it.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NftInfo nftInfo = this.nftInfo;
        // Mask 5 is bits 1 and 4: a new NftInfo or a full invalidation both require the info-based
        // values to be derived again.
        long infoFlags = flags & 5L;
        String image = null;
        String name;
        String externalUrl;
        String mint;
        int sellerFee;
        int imageStatusVisibility;
        int externalUrlVisibility;
        int descriptionVisibility;
        if (infoFlags != 0L) {
            String description;
            Integer sellerFeeBasisPoints;
            // A null NftInfo leaves every text null, the fee zero and image at its initial null.
            if (nftInfo != null) {
                sellerFeeBasisPoints = nftInfo.getSellerFeeBasisPoints();
                name = nftInfo.getName();
                externalUrl = nftInfo.getExternalUrl();
                description = nftInfo.getDescription();
                mint = nftInfo.getMint();
                image = nftInfo.getImage();
            } else {
                sellerFeeBasisPoints = null;
                name = null;
                externalUrl = null;
                description = null;
                mint = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing fee is shown as 0%.
            sellerFee = ViewDataBinding.safeUnbox(sellerFeeBasisPoints);
            boolean noExternalUrl = TextUtils.isEmpty(externalUrl);
            boolean noDescription = TextUtils.isEmpty(description);
            boolean noImage = TextUtils.isEmpty(image);
            if (infoFlags != 0L) {
                flags |= noExternalUrl ? 16L : 8L;
            }
            if ((flags & 5L) != 0L) {
                flags |= noDescription ? 64L : 32L;
            }
            if ((flags & 5L) != 0L) {
                flags |= noImage ? 256L : 128L;
            }
            // Visibility 8 is View.GONE and 0 is View.VISIBLE: the external URL and description
            // views hide when empty, while the image status view is the reverse and shows only
            // when there is no image.
            imageStatusVisibility = 8;
            externalUrlVisibility = noExternalUrl ? 8 : 0;
            descriptionVisibility = noDescription ? 8 : 0;
            if (noImage) {
                imageStatusVisibility = 0;
            }
        } else {
            // These defaults are never applied, because the view updates below use the same mask
            // that selected this branch.
            name = null;
            externalUrl = null;
            mint = null;
            sellerFee = 0;
            imageStatusVisibility = 0;
            descriptionVisibility = 0;
            externalUrlVisibility = 0;
        }
        // Runs when bit 1 or 4 is set, so a change of only the view model updates no view here.
        if ((5L & flags) != 0L) {
            this.descriptionView.setVisibility(descriptionVisibility);
            ImageView imageView = this.nftImageView;
            // Both drawable arguments are the NFT loading image; a null image string is passed
            // through unchanged.
            ImageLoadUtils.loadTokenIcon(imageView, image, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.pn_nft_loading_nft),
                    AppCompatResources.getDrawable(this.nftImageView.getContext(), R.drawable.pn_nft_loading_nft));
            TextViewBindingAdapter.setText(this.nameView, name);
            TextView textView = this.percentView;
            Intrinsics.checkNotNullParameter(textView, "textView");
            // basis points to percent
            BigDecimal bigDecimal = BigDecimal.valueOf((double) sellerFee).divide(new BigDecimal(10000))
                    .multiply(BigDecimal.valueOf(100L));
            // Example: 250 basis points gives 250 / 10000 = 0.025, then ×100 = 2.5, shown as
            // "2.5%". Dividing by 10000 always terminates, so divide cannot throw.
            textView.setText((bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros())
                    .toPlainString() + "%");
            this.externalUrlView.setVisibility(externalUrlVisibility);
            TextViewBindingAdapter.setText(this.mintView, mint);
            this.imageStatusView.setVisibility(imageStatusVisibility);
            TextViewBindingAdapter.setText(this.externalUrlTextView, externalUrl);
        }
        // Bit 4 is set only by the constructor's state and invalidateAll, so the listener is
        // attached on full invalidations, not on every data change.
        if ((flags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.dirtyFlags;
            boolean bl = false;
            // True while any bit is still pending, including bits set by a setter since the last
            // executeBindings.
            if (l != 0L) return true;
            return bl;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by 4, which still refreshes the info
            // views because mask 5 includes it.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // 14 routes to nftInfo and 27 to the view model; any other id returns false to show that
        // this layout does not declare it.
        if (14 == n) {
            object = (NftInfo)object;
            this.setNftInfo((NftInfo)object);
        } else if (27 == n) {
            object = (NftDetailViewModel)object;
            this.setViewModel((NftDetailViewModel)object);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setViewModel(NftDetailViewModel nftDetailViewModel) {
        this.viewModel = nftDetailViewModel;
        synchronized (this) {
            // Bit 2 alone matches neither mask 5 nor 4, so the next executeBindings clears it
            // without touching any view.
            this.dirtyFlags = 2L | this.dirtyFlags;
        }
        this.notifyPropertyChanged(27);
        this.requestRebind();
    }

    @Override
    public final void onIndexSelected(int n) {
        NftDetailViewModel nftDetailViewModel = this.viewModel;
        // Card clicks before a view model is set do nothing; otherwise the view model gets
        // setLoading(true).
        if (nftDetailViewModel == null) return;
        nftDetailViewModel.setLoading(true);
    }
}
