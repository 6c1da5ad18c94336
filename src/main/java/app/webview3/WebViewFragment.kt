/*
 * Shows a web page in a WebView whose URL comes from the fragment arguments. injectDependencies
 * builds a WebViewComponent from the application's components and fills the base fragment's
 * factory, logger and navigation holder. createBinding inflates the layout. onCreateView then gets
 * the activity-scoped WebViewViewModel, stores the URL in it, hands it to the binding and ties the
 * loading state to page progress. get() exposes the component.
 */
package app.webview3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di13.Provider2
import app.module.NoOpLogger
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.webview.R
import databinding.WebViewBinding
import component.WebViewComponent
import component.WebViewComponentBuilder

/**
 * Fragment with an WebView.
 *
 * The URL string can be passed in the arguments by setting the "webViewUrl" value.
 */
class WebViewFragment : BaseFragment(), Provider2<Any> {

    private lateinit var viewModel: WebViewViewModel
    private lateinit var binding: WebViewBinding
    private lateinit var component: WebViewComponent

    /**
     * Throws if called before injectDependencies has set component.
     */
    override fun get(): Any = component

    override fun onBackPressed(): Boolean {
        // Steps back in the WebView history when possible, and returns false in every case.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val renderedView = super.onCreateView(inflater, container, savedInstanceState)

        // Scoped to the activity, so fragments of that activity asking for this class share one
        // instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WebViewViewModel::class.java)
        observeViewModel(viewModel)
        binding.viewModel = viewModel
        // Null when there are no arguments or no URL under the key.
        viewModel.url.value = arguments?.getString(ibizaWebViewUrlArgumentKey)

        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                // A progress value above 100 changes nothing.
                if (progress < 100) {
                    viewModel.showLoading()
                } else if (progress == 100) {
                    viewModel.hideLoading()
                }
            }
        }

        binding.webView.webViewClient = UrlLoadingClient()
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
        }

        return renderedView
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Sets the binding field that onCreateView uses after its base call.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ibiza_web_view, container, false)
        return binding
    }

    override fun injectDependencies() {
        // Both casts throw unless the fragment is attached and the application is a
        // BaseApplication whose provision component implements ConfigProvider.
        val baseComponent = (activity?.application as BaseApplication).baseComponent
        val provisionComponent = (activity?.application as BaseApplication).provisionComponent as ConfigProvider

        val webViewComponent = WebViewComponentBuilder(
            baseComponentProvider = baseComponent,
            configProvider = provisionComponent
        )
        // get() reads this field, so it must be set before anything asks for it.
        component = webViewComponent
        log = NoOpLogger()
        viewModelFactory = webViewComponent.viewModelFactoryProvider.get()
        provisionComponent.getConfig().also {
            // requireNotNull throws if getConfig returns null.
            nestedNavigationHolder = requireNotNull(it)
        }
    }

    // region private member classes

    private class UrlLoadingClient() : WebViewClient() {
        override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest): Boolean {
            return false // false: the WebView loads the URL itself, once
        }
    }

    // endregion

    // region public companion object

    companion object {

        /**
         * Key to define a URL in the bundle arguments.
         */
        const val ibizaWebViewUrlArgumentKey = "webViewUrl"

        /**
         * Opens url, which onViewCreated reads back from the arguments.
         */
        fun newInstance(url: String) = WebViewFragment().apply {
            // Stored under the same key that onCreateView reads.
            arguments = Bundle().apply { putString(ibizaWebViewUrlArgumentKey, url) }
        }
    }

    // endregion
}
