/*
 * One row in a multi-type list: itemType chooses the row kind, and the mutable fields hold
 * whichever payload that row shows (native, token or NFT changes, or a stored EVM transaction)
 * plus a checked flag. equals, hashCode and toString look only at itemType, so two rows of the
 * same type compare equal even with different payloads.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfoEvm;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNative;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft;
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken;
import com.zendetor.core.StringUtils;

public final class ProviderMultiEntity {
    public final int itemType;
    public EstimatedChangesNative nativeChanges;
    public boolean checked;
    public  TransInfoEvm transInfo;
    public  EstimatedChangesToken tokenChanges;
    public  EstimatedChangesNft nftChanges;


    public ProviderMultiEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderMultiEntity)) {
            return false;
        }
        // Example: two entities of type 2, one checked and one not, are equal and both hash to 2.
        if (this.itemType == ((ProviderMultiEntity) obj).itemType) {
            same = true;
        } else {
            same = false;
        }
        if (same) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.itemType;
    }

    @Override
    public final String toString() {
        return StringUtils.appendIntAndChar(new StringBuilder("ProviderMultiEntity(itemType="), this.itemType, ')');
    }
}
