/*
 * Shows the settings menu: onCreate inflates the menu layout, sets dark status bar icons and a
 * navigation bar color, then gives each menu row its own listener object built with this activity.
 * Pressing back first calls showInterstitialAd and only then runs the default back handling.
 */
package com.lorranix.pool.tools

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.set.seal.tools.R

import app.pdf.ui.EmptyAction

import app.pdf.ui.BasicActivity
import app.pdf.ui.SettingsBackListener
import app.pdf.ui.SettingsHelpClickListener
import app.pdf.ui.SettingsLanguageClickListener
import app.pdf.ui.SettingsPrivacyListener
import app.pdf.ui.SettingsTermsClickListener
import ui.SettingsShareListener
import app.pdf.ui.RecycleBinClickListener2

import app.ui.binding.MenuBinding

class Settings : BasicActivity() {

    private lateinit var binding: MenuBinding

    override fun onCreate( bundle: Bundle?) {
        super.onCreate(bundle)
        binding = MenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView, so the bar styling applies to the window that now holds the
        // inflated menu.
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarColor(R.color.main_bottom).init()

        binding.iconImage.setOnClickListener(SettingsBackListener(this))

        binding.secondItem.setOnClickListener(SettingsLanguageClickListener(this))

        binding.fourthItem.setOnClickListener(RecycleBinClickListener2(this))

        binding.thirdItem.setOnClickListener(SettingsPrivacyListener(this))

        binding.sixthItem.setOnClickListener(SettingsTermsClickListener(this))

        // The binding names do not follow the handler order: firstItem gets the help listener,
        // secondItem language, thirdItem privacy, fourthItem recycle bin, fifthItem share and
        // sixthItem terms.
        binding.firstItem.setOnClickListener(SettingsHelpClickListener(this))

        binding.fifthItem.setOnClickListener(SettingsShareListener(this))


    }

    override fun onBackPressed() {
        // The interstitial call is made before super.onBackPressed, so it runs while this screen
        // is still open.
        showInterstitialAd(267, true, false, EmptyAction(), null)
        super.onBackPressed()
    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
