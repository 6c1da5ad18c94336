/*
 * Shows a web page in a data-bound WebView backed by the view model, taking the URL from the
 * launching intent's extras once the base class has built the view.
 */
package app.cyvavia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import app.ui.binding2.WebViewBinding
import be.dralera.my.R

class CyvaViaFragment : BaseFragment() {

    private lateinit var viewModel: CyvaViaViewModel

    private lateinit var binding: WebViewBinding

    /**
     * Stores the binding in the lateinit field, which onCreateView reads after the super call; if
     * it has not been set by then, access throws.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_email_comm_prefs,
            container,
            false,
            null,
        )
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory)[CyvaViaViewModel::class.java]

        observeViewModel(viewModel)
        binding.webModel = viewModel

        // Any lookup in this chain may yield null, in which case no URL is posted and the model
        // keeps its current value.
        activity?.intent?.getBundleExtra("be.dralera.debug.navigator.extra.data.key")
            ?.getString("be.dralera.my.cyvavia.url")?.let { url ->
                viewModel.url.postValue(url)
            }


        // A default client makes the WebView load followed links itself rather than handing them
        // to another app.
        val webViewClient = WebViewClient()
        binding.webView.webViewClient = webViewClient

        val webSettings: WebSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        return view
    }
}
