/*
 * Hosts the loyalty card request form and wires RequestLoyaltyCardViewModel to its layout.
 * onCreateView gets the view model, copies any navigation strategy from the arguments into it, and
 * binds it to the layout. It then registers observers that feed the country list to the dropdown
 * adapter, the selroRel state to the list adapter, and success messages to a snackbar. The
 * listener classes receive the fragment itself and read its lateinit binding, viewModel and
 * selroRelAdapter, so each must be assigned before its observer can fire.
 */
package app.loyalty.request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.adapter.CountryDropdownAdapter
import app.binding.combine.observeNonNull
import app.home.delegates.HomeDelegateAdapter
import app.localization.SydalioViews
import app.state3.UiInteractionHolder
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.FragmentRequestLoyaltyCardBinding
import be.dralera.my.R
import navigation.strategy.NavigationStrategy

class LoyaltyCardFragment : ToolbarFragment() {

    companion object {
        const val DEFAULT_STATE = 0

        // The argument key is the one onCreateView reads back.
        fun newInstance(navigation: NavigationStrategy): LoyaltyCardFragment = LoyaltyCardFragment().apply {
            arguments = Bundle().apply {
                putParcelable("navigation_strategy", navigation)
            }
        }
    }

    /**
     * Assigned in createBinding; the toolbar and the observers read it.
     */
    lateinit var binding: FragmentRequestLoyaltyCardBinding

    override val toolbarTitle: String
        get() = SydalioViews.string(R.string.request_loyalty_card_title, resources)

    override val toolbar: Toolbar
        get() = binding.toolbar

    lateinit var viewModel: RequestLoyaltyCardViewModel
    lateinit var selroRelAdapter: HomeDelegateAdapter

    override fun onBackPressed(): Boolean {
        PostTrueAction(viewModel).invoke()

        restoreStatusBar()

        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            // Scoped to this fragment through ViewModelProvider, so the same instance and its
            // state survive configuration changes.
            viewModel = ViewModelProvider(this@LoyaltyCardFragment, viewModelFactory).get(RequestLoyaltyCardViewModel::class.java)
            observeViewModel(viewModel)

            binding.setCart(viewModel)
            // If the arguments or the parcelable are absent, navigationType keeps whatever value
            // the view model already had.
            arguments?.let {
                BundleCompat.getParcelable(it, "navigation_strategy", NavigationStrategy::class.java)
            }?.let {
                viewModel.navigationType = it
            }

            binding.run {
                binding.setCart(viewModel)

                setFooter(UiInteractionHolder())
                val dropdownAdapter = CountryDropdownAdapter()
                setHeader(dropdownAdapter)

                // A dropdown position change selects that country and resubmits the postalCode
                // field.
                setOnPageChange(
                    PostalCodeListener(this@LoyaltyCardFragment)
                )

                // Country lists from the view model replace the dropdown's items each time they
                // change.
                viewModel.holder.dropdown().items.observeNonNull(viewLifecycleOwner, SetItemsFunction(dropdownAdapter))

                // selroRelAdapter must be assigned before SelroRelStateObserver is registered,
                // because that observer reads it.
                selroRelAdapter = HomeDelegateAdapter(5)
                binding.listView.adapter = selroRelAdapter
                with(viewModel) {
                    holder.selroRelState.observeNonNull(viewLifecycleOwner, SelroRelStateObserver(this@LoyaltyCardFragment))
                }

                with(viewModel) {
                    // Each success message resource becomes a long snackbar on the host activity.
                    successMessage.observeNonNull(viewLifecycleOwner, ShowSnackbarObserver(this@LoyaltyCardFragment))
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.fragment_request_loyalty_card, container, false, null)
        // Lets LiveData expressions in the layout update while this fragment is active.
        binding.lifecycleOwner = this
        return binding
    }
}
