/*
 * Shows the points balance header, a collapsing app bar and a two-column grid of offer rows, all
 * fed by OffersOverviewViewModel. injectDependencies builds the screen component and the view
 * model factory; onCreateView then binds the view model, sets up the grid adapter, and observes
 * balance, header layout values, rows, selection and scroll events. loadOffers fetches the balance
 * and activated partners off the main thread and hands the pair to the view model. It runs when
 * the fragment is shown again, when it is started as the sole fragment, and on back press. The app
 * bar offset listener is attached only between onResume and onPause, and it toggles
 * pull-to-refresh and the collapsed toolbar title.
 */
package drarivio.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import adapter.ItemViewHolderFactory
import app.adapter.SectionViewHolderFactory
import analytics.AnalyticsEvent
import appinfo.AppInfoProvider
import app.ui.base.AppBarAware
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import app.synorio.contract.ScreenDependencies
import resources.BooleanReaderProvider
import app.campaign.details.ViewHolderFactory
import cart.CartDependencies
import cart.factory.ListUtils
import app.builder.LayoutSpec
import com.google.android.material.appbar.AppBarLayout
import a9.CommonUtils
import app.di.components.PermissionProvider
import components.SessionDependencies
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import consumers.ConsumerAdapter
import contracts.PartnerContract
import databinding.FragmentOffersOverviewBinding
import delegate.DelegateViewHolderFactory
import extensions.hide
import extensions.observeNonNull
import extensions.setVisibleOrGone
import extensions.show
import handlers.ErrorConsumerAdapter
import app.di3.AppComponent
import injection.NestedNavigationProvider
import injection.OffersOverviewComponentBuilder
import interactor.ActivatedPartnersMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import localization.Localization
import logging.AppLog
import adapter.ItemDelegate
import mapping.FunctionAdapter
import app.offers.source.OfferSource
import app.partners.PartnerBottomDelegate
import app.di13.AppComponentProvider
import app.providers2.ServiceProvider
import component.provider.ComponentProvider
import app.sollaro.ContractDelegate
import rx.RxUtils
import session.BillingProvider
import app.session2.SessionSource
import settings.SettingsProvider
import style.SectionColors
import tracking.PageViewEvent

/**
 * The fragment implements AppComponentProvider, AppBarLayout.OnOffsetChangedListener and
 * AppBarAware itself, which is why onResume can register this instance directly as the offset
 * listener.
 */
class OffersOverviewFragment : BaseFragment(), AppComponentProvider, AppBarLayout.OnOffsetChangedListener, AppBarAware {

    // Platform components.
    lateinit var component: AppComponent

    // Views.
    lateinit var binding: FragmentOffersOverviewBinding

    // View models.
    val viewModel: OffersOverviewViewModel by lazy {
        // Created on first access from viewModelFactory, so injectDependencies must have assigned
        // the factory before anything reads viewModel; a provider scoped to this fragment keeps
        // one instance across configuration changes.
        ViewModelProvider(this, viewModelFactory).get(OffersOverviewViewModel::class.java)
    }

    /**
     * Holds the most recently formatted balance; it stays empty until overviewState first emits,
     * and onOffsetChanged reuses it as the collapsed toolbar title.
     */
    var pointsText: String = ""

    override fun injectDependencies() {
        // When the activity is null this cast throws, so injection must run while the fragment is
        // attached.
        val application = activity?.application as BaseApplication
        val appComponent = application.baseComponent
        // Every source is the same application.provisionComponent cast to a different interface;
        // if it lacks any one of them, that cast throws ClassCastException before build is
        // reached.
        val builtComponent =
            OffersOverviewComponentBuilder()
                .appComponent(appComponent)
                .analyticsSource(application.provisionComponent as ScreenDependencies)
                .navigationSource(application.provisionComponent as NestedNavigationProvider)
                .configSource(application.provisionComponent as SessionDependencies)
                .deviceSource(application.provisionComponent as PermissionProvider)
                .dataSource(application.provisionComponent as SettingsProvider)
                .networkSource(application.provisionComponent as CartDependencies)
                .imageSource(application.provisionComponent as OfferSource)
                .inAppNotifier(application.provisionComponent as VibratorProvider)
                .appInfo(application.provisionComponent as AppInfoProvider)
                .fileHandler(application.provisionComponent as StorageProvider)
                .dispatchers(application.provisionComponent as SessionSource)
                .billing(application.provisionComponent as BillingProvider)
                .crashlytics(application.provisionComponent as BooleanReaderProvider)
                .marketplace(application.provisionComponent as ServiceProvider)
                .session(application.provisionComponent as ComponentProvider)
                .build()
        // Stored so that provideComponent can return it later.
        component = builtComponent

        log = AppLog()

        // This must be assigned here, before the lazy viewModel is first read.
        viewModelFactory = builtComponent.viewModelFactoryProvider.get()

        val nestedNavigation = builtComponent.baseComponent.nestedNavigationHolder()
        CommonUtils.checkNotNull(nestedNavigation)

        nestedNavigationHolder = nestedNavigation

    }

    /**
     * The view model's rows are observed once more from onCreateView on each view creation.
     */
    override fun onInitialized() {
        // Start loading data.
        viewModel.observeRows()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Reloads each time the fragment becomes visible again; hiding it triggers nothing.
        if (!hidden) {
            loadOffers()
        }
    }

    override fun onStart() {
        super.onStart()

        // Loads only when the parent manager holds exactly one fragment and that fragment is this
        // one; for example, with a second fragment stacked on top, starting does not load.
        if (parentFragmentManager.fragments.size == 1) {
            val topFragment = parentFragmentManager.fragments.firstOrNull()

            if (topFragment == this) {
                loadOffers()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Reloads on every back press and returns false in all cases.
        loadOffers()
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit and is filled by createBinding; it must be assigned by the time the
        // next line reads it, or the access throws.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.viewModel = viewModel
        binding.staticTitle.text =
            Localization.getString(R.string.points_title, resources)

        observeViewModel(viewModel)

        // Each balance emission reformats pointsText, updates the expiry arrow and installs the
        // toolbar as the support action bar again.
        observeNonNull(viewModel.overviewState, viewLifecycleOwner) { balance ->
            pointsText =
                Localization.getString(
                    resources,
                    arrayOf(balance.currentPointsBalance),
                    R.string.points_navbar_points_value_format_android
                )
            val expiringPoints = balance.expirationAmount
            // True only for a numeric expiry amount other than "0": "150" shows the arrow, while
            // "0" or a non-numeric string hides it.
            val showRightDirectionArrow: Boolean =
                !(expiringPoints == "0" || !CommonUtils.isNumeric(
                    expiringPoints
                ))

            binding.pointsExpiredArrowImage.setVisibleOrGone(showRightDirectionArrow)

            // When the arrow is shown it becomes the right-hand compound drawable; otherwise null
            // clears it, so a later "0" removes an arrow shown earlier.
            val arrowResource = if (showRightDirectionArrow)
                ResourcesCompat.getDrawable(resources, R.drawable.ic_arrow_right_direction_red, null)
            else
                null

            binding.expirePointsNew.setCompoundDrawablesWithIntrinsicBounds(
                null, null, arrowResource, null
            )

            val pointsTextLocal = pointsText
            // The cast assumes the host is an AppCompatActivity; any other host makes it throw.
            val activity = activity as AppCompatActivity
            activity.setSupportActionBar(binding.toolbar)
            val actionBar = activity.supportActionBar
            actionBar?.u(pointsTextLocal)
        }

        // First applies the header margins taken from uiValues, then sizes the header from
        // measured views, which needs a finished layout.
        observeNonNull(viewModel.topSectionValues, viewLifecycleOwner) { uiValues ->

            val staticTitleLp =
                binding.staticTitle.layoutParams as ViewGroup.MarginLayoutParams
            // uiValues carries dimension resource ids, not pixels; getDimensionPixelSize turns
            // each id into pixels.
            staticTitleLp.topMargin = resources.getDimensionPixelSize(
                uiValues.pointsTitleMarginTop
            )
            // Each margin is written back by reassigning layoutParams, which requests the layout
            // that applies it.
            binding.staticTitle.layoutParams = staticTitleLp
            val pointsBalanceLp =
                binding.pointsBalance.layoutParams as ViewGroup.MarginLayoutParams
            pointsBalanceLp.topMargin =
                resources.getDimensionPixelSize(uiValues.pointsMarginTop)
            binding.pointsBalance.layoutParams = pointsBalanceLp
            val pointsEarnedTextLp =
                binding.pointsEarnedText.layoutParams as ViewGroup.MarginLayoutParams
            pointsEarnedTextLp.topMargin = resources.getDimensionPixelSize(
                uiValues.pointsEarnedTextMarginTop
            )
            binding.pointsEarnedText.layoutParams = pointsEarnedTextLp
            // Font padding is dropped only while the new expiry text is shown.
            binding.pointsBalance.includeFontPadding = !uiValues.newExpirePointsTextAvailable

            if (uiValues.newExpirePointsTextAvailable) {

                val view = binding.expirePointsNew
                // The subtitle's bottom is reliable only once it has been laid out and has no
                // layout pending; otherwise a HeaderLayoutListener is added to it instead of
                // measuring now.
                if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {

                    val smallMargin = resources.getDimensionPixelSize(R.dimen.small)
                    val subtitleBottom = binding.expirePointsNew.bottom
                    // Example: a subtitle bottom of 300px, a small margin of 8px and a points
                    // background of 120px give a header height of 428px.
                    val parallaxTop =
                        subtitleBottom + smallMargin + binding.pointsSectionBackground.height

                    val parallaxLayoutParams = binding.headerImageBackgroundContainer.layoutParams
                    parallaxLayoutParams.height = parallaxTop
                    binding.headerImageBackgroundContainer.layoutParams = parallaxLayoutParams

                    val parentLp =
                        binding.headerIconsContainer.layoutParams as ViewGroup.MarginLayoutParams
                    val elevationX2 = requireContext().resources
                        .getDimensionPixelOffset(R.dimen.default_elevation) * 2
                    // Uses the same formula as SectionTopMarginUpdater, but with the computed
                    // header height: 428 - 120 - 2 * 4px elevation gives 300px.
                    parentLp.topMargin = parallaxTop - binding.pointsSectionBackground.height - elevationX2
                    binding.headerIconsContainer.layoutParams = parentLp

                } else {

                    val layoutChangeListener = HeaderLayoutListener(this)
                    view.addOnLayoutChangeListener(layoutChangeListener)
                }

            } else {

                // Without the new expiry text the header height is left alone and only the icons'
                // margin is recomputed: at once if the background is laid out, otherwise from an
                // OnceLayoutListener on its view tree observer.
                val view = binding.pointsSectionBackground
                val action = SectionTopMarginUpdater(this, binding)

                if (view.isLaidOut) {
                    action.invoke()
                } else {
                    val globalLayoutListener = OnceLayoutListener(view, action)
                    val viewTreeObserver = view.viewTreeObserver
                    viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
                }
            }
        }

        // With both flags off, neither view saves its own state, and a parent saving state skips
        // them and everything inside them, so a recreated view restores no old content or scroll
        // state.
        binding.contentContainer.isSaveEnabled = false
        binding.contentContainer.isSaveFromParentEnabled = false

        // One adapter drives the grid; it is also handed to the span lookup, the view type lookup
        // and the row and selection handlers below.
        val adapter = LayoutSpec(6, 0)

        // The explicit cast requires the view model to implement PartnerContract; otherwise
        // building this list throws ClassCastException.
        adapter.setDelegates(
            ListUtils.of(
                ItemDelegate(viewModel, 0),
                SectionViewHolderFactory(13, null),
                ItemViewHolderFactory(9),
                DelegateViewHolderFactory(12),
                ContractDelegate(viewModel as PartnerContract),
                PartnerBottomDelegate(
                    OpenActivatedPartnersFunction(
                        viewModel
                    )
                ),
                DelegateViewHolderFactory(13),
                ContractDelegate(viewModel, 0),
                ItemDelegate(viewModel),
                ViewHolderFactory(viewModel),
                SectionViewHolderFactory(12),
                ContractDelegate(viewModel)
            )
        )

        // The grid has two columns, and ProductSpanSizeLookup, built over the same adapter,
        // supplies the span for each position.
        val lookup = ProductSpanSizeLookup(adapter)
        val layoutManager = GridLayoutManager(activity, 2)
        layoutManager.spanSizeLookup = lookup
        binding.recyclerView.layoutManager = layoutManager

        // sectionColors is set only while a context is available; without one, the binding keeps
        // its previous value.
        context?.let { ctx ->
            binding.sectionColors = SectionColors(
                ContextCompat.getColor(ctx, R.color.white),
                ContextCompat.getColor(ctx, R.color.blue_200),
                ContextCompat.getColor(ctx, R.color.red_200),
                ContextCompat.getColor(ctx, R.color.yellow_200),
                ItemViewTypeLookup(adapter)
            )
        }
        binding.recyclerView.adapter = adapter

        binding.recyclerView.isSaveEnabled = false
        binding.recyclerView.isSaveFromParentEnabled = false

        // All three observers are tied to viewLifecycleOwner, so they stop when the view is
        // destroyed and the next onCreateView adds fresh ones without doubling up.
        observeNonNull(viewModel.rowsState, viewLifecycleOwner, ContentStateHandler(adapter))
        observeNonNull(
            viewModel.selectedOfferEvent,
            viewLifecycleOwner,
            ItemChangedHandler(adapter)
        )
        observeNonNull(
            viewModel.scrollPositionEvent,
            viewLifecycleOwner,
            ScrollToPositionHandler(this)
        )

        viewModel.observeRows()

        return view
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Inflated with attachToRoot false and no binding component; the result goes into the
        // lateinit binding that onCreateView and the listeners read.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_offers_overview,
            container,
            false,
            null
        )

        return binding
    }

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout?,
        verticalOffset: Int
    ) {

        // Pull-to-refresh is enabled only at DEFAULT_OFFSET, the fully expanded position, and any
        // scroll away disables it; this runs even when appBarLayout is null.
        binding.refreshLayout.setEnabled(verticalOffset == DEFAULT_OFFSET)
        appBarLayout ?: return

        // The bar counts as collapsed when the offset's magnitude equals totalScrollRange: with a
        // range of 400px, an offset of -400 shows the collapsed toolbar and title, while -399
        // keeps the expanded header.
        val toolbarTextNoVisible =
            Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0

        if (toolbarTextNoVisible) {

            binding.toolbar.show()
            binding.collapsingToolbar.setTitle(pointsText)
            binding.infoCollapsed.show()
            // The header icons are faded by alpha, not hidden by visibility, so they keep their
            // place in the layout.
            binding.headerIconsContainer.setAlpha(0F)
        } else {
            // Clearing the title means it appears only in the collapsed state.
            binding.collapsingToolbar.setTitle("")
            binding.infoCollapsed.hide()
            binding.toolbar.hide()
            binding.headerIconsContainer.setAlpha(1F)
        }
    }

    override fun onPause() {
        super.onPause()

        // Paired with the add in onResume, so offset callbacks arrive only while the fragment is
        // resumed.
        binding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()

        binding.appBar.addOnOffsetChangedListener(this)
    }

    /**
     * Returns true only when isAppBarExpanded reports true for the app bar's params and the grid's
     * U0() result is 0; the local named collapsed holds that expanded check.
     */
    override fun isExpanded(): Boolean {
        val layoutParams =
            binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        val collapsed =
            AppBarAware.AppBarUtils.isAppBarExpanded(layoutParams)

        if (collapsed) {
            val firstVisibleItemPosition =
                (binding.recyclerView.layoutManager as GridLayoutManager).U0()
            return firstVisibleItemPosition == 0
        }

        return false
    }

    override fun expandAppBar() {
        // Stops any nested scroll and smooth-scrolls the scroll view back to its origin before the
        // app bar is expanded with animation.
        with(binding.scrollView) {
            stopNestedScroll()
            f(View.FOCUS_UP)
            smoothScrollTo(0, 0)
        }
        binding.appBar.setExpanded(true, true)
        binding.recyclerView.q0(0)
    }

    // Refreshes the balance and partners while the offers overview tab is selected.
    private fun loadOffers() {
        // Nothing happens unless the bottom tab's current page is "OffersOverview"; a null tab
        // value also skips loading.
        if (viewModel.bottomTabState.currentTab().value?.page == "OffersOverview") {
            viewModel.analyticsTracker.track(
                AnalyticsEvent(25), null
            )
            val interactor = viewModel.offersOverviewInteractor
            // RxUtils.zipPair combines the balance with the mapped activated partners. The work
            // subscribes on the io scheduler and delivers results on the main thread:
            // SubmitCurrencyHandler gets success and SilentErrorHandler gets errors.
            val disposable = RxUtils.zipPair(
                CommonUtils.asSingle(interactor.pointsBalanceSource),
                interactor.partnersRepository.activatedPartners()
                    .map(FunctionAdapter(18, ActivatedPartnersMapper(interactor.partnerSettings)))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ConsumerAdapter(5, SubmitCurrencyHandler(viewModel)),
                    ErrorConsumerAdapter(23, SilentErrorHandler)
                )
            // The subscription is held in the view model's disposables, not by the fragment.
            viewModel.disposables.add(disposable)

            // Because the fetch is asynchronous, this page view is tracked right after
            // subscribing, usually before any data arrives.
            viewModel.analyticsTracker.track(
                PageViewEvent("Points"),
                null
            )

        }
    }

    override fun provideComponent(): Any {
        // component is lateinit, so calling this before injectDependencies throws.
        return component
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only a true extra for a known request code reloads the offers; other codes, a null data
        // intent or a false extra leave them unchanged.
        when (requestCode) {
            // Charity details screen.
            3281 -> {
                data?.let {
                    val charityCardUpdated =
                        it.getBooleanExtra(
                            "CHARITY_DETAILS_UPDATE",
                            false
                        )

                    if (charityCardUpdated) {
                        viewModel.reloadOffers()
                    }
                }
            }
            // Free delivery offer details screen.
            3282 -> {
                data?.let {
                    val result =
                        it.getBooleanExtra("FREE_DELIVERY_OFFER_UPDATE_RESULT", false)

                    if (result) {
                        viewModel.reloadOffers()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The vertical offset of a fully expanded app bar, which onOffsetChanged compares against
         * to enable pull-to-refresh.
         */
        const val DEFAULT_OFFSET = 0
    }
}
