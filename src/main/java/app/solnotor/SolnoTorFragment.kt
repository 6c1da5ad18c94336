package app.solnotor

import app.analytics.offers2.PartnersOpened
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.earn.extra.points.R
import app.di.synorio.SynoRioComponentImpl
import app.di.synorio.ValueSupplier
import app.di.components.ConfigProvider
import core.CoreProvider
import app.di.components.StorageProvider
import app.synorio.contract.ScreenDependencies
import app.di13.ComponentHolder
import earnpointsbinding.FragmentPartnersBinding
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.points.screens.NavigatorProvider
import app.altania.SynoRioRepositoryProvider
import app.providers2.ServiceProvider
import app.session2.SessionSource
import utils.StringUtils

/**
 * Fragment for a partners screen. injectDependencies builds a SynoRioComponentImpl from the
 * application's provision component, which yields the view-model factory. The lazy,
 * activity-scoped SolnoTorViewModel is then built from that factory. onCreateView binds that view
 * model, copies the card number and points arguments into it, and onResume sends an analytics
 * event with the points. Injection must therefore finish before the view model is first read.
 */
class SolnoTorFragment : BaseFragment(), ComponentHolder {

	/**
	 * The ViewModelProvider is scoped to the activity, so every fragment in the same activity
	 * shares this instance; viewModelFactory must already be set by injectDependencies.
	 */
	private val viewModel: SolnoTorViewModel by lazy {
		ViewModelProvider(requireActivity(), viewModelFactory)
			.get(SolnoTorViewModel::class.java)
	}

	/**
	 * Assigned inside createBinding; reading it before that throws because it is lateinit.
	 */
	private lateinit var binding: FragmentPartnersBinding

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// Relies on createBinding having set binding while the view was created just above.
		binding.viewModel = viewModel
		observeViewModel(viewModel)

		// A missing arguments bundle or key falls back to an empty string, and the values
		// overwrite whatever the shared view model held.
		viewModel.cardNumber = arguments?.getString(EXTRA_CARD_NUMBER) ?: ""
		viewModel.points = arguments?.getString(EXTRA_POINTS) ?: ""
		return view
	}

	override fun onResume() {
		super.onResume()
		binding.content.requestLayout()
		// The event carries the points string copied in onCreateView, which is empty when no
		// points argument was passed.
		viewModel.analyticsTracker.execute(PartnersOpened(points = viewModel.points), null)
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
		DataBindingUtil.inflate<FragmentPartnersBinding>(inflater, R.layout.fragment_partners, container, false, null)
			.apply {
				// Ties data-binding updates to the view lifecycle, not the fragment lifecycle.
				lifecycleOwner = viewLifecycleOwner
				binding = this
			}

	private lateinit var component: SynoRioComponentImpl

	override fun get() = component

	override fun injectDependencies() {
		// Requires an attached activity; if activity is null, the cast to a non-null
		// BaseApplication throws.
		val baseApplication = activity?.application as BaseApplication
		baseApplication.provisionComponent as CoreProvider
		// The single provision component is cast to each dependency interface, so it must
		// implement all of them or a ClassCastException is thrown here.
		val synoRioComponent = SynoRioComponentImpl(
			baseApplication.baseComponent,
			baseApplication.provisionComponent as ScreenDependencies,
			baseApplication.provisionComponent as ConfigProvider,
			baseApplication.provisionComponent as ValueSupplier,
			baseApplication.provisionComponent as ServiceProvider,
			baseApplication.provisionComponent as NavigatorProvider,
			baseApplication.provisionComponent as SessionSource,
			baseApplication.provisionComponent as StorageProvider,
			baseApplication.provisionComponent as OfferSource,
			baseApplication.provisionComponent as SynoRioRepositoryProvider
		)
		component = synoRioComponent
		log = NoOpLogger()
		// This factory feeds the lazy viewModel, so this step has to run before the view model is
		// first accessed.
		viewModelFactory = synoRioComponent.viewModelFactoryProvider.get()

		val config = (baseApplication.provisionComponent as ConfigProvider).getConfig()
		// Fails early on a missing config before it is stored as the nested navigation holder.
		StringUtils.checkNotNull(config)
		nestedNavigationHolder = config
	}

	/**
	 * Only the card-number key is public, so callers can pass a card number, while the points key
	 * is visible only inside this class.
	 */
	companion object {
		const val EXTRA_CARD_NUMBER = "card_number_key"
		private const val EXTRA_POINTS = "be.dralera.data.personal.offers.feature.mykonos.partners.points"
	}
}
