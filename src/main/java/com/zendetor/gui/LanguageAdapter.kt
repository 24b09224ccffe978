package com.zendetor.gui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendetor.base.LanguageEnum
import com.zendetor.base.ParticleNetwork

/**
 * The language list of the settings: each language in its own script, the current one checked.
 * Tapping another language stores it and redraws the open screens in it.
 */
class LanguageAdapter : RecyclerView.Adapter<LanguageViewHolder>() {

    var items: List<LanguageEnum> = emptyList()

    /** The screen showing the list; rows react to taps only while it is set. */
    var listener: LanguageActivityRef? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder =
        LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.pn_item_language, parent, false)
        )

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = items[position]
        holder.languageText.text = displayName(language)
        holder.selectedIcon.visibility =
            if (language == ParticleNetwork.getLanguage()) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener { onItemClick(language) }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onItemClick(language: LanguageEnum) {
        if (listener == null || language == ParticleNetwork.getLanguage()) return
        ParticleNetwork.setLanguage(language)
        notifyDataSetChanged()
    }

    companion object {
        /** A language's name as its speakers write it. */
        @JvmStatic
        fun displayName(language: LanguageEnum): String = when (language) {
            LanguageEnum.EN -> "English"
            LanguageEnum.ZH_HANS -> "简体中文"
            LanguageEnum.ZH_HANT -> "繁體中文"
            LanguageEnum.JA -> "日本語"
            LanguageEnum.KO -> "한국어"
        }
    }
}
