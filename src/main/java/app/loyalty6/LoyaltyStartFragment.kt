/*
 * Shows the loyalty start screen, binding the fragment_start_loyalty layout to LoyaltyViewModel
 * and setting up the support action bar's home icon. newInstance packs a navigation strategy and
 * two flags into the arguments. onCreateView reads the strategy and the bottom-menu flag back and
 * hands them to the view model. onBackPressed uses the root-home flag to decide whether to go
 * home. The lateinit binding is assigned only in createBinding, so that must have run before
 * toolbar or the setModel call in onCreateView reads it.
 */
package app.loyalty6

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.localization.SydalioViews
import app.misc.isTrue
import navigation.strategy.NavigationStrategy
import app.ui.binding2.ButtonsBinding
import app.ui.base.BaseActivity
import app.ui.base.PostTrueAction
import app.ui.base.ToolbarFragment
import be.dralera.my.R

class LoyaltyStartFragment: ToolbarFragment() {

	/**
	 * Created lazily on first use and scoped to this fragment through the inherited
	 * viewModelFactory, so calls inside this fragment share one instance.
	 */
	private val viewModel: LoyaltyViewModel by lazy { ViewModelProvider(this, viewModelFactory)[LoyaltyViewModel::class.java] }
	override val toolbar: Toolbar get() = binding.toolbar
	override val toolbarTitle: String get() = SydalioViews.getString(R.string.loyalty_plus_card_title, resources)

	private lateinit var binding: ButtonsBinding

	/**
	 * Restores the status bar in every case and returns false on every path; the navigator opens
	 * home only when the fragment was created as the root home screen.
	 */
	override fun onBackPressed(): Boolean {
		restoreStatusBar()
		val arguments = arguments
		if (arguments != null && arguments.getBoolean("IS_ROOT_HOME_SCREEN_KEY")) {
			viewModel.loyaltyNavigator.openHome()
		}
		return false
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val root = super.onCreateView(inflater, container, savedInstanceState)

		observeViewModel(viewModel)

		val arguments = arguments
		// isTrue turns a missing bundle or key into false, so a fragment without arguments behaves
		// as if it was not opened from the bottom menu.
		val isNavigationBottomMenu: Boolean = isTrue(arguments?.getBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU"))
		binding.setModel(viewModel)
		// Example: opened from the bottom menu gives a null icon, so both display flags become
		// false and no indicator is set; otherwise the back arrow is shown.
		val actionHomeIcon = if (isNavigationBottomMenu) null else R.drawable.icon_medium_ic_m_back_direction_arrow
		val actionBar: ActionBar? = (activity as BaseActivity).supportActionBar
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(actionHomeIcon != null)
			actionBar.setDisplayShowHomeEnabled(actionHomeIcon != null)
			actionHomeIcon?.let { actionBar.setHomeAsUpIndicator(it) }
		}

		val navigationParams = getArguments()
		if (navigationParams != null) {
			val strategy: NavigationStrategy? =
				BundleCompat.getParcelable(navigationParams, "navigation_strategy", NavigationStrategy::class.java)
			// Both values are assigned only when a strategy was passed; without one the view model
			// keeps its defaults of null and false.
			if (strategy != null) {
				viewModel.navigationStrategy = strategy
				viewModel.isNavigationFromBottomMenu = isNavigationBottomMenu
			}
		}
		return root
	}

	override fun onResume() {
		PostTrueAction(viewModel).invoke()
		super.onResume()
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		// Inflates with the fragment's own layoutInflater rather than the inflater parameter, and
		// passes attachToRoot false so the view is not added to container here.
		binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_start_loyalty,
			container, false)
		// Needed for the LiveData fields of the bound model to update the layout.
		binding.lifecycleOwner = this
		return binding
	}

	companion object {
		// The argument keys are the ones onBackPressed and onCreateView read back.
		fun newInstance(navigation: NavigationStrategy, isRootHomeScreen: Boolean, isFromBottomMenu: Boolean): LoyaltyStartFragment =
			LoyaltyStartFragment().apply {
				arguments = Bundle().apply {
					putParcelable("navigation_strategy", navigation)
					putBoolean("IS_ROOT_HOME_SCREEN_KEY", isRootHomeScreen)
					putBoolean("IS_NAVIGATION_FROM_BOTTOM_MENU", isFromBottomMenu)
				}
			}
	}
}
