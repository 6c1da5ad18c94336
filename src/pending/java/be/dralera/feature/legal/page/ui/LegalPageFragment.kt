/*
 * Shows a page fetched through PasswordResetViewModel in a WebView. createBinding inflates and
 * stores the binding, and onCreateView then binds and observes an activity-scoped view model. The
 * page type read from the intent's nested extras is passed to fetchPage.
 */
package be.dralera.feature.legal.page.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.feature.legal.page.R
import databinding.FragmentPageBinding
import passwordreset.PasswordResetViewModel

class LegalPageFragment : BaseFragment() {

    lateinit var binding: FragmentPageBinding

    /**
     * The binding is stored before it is returned, because onCreateView reads the lateinit field
     * right after the base call. The base call must therefore have run createBinding by then.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_page,
            container,
            false
        )
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // The view model is scoped to the activity, so other fragments of that activity that use
        // the same factory share this instance.
        val passwordResetViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PasswordResetViewModel::class.java)
        observeViewModel(passwordResetViewModel)
        binding.viewModel = passwordResetViewModel

        // fetchPage runs only when both the nested bundle and its page-type string are present;
        // otherwise no page is requested.
        activity?.intent?.apply {
            getBundleExtra("be.dralera.debug.navigator.extra.data.key")?.apply {
                getString("be.dralera.debug.legalpage.type")?.apply {
                    passwordResetViewModel.fetchPage(this)
                }
            }
        }

        // With a plain WebViewClient set, links load inside this WebView instead of being handed
        // to another app. JavaScript is enabled for the loaded pages.
        binding.webView.webViewClient = WebViewClient()
        val webSettings = binding.webView.settings
        webSettings.javaScriptEnabled = true

        return view
    }
}
