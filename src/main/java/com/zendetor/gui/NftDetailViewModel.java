/*
 * Holds the state of the NFT detail screen: the params it was opened with, a loading flag and
 * several single-event live data channels. The query methods hand this object to NftDetailLoader,
 * which posts results into those channels. The loading setters drive isLoading, and setLoading
 * also drives the selection events.
 */
package com.zendetor.gui;

import com.zendetor.base.ParticleNetwork;
import com.zendetor.base.utils.PrefUtils;
import com.zendetor.gui.ui.nft_detail.NftDetailParams;
import kotlin.jvm.internal.Intrinsics;
import com.blankj.utilcode.util.GsonUtils;
import androidx.databinding.ObservableBoolean;

public final class NftDetailViewModel extends BaseSheetFragment {
    public NftDetailParams nftDetailParams;
    public final boolean useEoaMode;
    public final ObservableBoolean isLoading = new ObservableBoolean(false);
    public final SingleEventLiveData<kotlin.Pair<java.nio.ByteBuffer, Integer>> addressList = new SingleEventLiveData<>();
    public final SingleEventLiveData<com.zendetor.api.infrastructure.db.table.NftInfo> tokenList = new SingleEventLiveData<>();
    public final SingleEventLiveData transactionList = new SingleEventLiveData();
    public final SingleEventLiveData isChecked = new SingleEventLiveData();
    public final SingleEventLiveData isCheckedAll = new SingleEventLiveData();

    public NftDetailViewModel() {
        // Computed once at construction. It is true only on an EVM chain with isAAModeEnable
        // false, so a later change of chain or mode is not reflected.
        this.useEoaMode = ParticleNetwork.isEvmChain() && !ParticleNetwork.isAAModeEnable();
    }

    public final void saveRecentAddress(String str) {
        Intrinsics.checkNotNullParameter(str, "address");
        // Keeps only the latest address per chain type. The JSON of a RecentAddress with the
        // current time and an empty third field overwrites the previous value under "recent_" plus
        // the chain type.
        long currentTimeMillis = System.currentTimeMillis();
        String c = GsonUtils.toJson(new RecentAddress(str, currentTimeMillis, ""));
        PrefUtils prefUtils = PrefUtils.INSTANCE;
        prefUtils.setSettingString("recent_" + ParticleNetwork.INSTANCE.getChainInfo().getChainType(), c);
    }

    public final NftDetailParams getNftDetailParams() {
        NftDetailParams nftDetailParams = this.nftDetailParams;
        if (nftDetailParams != null) {
            return nftDetailParams;
        }
        // Reading the params before nftDetailParams is set throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("nftDetailParams");
        throw null;
    }

    public final void setLoading(boolean z) {
        this.isLoading.set(z);
        // isChecked mirrors the new flag, and only turning loading off also posts false to
        // isCheckedAll. So setLoading(true) posts one true, while setLoading(false) posts false to
        // both channels.
        this.isChecked.setValue(z ? Boolean.TRUE : Boolean.FALSE);
        if (!z) {
            this.isCheckedAll.setValue(Boolean.FALSE);
        }
    }

    /** EVM: reads the NFT [mint] / [tokenId] into tokenList. */
    public final void queryNFT(String mint, String tokenId) {
        // Each of these methods passes this model so the loader can post into its fields.
        NftDetailLoader.queryNFT(this, mint, tokenId);
    }

    /** Solana: reads the NFT of [mint] into transactionList. */
    public final void fetchNftDetail(String mint) {
        NftDetailLoader.fetchNftDetail(this, mint);
    }

    /** EVM: downloads the 3D model into addressList. */
    public final void queryModelFile(String url) {
        NftDetailLoader.queryModelFile(this, url);
    }

    /** Solana: downloads the 3D model, progress into tokenList and the file into addressList. */
    public final void loadAnimation(String url) {
        NftDetailLoader.loadAnimation(this, url);
    }

    /** The loading flag of a running send; unlike setLoading it fires no selection event. */
    public final void setSendLoading(boolean z) {
        this.isLoading.set(z);
    }
}
