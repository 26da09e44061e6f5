/*
 * Shows a web page inside the app, using the title and address from the "Judul" and "Url"
 * arguments when arguments are given and the defaults otherwise. onCreate sets the base class tag
 * and title, and sets them again once the arguments have been read. onViewCreated binds the view,
 * turns on wide viewport, DOM storage and JavaScript, and loads URL. The inner MyWebclient shows
 * the progress and loading views as each page starts and hides them when it finishes.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.databinding.FragmentWebViewBinding
import ixlatix.inf.sedudooldmapps.helper.MyFragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class WebViewFragment : MyFragment() {
    private var binding: FragmentWebViewBinding? = null
    /**
     * This is the default page, and onCreate replaces it whenever arguments are present.
     */
    private var URL = "https://app.example/login/android"
    private var TITLE = "Bantuan"
    private val TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tag uses TITLE rather than TAG, so the tag follows the shown title.
        super.setTagFragment(TITLE)
        super.setTitleFragment(TITLE)
        if (arguments != null) {
            // A missing key gives an empty string rather than keeping the default, so arguments
            // holding only "Url" leave TITLE as "".
            TITLE = arguments?.getString("Judul") ?: ""
            URL = arguments?.getString("Url") ?: ""
            super.setTagFragment(TITLE)
            super.setTitleFragment(TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentWebViewBinding.bind(view)

        // The client is set before loadUrl so that the first page's start and finish callbacks
        // drive the loading views.
        binding?.webView?.webViewClient = MyWebclient()
        binding?.webView?.settings?.useWideViewPort = true
        binding?.webView?.settings?.domStorageEnabled = true
        binding?.webView?.settings?.javaScriptEnabled = true

        binding?.webView?.loadUrl(URL)

    }

    inner class MyWebclient : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // This defers to WebViewClient, whose default returns false, so followed links load
            // inside this WebView.
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            binding?.progress?.setVisibility(View.VISIBLE)
            binding?.viewLoading?.root?.setVisibility(View.VISIBLE)
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            binding?.progress?.setVisibility(View.GONE)
            binding?.viewLoading?.root?.setVisibility(View.GONE)
            super.onPageFinished(view, url)
        }
    }

}
