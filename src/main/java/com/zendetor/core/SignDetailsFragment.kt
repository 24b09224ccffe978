/*
 * Builds the bottom-sheet list of details for a pending signing request, choosing what to show by
 * chain family and by signed type. initView first turns data from the activity-scoped view model
 * into DetailRow entries in items, then inflates each row into the binding's container by its type
 * code: 0 for a full-width text block, 1 for a label/value pair and 3 for a divider line. On EVM
 * chains it shows either a message, with hex turned into text when that text is printable, or
 * from, to, nonce, fee, function and hex-data rows. Other chains get a Base58-decoded message, or
 * SOL, token and NFT balance changes, a fee and numbered instructions.
 */
package com.zendetor.core

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zendetor.auth.data.SignedType
import com.zendetor.auth.ui.sign.SignActivity
import com.zendetor.auth.ui.sign.utils.SignDetailsUtils
import com.zendetor.auth.ui.sign.utils.TransDetail
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.utils.Base58Utils
import com.zendetor.base.utils.HexUtils
import java.math.BigDecimal
import java.util.regex.Pattern
import kotlin.math.pow
import com.google.android.material.bottomsheet.BottomSheetDialog

class SignDetailsFragment : BaseFragment3<DetailsBinding>(LayoutIds.ac_fragment_sign_details) {

    /**
     * Shared with the hosting activity, so displayData, rawData and transDetail are whatever the
     * activity stored before this fragment builds its view.
     */
    val viewModel: SignDetailsViewModel by activityViewModels()
    /**
     * Rows in display order, filled by initView and then rendered in that same order; the type
     * code alone decides which layout each row gets.
     */
    val items: MutableList<DetailRow> = mutableListOf()
    override fun createDialog(dialog: BottomSheetDialog): Dialog {
        // Installs the same show listener that onCreateDialog installs.
        dialog.setOnShowListener(DialogShowListener(4, this))
        return dialog
    }

    init {
        val adapter = SignDetailsAdapter(items).apply {
            addItemProvider(DetailsItemProvider(2))
            addItemProvider(DetailsItemProvider(0))
            addItemProvider(DetailsItemProvider(1))
        }
    }

    override fun initView() {
        // Both colors come from theme attributes, and getColor falls back to 0 if the attribute is
        // not set in the theme.
        val successColor = requireActivity().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnBgSuccess)).getColor(0, 0)
        val failColor = requireActivity().obtainStyledAttributes(intArrayOf(network.particle.theme.R.attr.pnTextErrorOnPrimary)).getColor(0, 0)
        val isEvm: Boolean =  ParticleNetwork.isEvmChain()
        if (isEvm) {
            val typedContext: SignedType = SignActivity.signedType
            // True means a plain message was signed, so one text row is shown instead of
            // transaction fields.
            val isTextHexContext: Boolean = SignConfig.currentSignedType().isTextContext()

            if (isTextHexContext) {
                // Prefers displayData; when it is null, rawData must be non-null or the !! throws.
                val displayData = viewModel.displayData ?: viewModel.rawData!!
                // Hex data is shown decoded only when it decodes to printable text
                val isMessage: Boolean = if (displayData.startsWith("0x")) {
                    try {
                        // Strips the prefix and parses each pair of hex digits as one byte, so
                        // "0x4142" gives the two bytes 0x41 and 0x42; a non-hex character throws
                        // and the catch returns false.
                        val bytes = displayData.substring(2)
                            .chunked(2)
                            .map { it.toInt(16).toByte() }
                            .toByteArray()
                        val text = String(bytes, Charsets.UTF_8)
                        // Without UNICODE_CHARACTER_CLASS, \p{Print} covers printable ASCII only,
                        // so a newline or an accented letter fails the match and the raw hex is
                        // shown; "0x" alone yields empty text, which + rejects.
                        Pattern.compile("[\\p{Print}\\p{InCJK_Unified_Ideographs}]+").matcher(text).matches()
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    false
                }

                val messageRow = DetailRow(0)
                if (isMessage) {
                    messageRow.text = HexUtils.decodeWithPrefix(viewModel.displayData ?: viewModel.rawData!!)
                } else {
                    messageRow.text = viewModel.displayData ?: viewModel.rawData!!
                }
                items.add(messageRow)
            } else {
                // With no parsed transaction, a single "unknown" text row is shown.
                val transDetail = viewModel.transDetail
                if (transDetail == null) {
                    val unknownRow = DetailRow(0)
                    unknownRow.text = getString(R.string.ac_sign_title_unknown)
                    items.add(unknownRow)
                } else {
                    // Any exception here, such as a null deserializeTypedData hitting !!, stops
                    // the rest of the block; if only getHexData fails, the first seven rows are
                    // already added but the hex rows are not.
                    try {
                        val fromRow = DetailRow(1)
                        fromRow.label = getString(R.string.ac_from)
                        fromRow.value = ClipboardUtils.shortAddress(SignDetailsUtils.getFrom(transDetail.deserializeTypedData!!))
                        // The row shows a shortened address, but copyText keeps the full one for
                        // the click-to-copy listener attached during rendering.
                        fromRow.copyText = SignDetailsUtils.getFrom(transDetail.deserializeTypedData)

                        val toRow = DetailRow(1)
                        toRow.label = getString(R.string.ac_to)
                        toRow.value = ClipboardUtils.shortAddress(SignDetailsUtils.getTo(transDetail.deserializeTypedData!!))
                        toRow.copyText = SignDetailsUtils.getTo(transDetail.deserializeTypedData)

                        val nonceRow = DetailRow(1)
                        nonceRow.label = getString(R.string.ac_nonce)
                        nonceRow.value = SignDetailsUtils.getNonce(transDetail.deserializeTypedData!!)

                        val feeRow = DetailRow(1)
                        feeRow.label = getString(R.string.ac_network_fee)
                        feeRow.value = SignDetailsUtils.getFee(transDetail.deserializeTypedData!!)

                        val functionRow = DetailRow(1)
                        // The function text goes in the label with an empty value, so it sits
                        // alone in the start column between two dividers.
                        functionRow.label = SignDetailsUtils.getFunction(transDetail.deserializeTypedData!!)
                        functionRow.value = ""


                        items.add(fromRow)
                        items.add(toRow)
                        items.add(nonceRow)
                        items.add(feeRow)
                        items.add(DetailRow(3))
                        items.add(functionRow)
                        items.add(DetailRow(3))

                        val hexDataLabelRow = DetailRow(1)
                        hexDataLabelRow.label = getString(R.string.ac_hex_data)
                        hexDataLabelRow.value = ""
                        items.add(hexDataLabelRow)
                        val hexDataValueRow = DetailRow(1)
                        // The hex payload is put in the label column under its own heading row.
                        hexDataValueRow.label = SignDetailsUtils.getHexData(transDetail.deserializeTypedData!!)
                        hexDataValueRow.value = ""
                        items.add(hexDataValueRow)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            val typedContext: SignedType = SignActivity.signedType
            val isTextHexContext: Boolean = SignConfig.currentSignedType().isTextContext()

            if (isTextHexContext) {
                val messageRow = DetailRow(0)
                var decodedMessage: String?
                try {
                    // Any valid Base58 input is accepted and read as UTF-8, even if the result is
                    // not readable; on a decode failure the raw displayData is shown instead.
                    decodedMessage = String(Base58Utils.decode(viewModel.displayData), Charsets.UTF_8)
                } catch (e: Exception) {
                    decodedMessage = viewModel.displayData
                }
                messageRow.text = decodedMessage
                items.add(messageRow)
            } else {
                val transDetail: TransDetail? = viewModel.transDetail
                // A missing key anywhere in this chain gives null, and the matching section below
                // is then skipped.
                val transData: JsonObject? = transDetail?.deserializeTypedData
                val estimatedChanges: JsonObject? = transData?.getAsJsonObject("estimatedChanges")
                val solChanges: JsonArray? = estimatedChanges?.getAsJsonArray("sols")
                val nftChanges: JsonArray? = estimatedChanges?.getAsJsonArray("nfts")
                val tokenChanges: JsonArray? = estimatedChanges?.getAsJsonArray("tokens")

                solChanges?.forEach {
                    val change = it.asJsonObject
                    val amountChange = change.get("lamportsChange").asBigDecimal
                    // Only entries with a change of zero or less get a row, so incoming SOL is not
                    // listed; a negative amount is colored with failColor and zero with
                    // successColor.
                    if (amountChange.compareTo(BigDecimal.valueOf(0.0)) <= 0) {
                        val row = DetailRow(1)
                        // Converts lamports to SOL by dividing by 10^9, for example -2500000
                        // becomes -0.0025; a power of ten always divides exactly, so
                        // BigDecimal.divide cannot throw here.
                        val rawDecimalAmount = amountChange.divide(BigDecimal.valueOf(10.0.pow(9.0)))
                        val decimalAmount = ClipboardUtils.roundTo(rawDecimalAmount, 9)
                        row.label = "SOL"
                        row.value = decimalAmount.toPlainString()
                        row.color = if (decimalAmount < BigDecimal.ZERO) failColor else successColor
                        items.add(row)
                    }
                }

                tokenChanges?.forEach {
                    val change = it.asJsonObject
                    // Raw token units are scaled by each entry's own decimals, for example
                    // -1500000 with decimals 6 gives -1.5.
                    val amountChange = BigDecimal.valueOf(change.get("amountChange").asLong)
                    if (amountChange.compareTo(BigDecimal.valueOf(0.0)) <= 0) {
                        val row = DetailRow(1)
                        val decimals = change.get("decimals").asInt
                        val rawDecimalAmount = amountChange.divide(BigDecimal.valueOf(10.0.pow(decimals.toDouble())))
                        val decimalAmount = ClipboardUtils.roundTo(rawDecimalAmount, 9)
                        // Tokens with an empty name are labeled by their shortened mint address
                        // instead.
                        row.label = if (TextUtils.isEmpty(change.get("name").asString)) {
                            ClipboardUtils.shortAddress(change.get("mint").asString)
                        } else {
                            change.get("name").asString
                        }
                        row.value = decimalAmount.toPlainString()
                        row.color = if (decimalAmount < BigDecimal.ZERO) failColor else successColor
                        items.add(row)
                    }
                }

                nftChanges?.forEach {
                    val change = it.asJsonObject
                    val amountChange = BigDecimal.valueOf(change.get("amountChange").asLong)
                    // NFT changes are shown as whole counts with no decimal scaling.
                    if (amountChange.compareTo(BigDecimal.valueOf(0.0)) <= 0) {
                        val row = DetailRow(1)
                        row.label = change.get("name").asString
                        row.value = change.get("amountChange").asLong.toString()
                        row.color = if (amountChange < BigDecimal.ZERO) failColor else successColor
                        items.add(row)
                    }
                }
                // This divider is added even when none of the three change lists produced a row.
                items.add(DetailRow(3))

                val feeDetailRow = DetailRow(1)
                // The estimated fee goes through the same lamports-to-SOL conversion and rounding
                // as the SOL changes.
                val lamportsFee = transDetail?.deserializeTypedData?.asJsonObject?.get("estimatedLamportsFee")?.let {
                    ClipboardUtils.roundTo(
                        BigDecimal.valueOf(it.asLong)
                            .divide(BigDecimal.valueOf(10.0.pow(9.0))),
                        9
                    )
                        .toPlainString()
                }
                feeDetailRow.label = getString(R.string.ac_network_fee)
                // If the fee is missing, a fixed 0.000005 SOL (5000 lamports) is shown.
                val squareValue = lamportsFee ?: "0.000005"
                feeDetailRow.value = "$squareValue SOL"
                items.add(feeDetailRow)
                items.add(DetailRow(3))

                val instructions: JsonArray? = transDetail?.deserializeTypedData?.getAsJsonArray("instructions")
                // Instructions are numbered from 1 in array order.
                var instructionIndex = 0
                instructions?.forEach {
                    instructionIndex++
                    val instruction = it.asJsonObject
                    val typeRow = DetailRow(1)
                    val type = instruction.get("type").asString
                    // Types absent from instructionsMap, or mapped to null, read as "Unknown", for
                    // example "#3 Unknown" for a third unmapped instruction.
                    val name = "#$instructionIndex ${if (SignDetailsUtils.instructionsMap.containsKey(type) && SignDetailsUtils.instructionsMap[type] != null) SignDetailsUtils.instructionsMap[type]!! else "Unknown"}"
                    typeRow.label = name
                    typeRow.value = ""
                    // Only the presence of bold matters to the renderer; its value is never read.
                    typeRow.bold = true
                    items.add(typeRow)

                    val programIdRow = DetailRow(1)
                    programIdRow.label = getString(R.string.ac_program_id)
                    val programId = instruction.get("programId").asString
                    programIdRow.value = ClipboardUtils.shortAddress(programId)
                    items.add(programIdRow)

                    val dataRow = DetailRow(1)
                    dataRow.label = getString(R.string.ac_data)
                    val data = instruction.get("data").asString
                    // The instruction data string is shortened the same way addresses are.
                    dataRow.value = ClipboardUtils.shortAddress(data)
                    items.add(dataRow)
                }
            }
        }

        items.forEach { detailRow ->
            if (detailRow.type == 1) {
                // Pair rows are inflated detached and then added to the container explicitly.
                val view = LayoutInflater.from(requireActivity()).inflate(LayoutIds.ac_item_trans_details_from_to, null)
                view.findViewById<TextView>(IdRes.tvStart).text = detailRow.label ?: ""
                view.findViewById<TextView>(IdRes.tvEnd).text = detailRow.value ?: ""
                detailRow.color?.let { view.findViewById<TextView>(IdRes.tvEnd).setTextColor(it) }
                if (detailRow.bold != null) {
                    view.findViewById<TextView>(IdRes.tvStart).setTypeface(null, Typeface.BOLD)
                }
                detailRow.copyText?.let {
                    // Only rows with copyText become clickable, which here means the EVM from and
                    // to rows.
                    view.setOnClickListener(ViewClickListener(3, it, this))
                }
                binding!!.container.addView(view)
            }
            if (detailRow.type == 3) {
                // Passing the container as parent attaches the divider right away.
                LayoutInflater.from(requireActivity()).inflate(LayoutIds.ac_item_trans_details_line, binding!!.container)
            }
            if (detailRow.type == 0) {
                // Inflating with a parent returns the container itself, so this lookup searches
                // the whole container; every branch above adds at most one type-0 row, so it finds
                // the view just added.
                val textView = LayoutInflater.from(requireActivity()).inflate(LayoutIds.ac_item_trans_details_all_text, binding!!.container).findViewById<TextView>(IdRes.tvAllText)
                textView.text = detailRow.text
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Casts whatever the base class returns, so the base must create a BottomSheetDialog or
        // this throws ClassCastException.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener(DialogShowListener(4, this))
        return dialog
    }
}
