/*
 * Shows a web page whose URL comes from the URL_KEY argument. The fragment stores the URL in the
 * view model's LiveData. An observer then configures the WebView and loads the URL.
 * ProgressChromeClient reads the public viewModel to toggle loading.
 */
package app.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.my.R
import app.binding.combine.observeNonNull
import app.fastdelivery.FastDeliveryStatusViewModel
import app.ui.binding2.WebPageBinding

class WebPageFragment : BaseFragment() {

    private lateinit var binding: WebPageBinding

    /**
     * Scoped to this fragment and public so that ProgressChromeClient can reach it.
     */
    val viewModel: FastDeliveryStatusViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FastDeliveryStatusViewModel::class.java)
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {

        // binding is lateinit, so createBinding must run before onCreateView reads the binding
        // after the super call.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_fast_delivery_info, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setViewModel(viewModel)

        val url = arguments?.getString(URL_KEY)

        // Without the argument nothing is posted, and the page stays blank unless the LiveData
        // already holds a URL.
        url?.let { viewModel.liveData.value = it }

        // Every non-null URL sets JavaScript, DOM storage and both clients again, then loads the
        // page.
        viewModel.liveData.observeNonNull(viewLifecycleOwner) { url ->


            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.domStorageEnabled = true


            binding.webView.webChromeClient = ProgressChromeClient(this)
            binding.webView.webViewClient = InternalWebViewClient()

            binding.webView.loadUrl(url)

        }

        observeViewModel(viewModel)


        return view
    }


    companion object {

        const val URL_KEY = "URL_KEY"
    }


}
