/*
 * Shows the terms and privacy screen edge to edge under a transparent, light status bar and wires
 * the return icon and the action button to the close and agree listeners. The return icon is
 * hidden when the app detail in AppState sets returnbutton to zero.
 */
package com.lorranix.pool.tools

import android.os.Bundle
import android.view.View

import app.ui.binding.ActionBinding
import app.util.AppState
import app.pdf.ui.BasicActivity
import app.pdf.ui.PolicyAgreeClickListener
import app.pdf.ui.PolicyCloseClickListener

import com.lorranix.pool.tools.entybean.EntityAppsInfo
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

/**
 * 用户条款及隐私协议界面
 */

class PolicyActivity : BasicActivity() {
    // ViewBinding 变量定义
    lateinit var binding: ActionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.intent.getBooleanExtra("can_show_ad", true)

        // 1. 初始化 ViewBinding
        binding = ActionBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        // Insets the root by the bar heights, because fitWindow(false) lets the content extend
        // under the system bars.
        UltimateBarX.addStatusBarTopPadding(binding.rootLayout)
        UltimateBarX.addNavigationBarBottomPadding(binding.rootLayout)

        UltimateBarX.statusBar(this).fitWindow(false).light(true).transparent()
            .apply()

        var skin: EntityAppsInfo.EntityAppsDetailInfo? = AppState.appDetail
        // With no app detail the icon stays visible; returnbutton 0 gives GONE and any other value
        // gives VISIBLE.
        var returnButtonVisibility: Int =
            if (skin == null) View.VISIBLE
            else (if (skin.returnbutton == zeroCode) View.GONE else View.VISIBLE)

        binding.iconImage.visibility = returnButtonVisibility

        // 2. 设置点击监听器
        val closeClickListener = PolicyCloseClickListener(this)
        binding.iconImage.setOnClickListener(closeClickListener)


        val agreeClickListener = PolicyAgreeClickListener(this)
        binding.actionButton.setOnClickListener(agreeClickListener)
    }

    companion object {
        //常量数值
        const val zeroCode: Int = 0
    }
}
