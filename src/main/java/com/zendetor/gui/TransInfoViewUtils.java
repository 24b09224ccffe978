/*
 * Static binders that fill transaction row views from a TransInfo record. The address, action
 * label, amount and icon binders each consult TransInfoDirectionResolver.resolveInOutStatus, which
 * yields SEND, RECEIVE or another status, and pick text, colour or drawable from it. The amount
 * binder also branches on the record's type string. Each method takes its view and the record
 * separately and touches only that view.
 */
package com.zendetor.gui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendetor.api.infrastructure.db.table.TransInfo;
import com.zendetor.api.infrastructure.db.table.TransInfoInOutStatus;
import com.zendetor.api.infrastructure.net.data.resp.TransResultData;
import com.zendetor.gui.utils.Constants;
import com.zendetor.core.ContextStyledAttributes;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigInteger;
import java.text.DecimalFormat;

public abstract class TransInfoViewUtils {

    /**
     * Uses the pn_to label with the recipient for SEND and the pn_from label with the sender for
     * RECEIVE; any other status hides the view with INVISIBLE, which keeps its space and leaves
     * its previous text.
     */
    public static final void setAddressText(final TextView textView, final TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");

        String string;
        String s;

        if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            textView.setVisibility(View.VISIBLE);
            string = textView.getContext().getString(R.string.pn_to);
            s = transInfo.getTo();
            // The address for the chosen direction must be non-null, or checkNotNull throws before
            // any text is set.
            Intrinsics.checkNotNull(s);
            s = FormatUtilsKt.abbreviateMiddle(s);
        } else if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
            textView.setVisibility(View.VISIBLE);
            string = textView.getContext().getString(R.string.pn_from);
            s = transInfo.getFrom();
            Intrinsics.checkNotNull(s);
            s = FormatUtilsKt.abbreviateMiddle(s);
        } else {
            textView.setVisibility(View.INVISIBLE);
            return;
        }

        // The text reads label, colon, space, then the address as returned by abbreviateMiddle.
        textView.setText(string + ": " + s);
    }

    /**
     * Picks the pn_send, pn_receive or pn_contract_interaction label from the direction; any
     * status other than SEND or RECEIVE gets the contract interaction label.
     */
    public static final void setActionText(final TextView textView, final TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");

        final String string;
        if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
            string = textView.getContext().getString(R.string.pn_send);
        } else {
            final TransInfoInOutStatus status = TransInfoDirectionResolver.resolveInOutStatus(transInfo);
            final TransInfoInOutStatus receive = TransInfoInOutStatus.RECEIVE;
            if (status == receive) {
                string = textView.getContext().getString(R.string.pn_receive);
            } else if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == receive) {
                string = textView.getContext().getString(R.string.pn_receive);
            } else {
                string = textView.getContext().getString(R.string.pn_contract_interaction);
            }
        }
        textView.setText(string);
    }

    /**
     * The Unknown type clears the text and sets a fixed colour, TransferSol and TransferToken
     * write a signed, coloured amount, and any other type leaves the view untouched.
     */
    public static final void setAmountText(final TextView textView, final TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");


        final String type = transInfo.getType();
        final boolean isUnknown = Intrinsics.areEqual(TransInfo.Type.Unknown.getValue(), type);

        String symbol = "";

        if (isUnknown) {
            textView.setText("");
            // Unknown-type rows show no amount text but still get this fixed colour.
            textView.setTextColor(Color.parseColor("#007FFF"));
        } else if (Intrinsics.areEqual(TransInfo.Type.TransferSol.getValue(), type)) {
            final Context context = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            String s2;

            // SEND gets a minus sign and the error text colour; every other status, unknown ones
            // included, gets a plus sign and the success colour.
            if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
                textView.setTextColor(
                        ContextStyledAttributes.getStyledColor(context, new int[]{network.particle.theme.R.attr.pnTextErrorOnPrimary},
                                "obtainStyledAttributes(...)", 0, 0));
                s2 = "-";
            } else {
                textView.setTextColor(
                        ContextStyledAttributes.getStyledColor(context, new int[]{network.particle.theme.R.attr.pnBgSuccess},
                                "obtainStyledAttributes(...)", 0, 0));
                s2 = "+";
            }

            final DecimalFormat decimalFormat = AmountFormatter.decimalFormat;
            final TransResultData data = transInfo.getData();
            Intrinsics.checkNotNull(data);
            // Lamports must be present, or checkNotNull throws.
            Long lamportsTransfered = data.getLamportsTransfered();
            Intrinsics.checkNotNull(lamportsTransfered);


            // The sign comes from the direction, not from the stored value, so only the magnitude
            // is formatted; e.g. a stored -5000 sent is shown with "-" in front of 5000.
            final BigInteger xAbs = BigInteger.valueOf(lamportsTransfered).abs();
            Intrinsics.checkNotNullExpressionValue(xAbs, "abs(...)");

            // AmountFormatter.format receives the magnitude, the SOL decimal count from Constants,
            // the sign and the " SOL" suffix; its result is set as is.
            final String format = AmountFormatter.format(
                    xAbs,
                    Constants.INSTANCE.getSolDecimals(),
                    s2,
                    " SOL",
                    9);
            textView.setText(format);
        } else if (Intrinsics.areEqual(TransInfo.Type.TransferToken.getValue(), type)) {
            final TransResultData data2 = transInfo.getData();
            if (data2 != null) {
                final String symbol2 = data2.getSymbol();
                if (symbol2 != null) {
                    symbol = symbol2;
                }
            }

            // A missing data block, a null symbol or an empty symbol all fall back to UNKNOWN,
            // e.g. symbol "" becomes "UNKNOWN".
            if (TextUtils.isEmpty(symbol)) {
                symbol = "UNKNOWN";
            }

            final Context context2 = textView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            String s3;

            if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
                textView.setTextColor(
                        ContextStyledAttributes.getStyledColor(context2, new int[]{network.particle.theme.R.attr.pnTextErrorOnPrimary},
                                "obtainStyledAttributes(...)", 0, 0));
                s3 = "-";
            } else {
                textView.setTextColor(
                        ContextStyledAttributes.getStyledColor(context2, new int[]{network.particle.theme.R.attr.pnBgSuccess},
                                "obtainStyledAttributes(...)", 0, 0));
                s3 = "+";
            }

            final DecimalFormat decimalFormat2 = AmountFormatter.decimalFormat;
            final TransResultData data3 = transInfo.getData();
            Intrinsics.checkNotNull(data3);
            // Unlike the symbol, amount and decimals have no fallback: a null data block, amount
            // or decimals throws via checkNotNull.
            Long amountTransfered = data3.getAmountTransfered();
            Intrinsics.checkNotNull(amountTransfered);

            final BigInteger xAbs2 = BigInteger.valueOf(amountTransfered).abs();
            Intrinsics.checkNotNullExpressionValue(xAbs2, "abs(...)");

            final TransResultData data4 = transInfo.getData();
            Intrinsics.checkNotNull(data4);

            final Integer decimals = data4.getDecimals();
            Intrinsics.checkNotNull(decimals);

            // Token amounts use the record's own decimals and the symbol, with a leading space, as
            // the suffix.
            final String format2 = AmountFormatter.format(
                    xAbs2,
                    decimals,
                    s3,
                    " " + symbol,
                    9);
            textView.setText(format2);
        }
    }

    /**
     * Chooses a drawable: the literal type "unknown" or an UNKNOWN direction gives the protocol
     * icon, SEND the out icon and RECEIVE the in icon; a status outside these three leaves the
     * current image in place.
     */
    public static final void setTransIcon(final ImageView imageView, final TransInfo transInfo) {
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        Intrinsics.checkNotNullParameter(transInfo, "transInfo");

        final int resId;

        if (Intrinsics.areEqual(transInfo.getType(), "unknown")) {
            resId = R.drawable.pn_ic_token_protocol;
            imageView.setImageResource(resId);
        } else {
            if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.UNKNOWN) {
                imageView.setImageResource(R.drawable.pn_ic_token_protocol);
            } else if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.SEND) {
                imageView.setImageResource(R.drawable.pn_ic_token_out);
            } else if (TransInfoDirectionResolver.resolveInOutStatus(transInfo) == TransInfoInOutStatus.RECEIVE) {
                imageView.setImageResource(R.drawable.pn_ic_token_in);
            }
        }
    }
}
