/*
 * Binds rows for two kinds of lists, chosen by mode. Mode 0 shows CountryInfo rows with flag
 * emoji, name and a "+"-prefixed phone code. Any other mode shows a SupportLoginType icon loaded
 * by resource name. Both modes create data-binding holders, and convert casts the holder and item
 * to the types of its mode, so the items must match the mode.
 */
package com.zendetor.core

import android.view.View
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendetor.base.ParticleNetwork
import com.zendetor.base.data.CountryInfo
import com.zendetor.base.data.getFlagEmoji
import com.zendetor.base.model.SupportLoginType
import java.util.Locale
import coil.Coil
import coil.request.ImageRequest

internal class CountryOrLoginTypeAdapter(
    layoutResId: Int,
    private val mode: Int,
    data: MutableList<Any>? = null,
) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId, data) {
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return when (mode){
            // Both branches build the same holder type; convert later casts its binding per mode.
            0 -> BaseDataBindingHolder<ViewDataBinding>(view)
            else -> BaseDataBindingHolder<ViewDataBinding>(view)
        }
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        when(mode){
            0 -> {
                val viewHolder = (holder as BaseDataBindingHolder<CountryCodeItemBinding>)
                val countryInfo = item as CountryInfo
                // A holder without a binding leaves the row unbound.
                viewHolder.dataBinding?.let{ binding ->
                    val emoji = getFlagEmoji(countryInfo)
                    binding.tvFlag.text = emoji
                    binding.tvName.text = countryInfo.name
                    // For example, phoneCode 44 shows as "+44".
                    binding.tvPhoneCode.text = ("+" + countryInfo.phoneCode)
                }
            }
            else -> {
                val viewHolder = (holder as BaseDataBindingHolder<LoginTypeItemBinding>)
                val value = item as SupportLoginType
                viewHolder.dataBinding?.let{ binding ->
                    val typeName: String =
                        value.name.lowercase(Locale.ROOT)
                    // The drawable is found by name, e.g. EMAIL becomes "ac_ic_email".
                    // getIdentifier returns 0 when no such drawable exists.
                    val drawableResId: Int = ParticleNetwork.context.resources.getIdentifier(
                        "ac_ic_$typeName",
                        "drawable",
                        ParticleNetwork.context.packageName
                    )
                    val imageView = binding.ivIcon
                    // Coil loads the resource asynchronously into ivIcon.
                    Coil.imageLoader(imageView.context).enqueue(ImageRequest.Builder(imageView.context).apply {
                        data(drawableResId)
                        target(imageView)
                    }.build())
                }
            }

        }
    }
}
