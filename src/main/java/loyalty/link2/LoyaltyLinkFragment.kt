package loyalty.link2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.home.delegates.HomeDelegateAdapter
import app.localization.SydalioViews
import app.ui.base.ToolbarFragment
import app.ui.binding2.StoreSearchBinding
import be.dralera.my.R
import com.google.android.material.snackbar.Snackbar
import navigation.strategy.NavigationStrategy

/**
 * Screen where a signed-in user links an existing loyalty card by its number; the loyalty tab
 * opens it as its home screen.
 */
class LoyaltyLinkFragment : ToolbarFragment() {

    companion object {
        // The keys are the ones onCreateView reads back.
        fun newInstance(
            navigation: NavigationStrategy,
            isRootHomeScreen: Boolean,
            isFromBottomMenu: Boolean,
        ): LoyaltyLinkFragment = LoyaltyLinkFragment().apply {
            arguments = Bundle().apply {
                putParcelable("navigation_strategy", navigation)
                putBoolean("IS_ROOT_HOME_SCREEN_KEY", isRootHomeScreen)
                putBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU", isFromBottomMenu)
            }
        }
    }

    lateinit var binding: StoreSearchBinding

    lateinit var viewModel: LoyaltyLinkViewModel

    /** Holds the newsletter opt-in checkboxes; SelroRelEventHandler fills it. */
    lateinit var selroRelAdapter: HomeDelegateAdapter

    /**
     * Set again with each binding and built on first use, because it needs that binding's root
     * layout; SnackbarMessageShower sets its text before each show.
     */
    lateinit var snackbar: Lazy<Snackbar>

    override val toolbarTitle: String
        get() = SydalioViews.getString(R.string.ibiza_loyalty_link_your_plus_card_title, resources)

    override val toolbar: Toolbar
        get() = binding.toolbar

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_link_loyalty, container, false)
        snackbar = lazy { Snackbar.make(binding.rootLayout, "", Snackbar.LENGTH_LONG) }
        binding.lifecycleOwner = this
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoyaltyLinkViewModel::class.java)
        // A missing argument leaves the view model's strategy unset, as in the request-card screen.
        arguments?.let {
            BundleCompat.getParcelable(it, "navigation_strategy", NavigationStrategy::class.java)
        }?.let {
            viewModel.navigationStrategy = it
        }
        binding.setState(viewModel)
        observeViewModel(viewModel)

        selroRelAdapter = HomeDelegateAdapter(5)
        binding.resultsList.adapter = selroRelAdapter

        val shower = SnackbarMessageShower(this)
        viewModel.snackbarMessage.observe(viewLifecycleOwner, Observer { shower(it) })
        return view
    }

    /** Shows the string resource [stringId] in the screen's snackbar. */
    fun showSnackbar(stringId: Int) {
        SnackbarMessageShower(this).invoke(stringId)
    }
}
