/*
 * Builds the receipts overview screen and wires it to ReceiptsOverviewViewModel.
 * injectDependencies assembles DralaLorComponentImpl from casts of the application's
 * provisionComponent and assigns viewModelFactory, which the lazy viewModel needs on its first
 * read. createBinding inflates the layout into binding, which onCreateView reads only after
 * super.onCreateView returns. onCreateView then sets up the list adapter, decoration, observers,
 * the disclaimer span and the preselected tab, and starts two Rx chains whose disposables go into
 * viewModel.disposables. An activity result carrying a message id is written to pageNumber, whose
 * observer shows that string resource.
 */
package app.receipts.details

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.about.component.AboutComponent
import app.about.dependencies.AboutDependencies
import app.adapter.SectionViewHolderFactory
import app.analytics.events7.TrackedEventPreset
import app.binding.combine.observeNonNull
import app.binding.combine.showStringResource
import app.catalog.CatalogActivity
import app.di.components.ConfigProvider
import app.di13.ComponentHolder
import app.di10.StateHolderProvider
import app.receipts.di.ViewModelComponent
import app.receipts.di.DralaLorComponentImpl
import app.dralalor.screens.DigitalReceiptComponentProvider
import app.receipts.cell.FragmentDralaLorListBinding
import app.items.state.ItemStateComponent
import app.module.NoOpLogger
import app.navigation16.ActivityResultListener
import app.ui.base.ToolbarFragment
import app.divider.ConditionalItemDecoration
import app.home.lists.ListItemViewFactory
import app.synorio.contract.ScreenDependencies
import be.dralera.core.platform.BaseApplication
import app.dralalor.ComponentAvailabilityMapper
import be.dralera.feature.digital.receipts.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Serves ComponentHolder by returning component from get, and ActivityResultListener through
 * onActivityResult2.
 */
class DralaLorFragment :
	ToolbarFragment(),
	ComponentHolder,
	ActivityResultListener {

	/**
	 * Assigned in injectDependencies; reading it earlier, through get or otherwise, throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var component: ViewModelComponent

	lateinit var binding: FragmentDralaLorListBinding

	/**
	 * Stays null until onCreateView creates it, and is replaced each time the view is recreated.
	 */
	internal var adapter: CatalogActivity? = null

	private val titleText: String by lazy {
		resources.getString(R.string.digital_receipts_screen_title)
	}

	/**
	 * The first read creates or fetches the instance scoped to this fragment through
	 * viewModelFactory, so that factory must already be assigned; later reads return the same
	 * object.
	 */
	val viewModel: ReceiptsOverviewViewModel by lazy {
		ViewModelProvider(this, viewModelFactory).get(ReceiptsOverviewViewModel::class.java)
	}

	override val toolbar: Toolbar get() {
		return binding.toolbar
	}

	override val toolbarTitle: String get() {
		return titleText
	}

	override fun onActivityResult2(requestCode: Int, intent: Intent?) {
		// The == true check makes a null intent, or one without the extra, do nothing.
		if (intent?.hasExtra("be.dralera.core.module.snackbar.message.res.key") == true) {
			intent.also {
				// Since the extra is known to exist, DEFAULT_CODE is returned only when the stored
				// value is not an Int.
				val messageId = it.getIntExtra("be.dralera.core.module.snackbar.message.res.key", DEFAULT_CODE)
				// The pageNumber observer registered in onCreateView turns this id into a shown
				// message.
				viewModel.pageNumber.value = messageId
			}
		}
	}

	override fun get(): Any? {
		return component
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Runs first because binding is only read after it returns.
		val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
		binding.also {
			it.setViewModel(viewModel)

			// VM observers
			observeViewModel(viewModel)

			// Adapter
			adapter = CatalogActivity(0, 0).apply {
				addDelegate(SectionViewHolderFactory(8, 0))
				addDelegate(ListItemViewFactory(0, ReceiptItemClickReference(viewModel)))
			}
			it.recyclerView.adapter = adapter

			// Decorators
			it.recyclerView.addItemDecoration(
				ConditionalItemDecoration(
					requireContext(),
					HasMoreItemsPredicate(this),
					14
				)
			)

			// Observe data
			viewModel.receipts.observeNonNull(viewLifecycleOwner, ReceiptListUpdateHandler(this))

			// Make the disclaimer link clickable
			it.disclaimerText.movementMethod = LinkMovementMethod.getInstance()

			// Prepare the disclaimer with its link
			var disclaimerWithLink: CharSequence = getString(R.string.dralalor_overview_disclaimer_text_full)
			val disclaimerLinkText = getString(R.string.dralalor_overview_disclaimer_link)
			val disclaimerLinkColor = requireContext().getColor(R.color.green_600)
			// indexOf gives -1 when the link text is absent, and the plain string is shown; for
			// "Read terms here" with link "terms", start 5 and end 10 cover the word.
			val linkStart = disclaimerWithLink.indexOf(disclaimerLinkText)
			val linkEnd = linkStart + disclaimerLinkText.length
			if (linkStart != -1) {
				val disclaimerWithLinkSpan = SpannableString(disclaimerWithLink)
				// Clicks on this span are delivered only because disclaimerText uses
				// LinkMovementMethod.
				disclaimerWithLinkSpan.setSpan(
					DisclaimerLinkSpan(disclaimerLinkColor, this),
					linkStart,
					linkEnd,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				)
				// INCLUSIVE_EXCLUSIVE means text inserted at linkStart joins both spans, while
				// text inserted at linkEnd does not.
				disclaimerWithLinkSpan.setSpan(
					StyleSpan(Typeface.BOLD),
					linkStart,
					linkEnd,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE
				)
				disclaimerWithLink = disclaimerWithLinkSpan
			}
			it.disclaimerText.setText(disclaimerWithLink)

			// Preselect the tab passed in the arguments
			val initialTab = arguments?.getString("TAB_KEY")
			// Without the argument, the view model keeps its current selectedTab and no title is
			// shown.
			if (initialTab != null) {
				viewModel.selectedTab = initialTab
				viewModel.navigator.showTitle(initialTab)
			}
		}

		// The toggle value is fetched on the io scheduler and written to isBottomReached on the
		// main thread, so setValue runs on the thread LiveData requires.
		viewModel.disposables.add(
			viewModel.interactor.currentFeatureToggleValueUseCase
				.toSingle()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					viewModel.isBottomReached::setValue,
					{ throwable ->
						viewModel.errorMessage.value = viewModel.receiptMapper.map(throwable.message)
						viewModel.isLoading.value = true
					}
				)
		)

		// Check if Digital Receipts Component should be shown
		viewModel.disposables.add(
			viewModel.interactor.dralaLorOnlyUseCase
				.toSingle()
				.flatMap(ComponentAvailabilityMapper(viewModel.interactor)::invoke)
				.filter(ParamsValueExtractor::invoke)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					viewModel::digitalReceiptComponentLoaded,
					{
						// The error path ignores the throwable and maps the fixed key; when
						// ParamsValueExtractor yields false, the filtered Maybe completes empty
						// and neither callback runs.
						viewModel.errorMessage.value = viewModel.receiptMapper.map("ERROR")
						viewModel.isLoading.value = true
					}
				)
		)

		// Show the messages posted to the view model
		viewModel.pageNumber.observeNonNull(viewLifecycleOwner) {
			// Tied to viewLifecycleOwner, so the observer is removed with the view and added again
			// with the next one.
			showStringResource(binding, it)
		}

		return onCreateView
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Tracked once for each onViewCreated, so recreating the view tracks the event again.
		val tracker = viewModel.analyticsTracker
		val event = TrackedEventPreset(26)
		tracker.track(event, null)
	}

	override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
		// Passing false leaves attaching the view to the fragment framework; container supplies
		// only layout parameters.
		this.binding = DataBindingUtil.inflate<FragmentDralaLorListBinding>(
			inflater, R.layout.fragment_digital_receipts_list, container,
			false
		)
		return binding
	}

	override fun injectDependencies() {
		// The cast throws when the fragment has no activity, so this needs an attached fragment.
		val application = activity?.application as BaseApplication
		val baseComponent = application.baseComponent
		// Each cast throws ClassCastException unless provisionComponent implements that interface.
		val screenDependencies = application.provisionComponent as ScreenDependencies
		val configProvider = application.provisionComponent as ConfigProvider
		val stateHolderProvider = application.provisionComponent as StateHolderProvider
		val digitalReceiptComponentProvider = application.provisionComponent as DigitalReceiptComponentProvider
		val aboutComponent = application.provisionComponent as AboutComponent
		val aboutDependencies = application.provisionComponent as AboutDependencies
		val itemStateComponent = application.provisionComponent as ItemStateComponent
		val component = DralaLorComponentImpl(
			baseComponent,
			screenDependencies,
			configProvider,
			digitalReceiptComponentProvider,
			aboutComponent,
			aboutDependencies,
			stateHolderProvider,
			itemStateComponent
		)
		this.component = component
		log = NoOpLogger()
		// Must come before the first read of viewModel.
		viewModelFactory = component.viewModelFactory.get()
		// requireNotNull throws IllegalArgumentException when getConfig returns null.
		nestedNavigationHolder = requireNotNull(configProvider.getConfig())
		NoOpLogger()
	}

	companion object {
		const val DEFAULT_CODE = 0
	}
}
