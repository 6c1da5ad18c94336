package card.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.hide
import app.binding.combine.observeNonNull
import app.orderconfirmation.CheckoutDependencies
import app.componentprovider.CardFullscreenComponent
import app.componentprovider.CardFullscreenComponentImpl
import app.componentprovider.CardFullscreenDependencies
import app.di13.Provider2
import app.di.components.ConfigProvider
import app.localization.SydalioViews
import app.loyalty14.LoyaltyCardBoostItem
import app.module.NoOpLogger
import app.ui.base.ToolbarFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import be.dralera.feature.card.fullscreen.R
import cardbindings.FragmentCardFullscreenBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable
import loyalty.support.LoyaltyCardActiveComparator
import loyalty.support.LoyaltyCardIssueDateComparator
import loyalty.support.LoyaltyCardMapper

class CardFullscreenFragment : ToolbarFragment(), Provider2<Any> {

	companion object {
		private const val DEFAULT_VALUE = 1.0f

		// The argument key is the one onCreateView reads the card from.
		fun newInstance(loyalty: Loyalty): CardFullscreenFragment = CardFullscreenFragment().apply {
			arguments = Bundle().apply {
				putParcelable("be.dralera.feature.card.fullscreen.feature.card.fullscreen.loyalty.key", loyalty)
			}
		}
	}

	private lateinit var component: CardFullscreenComponent

	/**
	 * Created on first use in onCreateView, so viewModelFactory must already be set by then.
	 */
	private val viewModel: CardFullscreenViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(CardFullscreenViewModel::class.java)
	}

	private lateinit var binding: FragmentCardFullscreenBinding

	/**
	 * Lazy because resources can only be read once the fragment is attached.
	 */
	private val title: String by lazy { SydalioViews.getString(R.string.scan_your_card_title, resources) }

	/**
	 * Full brightness until onCreateView replaces it with the window's current value.
	 */
	private var savedBrightness = DEFAULT_VALUE

	override val toolbar: Toolbar get() = binding.toolbar

	override val toolbarTitle: String get() = title

	override fun get(): Any = component

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?,
	): View? {
		val view = super.onCreateView(inflater, container, savedInstanceState)
		// Read in onCreateView, which runs before onResume raises brightness, so onPause restores
		// the user's own value.
		savedBrightness = requireActivity().window.attributes.screenBrightness

		observeViewModel(viewModel)

		binding.viewModel = viewModel

		// Map parcelable loyalty and bind card
		arguments?.let {
			// Without a Loyalty argument nothing is mapped, and selectedCard stays empty.
			BundleCompat.getParcelable(
					it,
					"be.dralera.feature.card.fullscreen.feature.card.fullscreen.loyalty.key",
					Loyalty::class.java,
			)
		}?.let { loyalty ->
			val repository = viewModel.interactor.prideRelBoostMapper
			// sortedWith is stable, so the active-first order is the main one and the newest
			// issue date breaks its ties. A Loyalty without cards maps to an empty list.
			val wildcard = Callable {
				loyalty.cards?.asSequence()?.map(LoyaltyCardMapper(repository))
						?.sortedWith(LoyaltyCardIssueDateComparator())
						?.sortedWith(LoyaltyCardActiveComparator())
						?.toList()
						.orEmpty()
			}

			// Mapping runs on the IO scheduler, and the result is set on the main thread because
			// LiveData.value must be set there. first throws if no mapped card is active. The
			// subscription is kept in the view model's disposables.
			Single.fromCallable(wildcard)
					.subscribeOn(Schedulers.io())
					.map { cards ->
						(cards as List<*>)
								.filterIsInstance<LoyaltyCardBoostItem>()
								.first { it.isCardActive }
					}
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(
							{ card ->
								viewModel.selectedCard.value = card
							},
							viewModel::handleError
					)
					.also { viewModel.disposables.add(it) }
		}

		// Only false hides the bar, and true never shows it again here.
		viewModel.isBarcodeLoading.observeNonNull(viewLifecycleOwner) {
			if (it.not()) {
				binding.barcodeProgressBar.hide()
			}
		}

		viewModel.selectedCard.observeNonNull(viewLifecycleOwner) {
			binding.card = it
		}

		return view
	}

	// Reset the brightness to what it was before opening the fullscreen card
	override fun onPause() {
		val layoutParams = requireActivity().window.attributes
		layoutParams.screenBrightness = savedBrightness
		requireActivity().window.attributes = layoutParams

		super.onPause()
	}

	// Set max brightness when the fragment is resumed
	override fun onResume() {
		super.onResume()
		// A hidden fragment leaves the brightness alone. 1.0f is the maximum window brightness.
		if (isHidden.not()) {
			val layoutParams = requireActivity().window.attributes
			layoutParams.screenBrightness = 1.0f
			requireActivity().window.attributes = layoutParams
		}
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_card_fullscreen, container, false)
		return binding
	}

	override fun injectDependencies() {
		// Throws if the activity is null or its application is not a BaseApplication.
		val application = activity?.application as BaseApplication
		val baseComponent = application.getBaseComponent()
		val cardDependencies = application.getProvisionComponent<Any>() as CardFullscreenDependencies
		val configProvider = application.getProvisionComponent<Any>() as ConfigProvider
		// The provision component must also provide the checkout dependencies
		application.getProvisionComponent<Any>() as CheckoutDependencies
		val cardComponent = CardFullscreenComponentImpl(
				baseComponent,
				configProvider,
				cardDependencies,
		)
		component = cardComponent
		// Logging from this fragment is discarded.
		log = NoOpLogger()
		// Must be set before the lazy viewModel is first read.
		viewModelFactory = cardComponent.viewModelFactoryProvider.get()
		nestedNavigationHolder = configProvider.getConfig()

	}
}
