/*
 * Process-wide static slots for the selected token string and the selected NFT; nothing in this
 * class resets them.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.NftInfo;

public final class SelectedNftHolder {
    public static String selectedToken;

    public static NftInfo selectedNft;
    public static final SelectedNftHolder INSTANCE = new SelectedNftHolder();

}
