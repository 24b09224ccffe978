/*
 * Shows the NFTs chosen for a batch send as list rows, each with an icon, a name, a token standard
 * and an editable amount between 0 and a per-item maximum. convert fills a row from the item at
 * the holder's adapter position. It then calls updateButtonStates to enable or disable the plus
 * and minus buttons, and setListeners to wire a text watcher and the two buttons. The plus and
 * minus handlers change the item's uiAmount in the adapter's data list and write the same value
 * into the amount field. The data and the field therefore stay in step.
 */
package com.zendetor.gui;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zendetor.api.infrastructure.db.table.NftInfo;
import com.zendetor.base.ext.ViewExtKt;
import com.zendetor.gui.ui.batch_operate.BatchSendNftInfo;
import com.zendetor.core.AmountButtonClickListener;
import kotlin.collections.ArraysKt;
import coil.transform.RoundedCornersTransformation;
import coil.RealImageLoader;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.Coil;
import coil.transform.Transformation;
import kotlin.jvm.internal.Intrinsics;
import com.zendetor.core.NumberConverter;

import java.util.Map;
import java.util.WeakHashMap;

public final class BatchSendNftAdapter extends BaseQuickAdapter<BatchSendNftInfo, BaseViewHolder> {

    /**
     * When true, items whose NftInfo reports isScamNFT show the scam drawable instead of their own
     * image. The flag is read on each bind, so a change only shows after rows are bound again.
     */
    public boolean showScamWarning;

    /**
     * The amount watcher currently attached to each amount field, so a rebind replaces it.
     */
    private final Map<View, TextWatcher> amountWatchers = new WeakHashMap<>();

    /**
     * The row layout is inflated through data binding, which is why createBaseViewHolder returns a
     * binding-aware holder.
     */
    public BatchSendNftAdapter() {
        super(R.layout.pn_item_batch_send_choice_nft);
    }

    @Override
    public final BaseViewHolder createBaseViewHolder(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // convert casts the holder to BaseDataBindingHolder and reads getDataBinding, so this
        // holder type is required.
        return new BaseDataBindingHolder(view);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, BatchSendNftInfo batchSendNftInfo) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        Intrinsics.checkNotNullParameter(batchSendNftInfo, "item");
        BaseDataBindingHolder baseDataBindingHolder = (BaseDataBindingHolder) baseViewHolder;
        // getDataBinding may be null, and in that case the row is left untouched.
        AmountEditHolder amountEditHolder = (AmountEditHolder) baseDataBindingHolder.getDataBinding();
        if (amountEditHolder != null) {
            // The item is read from the data list at bindingAdapterPosition, the same lookup used
            // by the click handlers and updateButtonStates.
            BatchSendNftInfo batchSendNftInfo2 = (BatchSendNftInfo) this.getData().get(baseDataBindingHolder.getBindingAdapterPosition());
            NftInfo nftInfo = batchSendNftInfo2.getNftInfo();
            // Scam items load a local drawable with no placeholder or error image. Other items
            // load their image source with the loading drawable as both placeholder and error
            // fallback.
            if (this.showScamWarning && nftInfo.isScamNFT()) {
                ImageView ivIcon = amountEditHolder.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon, "ivIcon");
                Integer scamIcon = R.drawable.pn_ic_nft_scam;
                ImageLoader imageLoader = Coil.imageLoader(ivIcon.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(ivIcon.getContext());
                builder.data(scamIcon);
                builder.target(ivIcon);
                // Both branches round the corners by 18 dp, converted to pixels through
                // NumberConverter.dpToPx before the request is built.
                builder.transformations(ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(18.0f))}));
                ImageRequest request = builder.build();
                ((RealImageLoader) imageLoader).enqueue(request);
            } else {
                ImageView ivIcon2 = amountEditHolder.ivIcon;
                Intrinsics.checkNotNullExpressionValue(ivIcon2, "ivIcon");
                String image = nftInfo.getImage();
                ImageLoader imageLoader2 = Coil.imageLoader(ivIcon2.getContext());
                ImageRequest.Builder builder2 = new ImageRequest.Builder(ivIcon2.getContext());
                builder2.data(image);
                builder2.target(ivIcon2);
                builder2.placeholder(R.drawable.pn_nft_loading);
                builder2.error(R.drawable.pn_nft_loading);
                builder2.transformations(ArraysKt.toList(new Transformation[]{new RoundedCornersTransformation(NumberConverter.dpToPx(18.0f))}));
                ImageRequest request2 = builder2.build();
                ((RealImageLoader) imageLoader2).enqueue(request2);
            }
            // The 3D marker is hidden explicitly in the else branch because a recycled row could
            // still show it from an earlier item.
            if (nftInfo.is3d()) {
                amountEditHolder.ivThreeD.setVisibility(View.VISIBLE);
            } else {
                amountEditHolder.ivThreeD.setVisibility(View.GONE);
            }
            // Button states come from the stored uiAmount. For example, amount 3 with max 3
            // disables plus and leaves minus enabled.
            updateButtonStates(amountEditHolder, baseDataBindingHolder);
            amountEditHolder.tvMaxAmount.setText(String.valueOf(batchSendNftInfo2.getUiAmountMax()));
            amountEditHolder.tvNftName.setText(batchSendNftInfo2.getNftInfo().getNftName());
            // isSemiFungible is a nullable Boolean. Only an exact TRUE gives the ERC-1155 label,
            // while false or null gives ERC-721.
            amountEditHolder.tvStandard.setText(Intrinsics.areEqual(nftInfo.isSemiFungible(), Boolean.TRUE) ? getContext().getString(R.string.pn_erc1155) : getContext().getString(R.string.pn_erc721));
            // This setText runs before setListeners. Any watcher an earlier bind attached to this
            // field is still in place at this point and is only swapped out afterwards.
            amountEditHolder.etAmount.setText(String.valueOf(batchSendNftInfo2.getUiAmount()));
            setListeners(amountEditHolder, baseDataBindingHolder);
        }
    }

    /**
     * Replaces the amount watcher instead of adding a second one. A recycled row would otherwise
     * collect one watcher per bind, and each would react to every edit.
     */
    public final void setListeners(AmountEditHolder amountEditHolder, BaseDataBindingHolder baseDataBindingHolder) {
        // Set text change listener for amount EditText
        TextWatcher oldWatcher = amountWatchers.get(amountEditHolder.etAmount);
        // The lookup is null on the first bind of a given field, so there is nothing to remove.
        if (oldWatcher != null) {
            amountEditHolder.etAmount.removeTextChangedListener(oldWatcher);
        }
        // The new watcher gets the holder, the binding and this adapter, so it can reach the same
        // item and views as the click handlers.
        BatchSendAmountWatcher watcher = new BatchSendAmountWatcher(baseDataBindingHolder, amountEditHolder, this);
        amountEditHolder.etAmount.addTextChangedListener(watcher);
        // Recording the watcher lets the next bind remove it. The click listeners below need no
        // such bookkeeping because setOnClickListener replaces any earlier listener.
        amountWatchers.put(amountEditHolder.etAmount, watcher);

        // Set click listener for Add button
        amountEditHolder.tvAdd.setOnClickListener(new AmountButtonClickListener(baseDataBindingHolder, this, amountEditHolder, 0));

        // Set click listener for Minus button
        amountEditHolder.tvMinus.setOnClickListener(new AmountButtonClickListener(baseDataBindingHolder, this, amountEditHolder, 1));
    }

    /**
     * Increments the item's uiAmount by one only while the result stays at or below uiAmountMax.
     * For example, 4 with max 5 becomes 5, while 5 with max 5 is left unchanged.
     */
    public static final void onAddClick(BaseDataBindingHolder baseDataBindingHolder, BatchSendNftAdapter batchSendNftAdapter, AmountEditHolder amountEditHolder, View view) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "$holder");
        Intrinsics.checkNotNullParameter(batchSendNftAdapter, "this$0");
        Intrinsics.checkNotNullParameter(amountEditHolder, "$this_setListeners");
        // The position is read at click time, so the item is looked up wherever the row currently
        // sits.
        int bindingAdapterPosition = baseDataBindingHolder.getBindingAdapterPosition();
        int uiAmount = ((BatchSendNftInfo) batchSendNftAdapter.getData().get(bindingAdapterPosition)).getUiAmount();
        int uiAmountMax = ((BatchSendNftInfo) batchSendNftAdapter.getData().get(bindingAdapterPosition)).getUiAmountMax();
        int i = uiAmount + 1;
        if (i <= uiAmountMax) {
            ((BatchSendNftInfo) batchSendNftAdapter.getData().get(bindingAdapterPosition)).setUiAmount(i);
            // The data is updated first and then the field, so the field's watcher sees the new
            // value. The cursor is then moved after the last digit.
            amountEditHolder.etAmount.setText(String.valueOf(i));
            amountEditHolder.etAmount.setSelection(amountEditHolder.etAmount.getText().length());
        }
    }

    /**
     * Decrements uiAmount by one, stopping at 0: 1 becomes 0, while 0 stays 0. No upper bound is
     * checked here.
     */
    public static final void onMinusClick(BaseDataBindingHolder baseDataBindingHolder, BatchSendNftAdapter batchSendNftAdapter, AmountEditHolder amountEditHolder, View view) {
        Intrinsics.checkNotNullParameter(baseDataBindingHolder, "$holder");
        Intrinsics.checkNotNullParameter(batchSendNftAdapter, "this$0");
        Intrinsics.checkNotNullParameter(amountEditHolder, "$this_setListeners");
        int bindingAdapterPosition = baseDataBindingHolder.getBindingAdapterPosition();
        int uiAmount = ((BatchSendNftInfo) batchSendNftAdapter.getData().get(bindingAdapterPosition)).getUiAmount();
        int i = uiAmount - 1;
        // The lower bound of 0 matches the range updateButtonStates uses for the minus button.
        if (i >= 0) {
            ((BatchSendNftInfo) batchSendNftAdapter.getData().get(bindingAdapterPosition)).setUiAmount(i);
            amountEditHolder.etAmount.setText(String.valueOf(i));
            amountEditHolder.etAmount.setSelection(amountEditHolder.etAmount.getText().length());
        }
    }

    /**
     * Updates the state (enabled/disabled) of Add and Minus buttons
     * based on the current amount and maximum amount.
     *
     * @param amountEditHolder The view holder containing the buttons
     * @param baseDataBindingHolder The data binding holder containing the position information
     */
    public final void updateButtonStates(AmountEditHolder amountEditHolder, BaseDataBindingHolder baseDataBindingHolder) {
        int bindingAdapterPosition = baseDataBindingHolder.getBindingAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the holder has no current position. The buttons
        // are then left as they are.
        if (bindingAdapterPosition != -1) {
            int amount = ((BatchSendNftInfo) this.getData().get(bindingAdapterPosition)).getUiAmount();

            // The max check runs first, so with a maximum of 0 and an amount of 0, plus is
            // disabled and minus stays enabled.
            if (amount >= ((BatchSendNftInfo) this.getData().get(bindingAdapterPosition)).getUiAmountMax()) {
                // Disable Add button and enable Minus button when amount reaches max
                TextView tvAdd = amountEditHolder.tvAdd;
                Intrinsics.checkNotNullExpressionValue(tvAdd, "tvAdd");
                ViewExtKt.statusDisable(tvAdd);
                TextView tvMinus = amountEditHolder.tvMinus;
                Intrinsics.checkNotNullExpressionValue(tvMinus, "tvMinus");
                ViewExtKt.statusEnable(tvMinus);
            } else if (amount <= 0) {
                // Enable Add button and disable Minus button when amount is 0 or less
                TextView tvAdd = amountEditHolder.tvAdd;
                Intrinsics.checkNotNullExpressionValue(tvAdd, "tvAdd");
                ViewExtKt.statusEnable(tvAdd);
                TextView tvMinus = amountEditHolder.tvMinus;
                Intrinsics.checkNotNullExpressionValue(tvMinus, "tvMinus");
                ViewExtKt.statusDisable(tvMinus);
            } else {
                // Enable both buttons when amount is between 0 and max
                TextView tvAdd = amountEditHolder.tvAdd;
                Intrinsics.checkNotNullExpressionValue(tvAdd, "tvAdd");
                ViewExtKt.statusEnable(tvAdd);
                TextView tvMinus = amountEditHolder.tvMinus;
                Intrinsics.checkNotNullExpressionValue(tvMinus, "tvMinus");
                ViewExtKt.statusEnable(tvMinus);
            }
        }
    }
}
