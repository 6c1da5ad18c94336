/*
 * Hosts the digital loyalty card request screen. It inflates a data-bound layout, wires it to a
 * LoyaltyCardRequestViewModel, copies navigation arguments into that view model and shows posted
 * shelf items in a recycler list. onCreateView uses binding after super.onCreateView returns.
 * Because binding is a lateinit assigned in createBinding, it must be set by then or access throws
 * UninitializedPropertyAccessException.
 */
package prirotro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.localization.SydalioViews
import app.binding.combine.observeNonNull
import app.home.delegates.HomeDelegateAdapter
import app.misc.isTrue
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import app.ui.binding2.CheckoutBinding
import ui.state.ScreenState
import be.dralera.my.R
import app.bundle.BundleUtils
import navigation.strategy.NavigationStrategy

class DigitalCardFragment : ToolbarFragment() {

    /**
     * Created on first access from viewModelFactory and scoped to this fragment, so every read
     * returns the same instance.
     */
    val viewModel: LoyaltyCardRequestViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoyaltyCardRequestViewModel::class.java)
    }

    /**
     * Assigned in createBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CheckoutBinding

    lateinit var selroRelAdapter: HomeDelegateAdapter

    override val toolbarTitle: String get() {
        return SydalioViews.getString(R.string.request_loyalty_digital_card_title, resources)
    }

    override val toolbar: Toolbar get() {
        return binding.toolbar
    }

    override fun onBackPressed(): Boolean {
        // PostTrueAction runs against the view model before navigation back starts.
        PostTrueAction(viewModel).invoke()
        navigateBack()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)

        observeViewModel(viewModel)

        binding.setCheckoutState(viewModel)

        // The navigation type and the pending flag are set only when the arguments hold a
        // navigation_strategy. Without it, the view model keeps whatever values it already had.
        arguments?.let {
            BundleUtils.getParcelableCompat(
                it,
                "navigation_strategy",
                NavigationStrategy::class.java
            )
        }?.let {
            viewModel.navigationType = it
            // getBoolean yields false when the key is absent. The bottom-menu flag is stored as
            // isRequestPending and later passed on by LoyaltyNavigationHandler.
            viewModel.isRequestPending = arguments?.getBoolean(
                "IS_NAVIGATION_FROM_BOTTOM_MENU"
            ).isTrue()
        }

        // A new adapter is built on every view creation and attached before the observer below can
        // deliver items.
        selroRelAdapter = HomeDelegateAdapter(5)

        binding.recyclerView.adapter = selroRelAdapter

        // Observing with viewLifecycleOwner drops the observer together with the view. EMPTY and
        // other states leave the adapter's current items in place.
        viewModel.cardRequestState.observeNonNull(viewLifecycleOwner, {
            if (it.state == ScreenState.CONTENT) {
                selroRelAdapter.updateItems(it.data)
            }
        })

        return view
    }

    /**
     * Inflates fragment_request_loyalty_digital_card without attaching it to viewGroup and casts
     * the result to CheckoutBinding. A binding of any other type fails the cast.
     */
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            layoutInflater,
            R.layout.fragment_request_loyalty_digital_card,
            viewGroup,
            false, null
        ) as CheckoutBinding
        // Lets LiveData expressions in the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding
    }

    companion object {
        // The argument keys are the ones onCreateView reads back.
        fun newInstance(navigation: NavigationStrategy, isFromBottomMenu: Boolean): DigitalCardFragment =
            DigitalCardFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("navigation_strategy", navigation)
                    putBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU", isFromBottomMenu)
                }
            }
    }
}
