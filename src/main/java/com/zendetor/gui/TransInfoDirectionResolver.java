/*
 * Decides whether a stored SOL or token transfer was a send or a receive for the current wallet.
 * It compares addresses without regard to case and then looks at the sign of the transferred
 * amount. Any other transaction type, or a transfer where the wallet is neither sender nor
 * receiver, gives UNKNOWN.
 */
package com.zendetor.gui;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class TransInfoDirectionResolver {
    public static final TransInfoInOutStatus resolveInOutStatus(TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(transInfo, "<this>");
        // SOL transfers are judged on lamportsTransfered, token transfers on amountTransfered. The
        // branches are otherwise the same.
        if (Intrinsics.areEqual(TransInfo.Type.TransferSol.getValue(), transInfo.getType())) {
            TransResultData data = transInfo.getData();
            // Missing data, a missing address or a missing amount throws NullPointerException here
            // rather than returning UNKNOWN.
            Intrinsics.checkNotNull(data);
            String sender = data.getSender();
            Intrinsics.checkNotNull(sender);
            // Both sides are lowercased with Locale.ROOT, so "0xAB" matches "0xab" and the result
            // does not depend on the device locale.
            String lowerCase = sender.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            String lowerCase2 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            // The sender is checked first, so a transfer to oneself is judged by this branch.
            if (lowerCase.equals(lowerCase2)) {
                TransResultData data2 = transInfo.getData();
                Intrinsics.checkNotNull(data2);
                Long lamportsTransfered = data2.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered);
                // As sender, a positive amount means SEND, and zero or a negative amount means
                // RECEIVE. For example, 5 gives SEND and -5 gives RECEIVE.
                return lamportsTransfered.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            TransResultData data3 = transInfo.getData();
            Intrinsics.checkNotNull(data3);
            String receiver = data3.getReceiver();
            Intrinsics.checkNotNull(receiver);
            String lowerCase3 = receiver.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
            String lowerCase4 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
            if (lowerCase3.equals(lowerCase4)) {
                TransResultData data4 = transInfo.getData();
                Intrinsics.checkNotNull(data4);
                Long lamportsTransfered2 = data4.getLamportsTransfered();
                Intrinsics.checkNotNull(lamportsTransfered2);
                // As receiver, zero counts as RECEIVE and only a negative amount gives SEND.
                return lamportsTransfered2.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
            }
        } else if (Intrinsics.areEqual(TransInfo.Type.TransferToken.getValue(), transInfo.getType())) {
            TransResultData data5 = transInfo.getData();
            Intrinsics.checkNotNull(data5);
            String sender2 = data5.getSender();
            Intrinsics.checkNotNull(sender2);
            String lowerCase5 = sender2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
            String lowerCase6 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
            if (lowerCase5.equals(lowerCase6)) {
                TransResultData data6 = transInfo.getData();
                Intrinsics.checkNotNull(data6);
                Long amountTransfered = data6.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered);
                return amountTransfered.longValue() > 0 ? TransInfoInOutStatus.SEND : TransInfoInOutStatus.RECEIVE;
            }
            TransResultData data7 = transInfo.getData();
            Intrinsics.checkNotNull(data7);
            String receiver2 = data7.getReceiver();
            Intrinsics.checkNotNull(receiver2);
            String lowerCase7 = receiver2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase7, "toLowerCase(...)");
            String lowerCase8 = ParticleWallet.getWalletAddress().toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase8, "toLowerCase(...)");
            if (lowerCase7.equals(lowerCase8)) {
                TransResultData data8 = transInfo.getData();
                Intrinsics.checkNotNull(data8);
                Long amountTransfered2 = data8.getAmountTransfered();
                Intrinsics.checkNotNull(amountTransfered2);
                return amountTransfered2.longValue() >= 0 ? TransInfoInOutStatus.RECEIVE : TransInfoInOutStatus.SEND;
            }
        }
        // Reached for other types and for transfers that involve neither address.
        return TransInfoInOutStatus.UNKNOWN;
    }
}
