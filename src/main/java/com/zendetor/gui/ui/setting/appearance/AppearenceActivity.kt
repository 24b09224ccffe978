/*
 * Lets the user choose an app appearance from a list of theme options. Clicking a row that differs
 * from the current appearance saves it through ParticleNetwork, applies its night mode through
 * ThemeHelper, and then restarts this activity so the screen redraws in the new theme.
 */
package com.zendetor.gui.ui.setting.appearance

import android.content.Intent
import com.zendetor.base.ParticleNetwork
import com.zendetor.gui.AppearanceOptionsProvider
import com.zendetor.gui.ImageListBinding
import com.zendetor.gui.R
import com.zendetor.gui.ThemeAdapter
import com.zendetor.gui.base.activity.BaseActivity
import com.zendetor.core.ThemeHelper

class AppearenceActivity : BaseActivity<ImageListBinding>(R.layout.pn_activity_appearence) {

    /**
     * The list is built once, on first access, which happens when initView creates the adapter.
     */
    val themeList by lazy(AppearanceOptionsProvider.INSTANCE)

    lateinit var adaper: ThemeAdapter

    override fun initView() {
        adaper = ThemeAdapter(themeList)
        binding.recyclerView.adapter = adaper

        adaper.setOnItemClickListener { adapter, view, position ->
            val themeEnum = themeList[position].themeEnum
            // Clicking the theme that is already active returns early, so it causes no save and no
            // restart.
            if (themeEnum == ParticleNetwork.getAppearence()) {
                return@setOnItemClickListener
            }

            ParticleNetwork.setAppearence(themeEnum)
            ThemeHelper.applyMode(themeEnum.mode)
            // Rows are redrawn with the new selection before the activity is replaced by a fresh
            // copy of itself.
            adaper.notifyDataSetChanged()
            // Restart the screen so the new theme is applied
            startActivity(Intent(this@AppearenceActivity, AppearenceActivity::class.java))
            finish()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.iconView.setOnClickListener {
            finish()
        }
    }

    companion object {
        /** Position of the row list shown first. */
        const val initialPosition = 0
    }
}
