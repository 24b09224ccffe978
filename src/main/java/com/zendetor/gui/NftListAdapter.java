/*
 * Shows a paged grid of NftInfo rows and compares items with NftInfoDiffCallback.
 * onCreateViewHolder inflates an ItemBinding and copies hideScamNft into the static
 * LazyBindingViewHolder.isInitialized flag. onBindViewHolder reads that flag back, gives the row
 * the view model and item, records the item in SelectedNftHolder, loads the icon through Coil and
 * sizes the image as a square from the holder's lazily computed value. Because the flag and
 * SelectedNftHolder are static, every adapter and row reads and writes the same values.
 */
package com.zendetor.gui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zendetor.api.infrastructure.db.table.NftInfo;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.Logger;
import coil.Coil;
import coil.ImageLoader;
import androidx.paging.PagingDataAdapter;
import coil.transform.RoundedCornersTransformation;
import com.zendetor.core.NumberConverter;
import coil.request.ImageRequest;
import kotlin.collections.ArraysKt;
import kotlinx.coroutines.Dispatchers;

public final class NftListAdapter extends PagingDataAdapter {
    public static final NftInfoDiffCallback DIFF_CALLBACK;

    /**
     * Reaches binding only through onCreateViewHolder, which copies it into the static flag that
     * every bind reads.
     */
    public boolean hideScamNft;

    static {
        DIFF_CALLBACK = new NftInfoDiffCallback();
    }
    public final TransactionPagerHolder viewModel;

    public NftListAdapter(final TransactionPagerHolder viewModel) {
        // The refresh diff runs on the main thread, as in TokenListAdapter2: on a worker, a newer
        // list cancelled it after the adapter had taken the new rows, and the grid's holders no
        // longer matched the adapter.
        super(NftListAdapter.DIFF_CALLBACK, Dispatchers.getMain(), Dispatchers.getMain());
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder o, final int n) {
        final LazyBindingViewHolder lazyBindingViewHolder = (LazyBindingViewHolder)o;
        Intrinsics.checkNotNullParameter(lazyBindingViewHolder, "holder");
        // getItem returns null for a placeholder that paging has not loaded yet, and such a row is
        // left as it was.
        final NftInfo nftInfo = (NftInfo)this.getItem(n);
        if (nftInfo != null) {
            final TransactionPagerHolder viewModel = this.viewModel;
            Intrinsics.checkNotNullParameter(viewModel, "viewModel");
            lazyBindingViewHolder.binding.setViewModel(viewModel);
            lazyBindingViewHolder.binding.setNftInfo(nftInfo);
            final ItemBinding binding = lazyBindingViewHolder.binding;
            // Each bind overwrites SelectedNftHolder's static token name and NFT with this row, so
            // they end up holding the last row bound. The holder object is then handed to the
            // binding.
            final SelectedNftHolder instance = SelectedNftHolder.INSTANCE;
            final String nftName = nftInfo.getNftName();
            Intrinsics.checkNotNullParameter(nftName, "<set-?>");
            SelectedNftHolder.selectedToken = nftName;
            // The name and the image must be non-null, otherwise checkNotNullParameter throws.
            Intrinsics.checkNotNullParameter(nftInfo.getImage(), "<set-?>");
            SelectedNftHolder.selectedNft = nftInfo;
            binding.setSelectedHolder(instance);
            // A scam NFT gets the bundled scam drawable only when the flag is set. Otherwise, and
            // for every row when the flag is clear, the row's own image is loaded.
            if (LazyBindingViewHolder.isInitialized && nftInfo.isScamNFT()) {
                final ImageView ivIcon = lazyBindingViewHolder.binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                final Integer value = R.drawable.pn_ic_nft_scam;
                final ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
                final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivIcon.getContext());
                imageRequestBuilder.data(value);
                imageRequestBuilder.target(ivIcon);
                // The corners are rounded by 18dp converted to pixels, the same radius the normal
                // image path uses.
                imageRequestBuilder.transformations(ArraysKt.asList(new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(18.0f))}));
                // The request is enqueued rather than executed, so the icon reaches ivIcon
                // asynchronously.
                final ImageRequest request = imageRequestBuilder.build();
                ((ImageLoader)imageLoader).enqueue(request);
            }
            else {
                Logger.log("nft image: " + nftInfo.getImage());
                final ImageView ivIcon2 = lazyBindingViewHolder.binding.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon2, "ivIcon");
                final String image = nftInfo.getImage();
                final ImageLoader imageLoader2 = Coil.imageLoader(ivIcon2.getContext());
                final ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivIcon2.getContext());
                imageRequestBuilder.data(image);
                imageRequestBuilder.target(ivIcon2);
                // The loading drawable shows while the request runs and also stays in place if the
                // image fails to load.
                imageRequestBuilder.placeholder(R.drawable.pn_nft_loading);
                imageRequestBuilder.error(R.drawable.pn_nft_loading);
                imageRequestBuilder.transformations(ArraysKt.asList(new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(18.0f))}));
                final ImageRequest request2 = imageRequestBuilder.build();
                ((ImageLoader)imageLoader2).enqueue(request2);
            }
            // Applies the new viewModel, nftInfo and holder values right away instead of on the
            // next frame, so a recycled row does not briefly show the previous item's data.
            lazyBindingViewHolder.binding.executePendingBindings();
            final ViewGroup.LayoutParams layoutParams = lazyBindingViewHolder.binding.imageLayout.getLayoutParams();
            Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
            // Half of the holder's lazily computed value is the base for each column. Example:
            // 1080 gives 540, and with an 8px left margin, 4px left padding and 10dp at 30px, the
            // side is 540 - 16 - 8 - 30 = 486.
            final int n2 = ((Number)lazyBindingViewHolder.lazyDefault.getValue()).intValue() / 2;
            final View rlCard = lazyBindingViewHolder.binding.rlCard;
            Intrinsics.checkNotNullExpressionValue(rlCard, "rlCard");
            final ViewGroup.LayoutParams layoutParams2 = rlCard.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams3;
            // When the card's layout params carry no margins, its margin counts as 0.
            if (layoutParams2 instanceof ViewGroup.MarginLayoutParams) {
                layoutParams3 = (ViewGroup.MarginLayoutParams)layoutParams2;
            }
            else {
                layoutParams3 = null;
            }
            // Square item: half the width minus the card's margins, padding and a fixed gap.
            layoutParams.width = (layoutParams.height = n2 - ((layoutParams3 != null) ? layoutParams3.leftMargin : 0) * 2 - lazyBindingViewHolder.binding.rlCard.getPaddingLeft() * 2 - NumberConverter.dpToPx(10.0f));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // hideScamNft is written into the static flag just before inflating, so the most recent
        // create call decides the flag that every later bind reads.
        final boolean previous = LazyBindingViewHolder.isInitialized;
        LazyBindingViewHolder.isInitialized = this.hideScamNft;
        final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new LazyBindingViewHolder(binding);
    }
}
