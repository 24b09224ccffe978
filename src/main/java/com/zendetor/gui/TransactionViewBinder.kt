/*
 * Binds one transaction record to the widgets of a list row: a token or NFT icon, a type icon, a
 * signed amount, a status label and a counterpart address. Each public method reads the record's
 * deserialized data type, when present, and picks images, colors and strings from it, falling back
 * to the raw from, to and value fields when that data is absent. The methods are independent and
 * can run in any order, except that the amount methods and getAmountSignPrefix set the text color
 * as a side effect. Colors come from theme attributes resolved through the private getThemeColor
 * extension.
 */
package com.zendetor.gui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zendetor.api.infrastructure.db.table.DeserializedDataType
import com.zendetor.api.infrastructure.db.table.TransInfoEvm
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesNft
import com.zendetor.api.infrastructure.net.data.resp.EstimatedChangesToken
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.toTronBase58
import coil.Coil
import coil.transform.CircleCropTransformation
import coil.request.ImageRequest
import java.math.BigInteger
import java.util.Locale
import network.particle.theme.R as ThemeR

object TransactionViewBinder {
    /**
     * load the token icon of a transaction.
     * @param iconView an ImageView instance
     * @param tranInfo an TransInfoEvm instance
     */
    @JvmStatic
    fun loadTokenIcon(iconView: ImageView, tranInfo: TransInfoEvm) {
        var tokenIconUrl: String? = null

        // Records with no deserialized data, or whose type is Other, hide the icon but keep its
        // space (INVISIBLE, not GONE) and skip the image request entirely.
        if (tranInfo.deserializedData != null && tranInfo.deserializedData!!.type != DeserializedDataType.Other.value) {
            iconView.visibility = View.VISIBLE
        } else {
            iconView.visibility = View.INVISIBLE
            return
        }

        if (tranInfo.deserializedData != null) {
            // Native send, native receive and swap use the current chain's native currency icon.
            // The token and NFT cases read the image of the first token or NFT change, so those
            // lists must have at least one entry; an empty list throws. Any type not listed here
            // leaves the URL null.
            when (tranInfo.deserializedData!!.type) {
                DeserializedDataType.Rss3NativeSend.value, DeserializedDataType.NativeSend.value -> {
                    tokenIconUrl = ChainInfoUtils.getNativeCurrencyIcon(ParticleNetwork.getChainInfo())
                }

                DeserializedDataType.Rss3NativeReceive.value, DeserializedDataType.NativeReceive.value -> {
                    tokenIconUrl = ChainInfoUtils.getNativeCurrencyIcon(ParticleNetwork.getChainInfo())
                }

                DeserializedDataType.Rss3TokenSend.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.tokens[0] as EstimatedChangesToken
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }


                DeserializedDataType.Rss3TokenReceive.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.tokens[0] as EstimatedChangesToken
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3Erc20Approve.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.tokens[0] as EstimatedChangesToken
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3Erc20Burn.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.tokens[0] as EstimatedChangesToken
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3NftSend.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.nfts[0] as EstimatedChangesNft
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3NftReceive.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.nfts[0] as EstimatedChangesNft
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3NftApprove.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.nfts[0] as EstimatedChangesNft
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3NftMint.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.nfts[0] as EstimatedChangesNft
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3NftBuy.value -> {
                    val estimatedChanges =
                        tranInfo.deserializedData!!.estimatedChanges.nfts[0] as EstimatedChangesNft
                    if (estimatedChanges.image != null) {
                        tokenIconUrl = estimatedChanges.image
                    }
                }

                DeserializedDataType.Rss3Swap.value -> {
                    tokenIconUrl = ChainInfoUtils.getNativeCurrencyIcon(ParticleNetwork.getChainInfo())
                }
            }
        }

        // The request is issued even when tokenIconUrl is still null. The token placeholder is set
        // on the builder, and the same drawable is passed to ImageLoaderUtils for it to use.
        val imageManager = Coil.imageLoader(iconView.context)
        val requestBuilder = ImageRequest.Builder(iconView.context).apply {
            data(tokenIconUrl)
            // The circle crop makes square token and NFT artwork show as round icons.
            target(iconView).transformations(
                listOf(CircleCropTransformation()))
            placeholder(R.drawable.pn_ic_token_normal)
        }
        ImageLoaderUtils.loadImageInto(requestBuilder, R.drawable.pn_ic_token_normal, imageManager)
    }

    /**
     * set transaction type icons
     * @param typeIconView an ImageView instance
     * @param tranInfo an TransInfoEvm instance
     */
    @JvmStatic
    fun setTypeIcon(typeIconView: ImageView, tranInfo: TransInfoEvm) {
        // Maps each type to a direction-style icon. Sends use the out arrow and receives the in
        // arrow, for native coins, tokens and NFTs alike. Both ERC-20 and NFT approve, and also
        // NFT mint, share the approve icon. Any other type, or a missing deserialized data object,
        // falls back to the contract interaction icon.
        var iconResId: Int = if (tranInfo.deserializedData != null) {
            when (tranInfo.deserializedData!!.type) {
                DeserializedDataType.Rss3NativeSend.value, DeserializedDataType.NativeSend.value -> {
                    R.drawable.pn_ic_token_out
                }

                DeserializedDataType.Rss3NativeReceive.value, DeserializedDataType.NativeReceive.value -> {
                    R.drawable.pn_ic_token_in
                }

                DeserializedDataType.Rss3TokenSend.value -> {
                    R.drawable.pn_ic_token_out
                }

                DeserializedDataType.Rss3TokenReceive.value -> {
                    R.drawable.pn_ic_token_in
                }

                DeserializedDataType.Rss3Erc20Approve.value -> {
                    R.drawable.pn_ic_token_approve
                }

                DeserializedDataType.Rss3Erc20Burn.value -> {
                    R.drawable.pn_ic_token_burn
                }

                DeserializedDataType.Rss3NftSend.value -> {
                    R.drawable.pn_ic_token_out
                }

                DeserializedDataType.Rss3NftReceive.value -> {
                    R.drawable.pn_ic_token_in
                }

                DeserializedDataType.Rss3NftApprove.value -> {
                    R.drawable.pn_ic_token_approve
                }

                DeserializedDataType.Rss3NftMint.value -> {
                    R.drawable.pn_ic_token_approve
                }

                DeserializedDataType.Rss3NftBuy.value -> {
                    R.drawable.pn_ic_nft_buy
                }

                DeserializedDataType.Rss3Swap.value -> {
                    R.drawable.pn_ic_token_swap
                }

                else -> {
                    R.drawable.pn_ic_contract_interaction
                }
            }
        } else {
            R.drawable.pn_ic_contract_interaction
        }

        typeIconView.setImageResource(iconResId)
    }

    /**
     * set transaction amount change text
     * @param amountChangeView an TextView instance
     * @param tranInfo an TransInfoEvm instance
     */
    @JvmStatic
    fun setAmountChangeText(amountChangeView: TextView, tranInfo: TransInfoEvm) {
        // When estimated changes exist, natives, tokens and NFTs are written in that order into
        // the same view. Each entry overwrites the text, color and visibility set by the one
        // before, so the last entry processed decides what is shown. A zero entry after a nonzero
        // one hides the view again. If every list is null or empty, the view is left untouched.
        val estimatedChanges = tranInfo.deserializedData?.estimatedChanges
        if (estimatedChanges != null) {
            val natives = estimatedChanges.natives
            val tokens = estimatedChanges.tokens
            val nfts = estimatedChanges.nfts

            if (natives != null) {
                for (ec in natives) {
                    // The check compares the raw amount string to "0", so only that exact text
                    // counts as no change.
                    if (ec.amountChange != "0") {
                        var amountPrefix = ""
                        // In the natives loop, visibility is set before the text; the token and
                        // NFT loops set it after. The order does not change the result.
                        amountChangeView.visibility = View.VISIBLE
                        if (TransInfoTextFormatter.isOutgoing(tranInfo)) {
                            amountPrefix = "-"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext()
                                    .getThemeColor(ThemeR.attr.pnTextErrorPrimary)
                            )
                        } else {
                            amountPrefix = "+"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext().getThemeColor(ThemeR.attr.pnBgSuccess)
                            )
                        }

                        // Native amounts are formatted with the chain's native currency decimals
                        // and a limit of 9, then followed by its symbol. No space is placed
                        // between sign and number here, unlike the "- " and "+ " from
                        // getAmountSignPrefix.
                        amountChangeView.text = amountPrefix + FormatUtilsKt.formatCompact(ec.amountChange,
                            ParticleNetwork.getChainInfo().nativeCurrency.decimals,
                            9
                        ) + " " + ParticleNetwork.getChainInfo().nativeCurrency.symbol
                    } else {
                        amountChangeView.visibility = View.INVISIBLE
                    }
                }
            }

            if (tokens != null) {
                for (ec in tokens) {
                    if (ec.amountChange != "0") {
                        var amountPrefix = ""
                        if (TransInfoTextFormatter.isOutgoing(tranInfo)) {
                            amountPrefix = "-"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext()
                                    .getThemeColor(ThemeR.attr.pnTextErrorPrimary)
                            )
                        } else {
                            amountPrefix = "+"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext().getThemeColor(ThemeR.attr.pnBgSuccess)
                            )
                        }
                        // Only token changes drop the sign for contract calls; native and NFT
                        // changes keep their sign. All three get the neutral color below.
                        if (TransInfoTextFormatter.isContractCall(tranInfo)) {
                            amountPrefix = ""
                        }
                        amountChangeView.text =
                            amountPrefix + FormatUtilsKt.formatCompact(ec.amountChange, ec.decimals, 9) + " " + ec.symbol
                        amountChangeView.visibility = View.VISIBLE
                    } else {
                        amountChangeView.visibility = View.INVISIBLE
                    }
                }
            }

            if (nfts != null) {
                for (ec in nfts) {
                    if (ec.amountChange != "0") {
                        val amountPrefix: String
                        if (TransInfoTextFormatter.isOutgoing(tranInfo)) {
                            amountPrefix = "-"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext()
                                    .getThemeColor(ThemeR.attr.pnTextErrorPrimary)
                            )
                        } else {
                            amountPrefix = "+"
                            amountChangeView.setTextColor(
                                amountChangeView.getContext().getThemeColor(ThemeR.attr.pnBgSuccess)
                            )
                        }
                        // NFT counts are shown as whole numbers with no decimals, and abs removes
                        // any sign already in the raw string. For example, an outgoing change of
                        // "-2" becomes "-" plus 2, giving "-2". A string that is not an integer
                        // throws NumberFormatException, and nothing here catches it.
                        amountChangeView.text = amountPrefix + BigInteger(ec.amountChange).abs()
                        amountChangeView.visibility = View.VISIBLE
                    } else {
                        amountChangeView.visibility = View.INVISIBLE
                    }
                }
            }

            // Runs after all three loops, so for contract calls it overrides the red or green
            // chosen in them, even when every entry was zero and the view ended up invisible.
            if (TransInfoTextFormatter.isContractCall(tranInfo)) {
                amountChangeView.setTextColor(
                    amountChangeView.getContext().getThemeColor(ThemeR.attr.pnTextOnPrimary)
                )
            }
        } else {
            // The fallback path uses the raw value field. Any exception from formatting is only
            // printed, which leaves the view with whatever text and visibility it had before.
            try {
                if (TextUtils.isEmpty(tranInfo.value)) {
                    amountChangeView.visibility = View.INVISIBLE
                    return
                }

                // Called before formatting so the color is set even when the formatted amount
                // later turns out empty and the view is hidden.
                val amountPrefix = getAmountSignPrefix(amountChangeView, tranInfo)

                val amount = TransInfoTextFormatter.formatValue(tranInfo)
                if (!TextUtils.isEmpty(amount)) {
                    amountChangeView.text = amountPrefix + amount
                    amountChangeView.visibility = View.VISIBLE
                } else {
                    amountChangeView.visibility = View.INVISIBLE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * set transaction status text and color
     */
    @JvmStatic
    fun setStatusText(statusView: TextView, tranInfo: TransInfoEvm) {
        // Only Success, Failed, Pending and Local statuses are handled. A null or unknown status
        // leaves the view's earlier text and color in place, which matters when views are
        // recycled.
        val status = tranInfo.status
        if (status != null && (status == TransInfoEvm.Status.Success.getNum())) {
            statusView.setTextColor(statusView.getContext().getThemeColor(ThemeR.attr.pnBgSuccess))
            statusView.setText(statusView.getContext().getString(R.string.pn_confirmed))
        } else if (status != null && (status == TransInfoEvm.Status.Failed.getNum())) {
            statusView.setTextColor(statusView.getContext().getThemeColor(ThemeR.attr.pnTextErrorPrimary))
            statusView.setText(statusView.getContext().getString(R.string.pn_failed))
        } else if (status != null && (status == TransInfoEvm.Status.Pending.getNum()) || (status != null && (status == TransInfoEvm.Status.Local.getNum()))) {
            statusView.setTextColor(statusView.getContext().getThemeColor(ThemeR.attr.pnAccent))
            // The string is lowercased and then capitalized, so "PENDING" becomes "pending" and
            // then "Pending", whatever the resource's case.
            statusView.setText(statusView.getContext().getString(R.string.pn_pending)
                .lowercase(Locale.ROOT).replaceFirstChar { it.uppercase() }
            )
        }
    }

    /**
     * set the counterpart address text: "to" for outgoing transactions, "from" otherwise
     */
    @JvmStatic
    fun setAddressText(addressView: TextView, tranInfo: TransInfoEvm) {
        // Upper-casing both sides makes the comparison case-insensitive: "0xAbC" matches a wallet
        // address of "0xabc". A null from never matches and goes to the else branch.
        if (tranInfo.from?.uppercase() == ParticleWallet.getWalletAddress().uppercase()) {
            // Empty or null counterpart addresses hide the view but keep its space. When to is
            // null, the text is not rewritten at all.
            if (TextUtils.isEmpty(tranInfo.to)) {
                addressView.visibility = View.INVISIBLE
            } else {
                addressView.visibility = View.VISIBLE
            }
            if (tranInfo.to != null) {
                addressView.text =
                    addressView.context.getString(R.string.pn_to) + ": " + tranInfo.to!!.toTronBase58()
                        ?.let(FormatUtilsKt::abbreviateMiddle)
            }
            // For token sends and ERC-20 approvals, the recipient comes from the first token
            // change and replaces the to address. A missing list or entry produces the text "null"
            // after the label instead of hiding the view.
            if (tranInfo.deserializedData?.type == DeserializedDataType.Rss3TokenSend.value) {
                addressView.text =
                    addressView.context.getString(R.string.pn_to) + ": " + (tranInfo.deserializedData?.estimatedChanges?.tokens?.get(
                        0
                    )?.toAddress?.toTronBase58()?.let(FormatUtilsKt::abbreviateMiddle))
            } else if (tranInfo.deserializedData?.type == DeserializedDataType.Rss3Erc20Approve.value) {
                addressView.text =
                    addressView.context.getString(R.string.pn_to) + ": " + (tranInfo.deserializedData?.estimatedChanges?.tokens?.get(
                        0
                    )?.toAddress?.toTronBase58()?.let(FormatUtilsKt::abbreviateMiddle))
            }
        } else {
            // Incoming or third-party transactions show the sender, formatted the same way as the
            // to address.
            if (TextUtils.isEmpty(tranInfo.from)) {
                addressView.visibility = View.INVISIBLE
            } else {
                addressView.visibility = View.VISIBLE
            }
            if (tranInfo.from != null) {
                addressView.text =
                    addressView.context.getString(R.string.pn_from) + ": " + tranInfo.from!!.toTronBase58()
                        .let(FormatUtilsKt::abbreviateMiddle)
            }
        }
    }

    /**
     * @return amount prefix: "- ", "+ " or ""
     */
    @JvmStatic
    fun getAmountSignPrefix(amountView: TextView, tranInfo: TransInfoEvm): String {
        // Outgoing transactions get "- " and red; everything else gets "+ " and green. The
        // trailing space separates the sign from the number.
        val amountSignPrefix: String
        if (TransInfoTextFormatter.isOutgoing(tranInfo)) {
            amountSignPrefix = "- "
            amountView.setTextColor(amountView.context.getThemeColor(ThemeR.attr.pnTextErrorPrimary))
        } else {
            amountSignPrefix = "+ "
            amountView.setTextColor(amountView.context.getThemeColor(ThemeR.attr.pnBgSuccess))
        }

        // Contract calls override both choices: the color becomes the neutral on-primary color and
        // the prefix is empty. The view's color is therefore changed on every call, not only the
        // returned string.
        return if (TransInfoTextFormatter.isContractCall(tranInfo)) {
            amountView.setTextColor(amountView.context.getThemeColor(ThemeR.attr.pnTextOnPrimary))
            ""
        } else {
            amountSignPrefix
        }
    }

    /**
     * resolves a color attribute from the context's theme
     */
    private fun Context.getThemeColor(attr: Int): Int {
        // Resolves one attribute against the context's current theme, so colors follow the active
        // light or dark theme.
        val typedArray = obtainStyledAttributes(intArrayOf(attr))
        // An attribute missing from the theme yields 0, which is fully transparent, rather than
        // throwing.
        val color = typedArray.getColor(0, 0)
        // The TypedArray must be recycled once the color is read, because it is a shared resource
        // that is returned to a pool for reuse.
        typedArray.recycle()
        return color
    }
}
