/*
 * Shows a web page in a WebView under a title bar, taking the URL from the "info" intent extra and
 * the title text from "info2". onCreate builds the binding from link_lat, pads the root for the
 * status and navigation bars and makes the status bar transparent with light styling before
 * loading the page.
 */
package com.lorranix.pool.tools

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.pdf.ui.BasicActivity
import app.pdf.ui.LinkCloseClickListener
import databinding.LinkBinding
import com.set.seal.tools.R
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX

class LinkActivity : BasicActivity() {
    lateinit var binding: LinkBinding

    companion object {
        const val DEFAULT_VALUE = 0
    }

    // 查找必需的子视图，缺失时抛出异常
    private fun <T : View> View.requireView(id: Int): T =
        findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val layoutInflater = layoutInflater
        val inflate: View =
            layoutInflater!!.inflate(R.layout.link_lat, null, false)
        val back: ImageView = inflate.requireView<ImageView>(R.id.back)
        val linkWeb: WebView = inflate.requireView<WebView>(R.id.link_web)
        val name: TextView = inflate.requireView<TextView>(R.id.name)
        // requireView throws with the resource name when a view is missing, so title must exist in
        // link_lat even though the binding does not keep it.
        val title: RelativeLayout = inflate.requireView<RelativeLayout>(R.id.title)
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        val rootLayout: LinearLayout = inflate as LinearLayout
        binding = LinkBinding(rootLayout, back, linkWeb, name)
        setContentView(rootLayout)
        UltimateBarX.addStatusBarTopPadding(binding.rootLayout)
        UltimateBarX.addNavigationBarBottomPadding(binding.rootLayout);
        // 初始化状态栏
        UltimateBarX.statusBar(this)
            .fitWindow(false)
            .light(true)
            .transparent()
            .apply()

        val link1 = intent.getStringExtra("info")
        val name1 = intent.getStringExtra("info2")
        binding.name.text = name1
        binding.back.setOnClickListener(LinkCloseClickListener(this))
        binding.linkWeb.settings.javaScriptEnabled = true
        // Without an "info" extra nothing is loaded and the WebView stays blank; a missing "info2"
        // just leaves the name text empty.
        if (link1 != null) {
            binding.linkWeb.loadUrl(link1)
        }
    }
}
