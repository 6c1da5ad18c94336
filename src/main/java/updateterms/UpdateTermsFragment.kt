package updateterms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.my.R
import termsbinding.FragmentUpdateTermsBinding

/**
 * Host of the updated-terms flow: the terms themselves open as a web page once the fragment's view
 * exists, and the layout's accept button accepts them (the binding's click, callback 1).
 */
class UpdateTermsFragment : BaseFragment() {
    lateinit var binding: FragmentUpdateTermsBinding

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[UpdateTermsViewModel::class.java] }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_update_terms, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        // A missing argument counts as not a loyalty member.
        viewModel.isLoyaltyMember = arguments?.getBoolean(IS_LOYALTY_MEMBER_KEY) ?: false
        if (savedInstanceState == null) viewModel.openTermsPage()
    }

    companion object {
        /** The key TermsFragmentFactory writes the loyalty flag under. */
        const val IS_LOYALTY_MEMBER_KEY = "be.dralera.feature.ibiza.terms.feature.ibiza.terms.IS_LOYALTY_MEMBER_KEY"
    }
}
