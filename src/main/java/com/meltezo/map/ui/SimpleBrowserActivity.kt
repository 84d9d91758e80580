/*
 * Shows the page named by the url extra under the title extra. initView builds a QMUIWebView in
 * code, adds it to the container from the layout and starts the load. When a page finishes
 * loading, the progress bar and the loading view are hidden. onDestroy destroys the container
 * while the binding still exists, before the base class runs.
 */
package com.meltezo.map.ui

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.callback.UiCallback
import com.csks.eyesatellite.R
import com.meltezo.map.databinding.ActivitySimpleBrowserBinding
import com.qmuiteam.qmui.widget.webview.QMUIWebView
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient
import extensions.hide
import extensions.setOnClick

/** The in-app browser: a web page under its title; the back button closes the screen (UiCallback kind 6). */
class SimpleBrowserActivity : BaseActivity<ActivitySimpleBrowserBinding>() {
    override fun getLayoutId() = R.layout.activity_simple_browser

    override fun initView() {
        // A title launched as null comes back null, and the TextView then shows nothing.
        binding.mustTitleTv.text = intent.getStringExtra(EXTRA_TITLE)
        binding.mustBackAny.setOnClick(UiCallback(this, 6))
        val webView = QMUIWebView(this)
        webView.webViewClient = object : QMUIWebViewClient(false, false) {
            // Fires for each finished load, including later navigations; hiding views that are
            // already hidden changes nothing.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.mustProgressBar.hide()
                binding.mustLoadingView.hide()
            }
        }
        binding.mustWebViewContainer.addWebView(webView, false)
        // A missing url extra loads an empty string rather than null.
        webView.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onDestroy() {
        binding.mustWebViewContainer.destroy()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        /** Opens [url] with [title] over it (none when null). */
        @JvmStatic
        fun launch(context: Context, url: String, title: String?) {
            // Both extras are read back in initView under the same keys.
            context.startActivity(Intent(context, SimpleBrowserActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title))
        }
    }
}
