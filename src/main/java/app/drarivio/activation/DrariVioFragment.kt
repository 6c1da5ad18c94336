/*
 * Builds a coupon screen with two parts: a vertical list of rows fed by couponRows, and a
 * ViewPager2 of offers fed by couponsSource. Secondary tabs switch the view model's
 * activationStatus between ALL and ACTIVATED, and each change triggers reloadCoupons. onCreateView
 * first records the window's status bar color, then inflates through super. After that it wires
 * adapters, listeners and LiveData observers, and finally asks for a reload. injectDependencies
 * supplies viewModelFactory and timeProvider, which the lazy viewModel and the pager delegate need
 * before first use. The recorded status bar color is restored on back press, on hide and when the
 * view is destroyed.
 */
package app.drarivio.activation

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import adapter.ItemDelegate
import app.adapter.delegate.ItemViewHolderFactory
import app.analytics2.AnalyticsEvent
import app.data2.Event2
import app.binding.combine.observeNonNull
import app.binding.combine.observeSafely
import app.binding.combine.setVisibleOrGone
import app.binding.combine.showMessage
import app.coupon.book2.PlaceholderItem
import app.coupon.book2.SpacingItemDecoration
import app.drarivio.offers.DisabledChangeAnimator
import app.drarivio.offers.OfferAdapterDelegate
import app.datetime.DateFieldMapper
import app.di.AppComponentBuilder
import app.di.PaymentStateProvider
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.TrackingProvider
import app.di.components.VibratorProvider
import app.synorio.contract.ScreenDependencies
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.localization.SydalioViews
import app.provider2.ComponentProvider
import app.providers2.ServiceProvider
import app.sollaro.ContractDelegate
import app.screens.factory.ScreenComponent
import app.storage.StorageServiceFactory
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import app.view.getFirstPageView
import app.coupon.binding.DrariVioBinding
import be.dralera.core.platform.BaseApplication
import be.dralera.data.drarivio.model.ActivationStatus
import be.dralera.feature.coupon.book.R
import calendar.CalendarProvider
import calendar.CalendarSource
import cart.factory.CartComponent
import cart.factory.ListUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import settings.SettingsProvider
import ui.state.DelegateAdapter
import java.util.TimeZone
import javax.inject.Inject

class DrariVioFragment : BaseFragment() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    /**
     * Assigned only in createBinding; every use in onCreateView comes after super.onCreateView
     * returns, and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DrariVioBinding
    private lateinit var drariVioAdapter: DelegateAdapter
    /**
     * Pager adapter holding one OfferAdapterDelegate; its contents are replaced through updateList
     * whenever couponsSource emits.
     */
    private lateinit var cyteRaPagerAdapter: PlaceholderItem

    /**
     * Besides the injection annotation, this is also assigned directly at the end of
     * injectDependencies, and it must be set before onCreateView builds the OfferAdapterDelegate.
     */
    @Inject
    lateinit var timeProvider: CalendarSource

    /**
     * Captured once per onCreateView and written back to the window by resetStatusBarColor.
     */
    private var defaultStatusBarColor: Int = 0
    /**
     * Zero means onHiddenChanged resolves the theme's statusBarColor attribute; any other value is
     * passed to ContextCompat.getColor, so it must hold a color resource id, not a color.
     */
    internal var fallbackStatusBarColor: Int = 0

    /**
     * Created on first access with viewModelFactory, so the factory must already be assigned by
     * injectDependencies; the ViewModel is scoped to this fragment.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DealsViewModel::class.java)
    }

    /**
     * Registered on the app bar in onCreateView as an offset listener.
     */
    private val tabLayoutListener = AppBarOffsetListener(this, 0)

    private fun resetStatusBarColor() {
        requireActivity().window.statusBarColor = defaultStatusBarColor
    }

    /**
     * Always returns false; also() runs the status bar reset before the value is handed back.
     */
    override fun onBackPressed() = false.also { resetStatusBarColor() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val currentStatusBarColor = requireActivity().window.statusBarColor
        // Only a window color whose signed Int value is positive is kept as is. Opaque ARGB colors
        // are negative as Int, so they and zero take the theme branch, which keeps the color the
        // statusBarColor attribute resolves to. resetStatusBarColor applies the stored color
        // value directly.
        defaultStatusBarColor = if (currentStatusBarColor > 0) {
            currentStatusBarColor
        } else TypedValue().run {
            requireActivity().theme.resolveAttribute(android.R.attr.statusBarColor, this, true)
            if (resourceId != 0) ContextCompat.getColor(requireContext(), resourceId) else data
        }

        // The binding is created during this call, so everything below may use it.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        // Rows submitted from couponRows are dispatched to these three delegates.
        drariVioAdapter = object : DelegateAdapter() {}.apply {
            addDelegates(
                ListUtils.listOf(
                    ItemDelegate(viewModel),
                    ContractDelegate(viewModel),
                    ItemViewHolderFactory(2)
                )
            )
        }
        with(binding.list) {
            adapter = drariVioAdapter
            addItemDecoration(SpacingItemDecoration())
            layoutManager = LinearLayoutManager(context)
            // Scroll state changes on the list are forwarded to ScrollStateListener, which
            // receives this fragment.
            addOnScrollListener(ScrollStateListener(this@DrariVioFragment))
            // The list uses DisabledChangeAnimator by default; the hasRows observer swaps it for
            // null only when the list first becomes visible.
            itemAnimator = DisabledChangeAnimator()
        }


        cyteRaPagerAdapter = PlaceholderItem().apply {
            addDelegate(OfferAdapterDelegate(timeProvider, viewModel))
        }
        with(binding.pager) {
            adapter = cyteRaPagerAdapter
            // Keeps one page on each side of the current page attached.
            offscreenPageLimit = 1
            // Nested scrolling is turned off on the pager's first-page RecyclerView, so its
            // scrolling is not dispatched to the enclosing nested-scrolling parent.
            getFirstPageView<RecyclerView>().apply {
                itemAnimator = DisabledChangeAnimator()
                isNestedScrollingEnabled = false
            }
        }

        // The empty configurator makes the tab count follow the pager's pages without setting any
        // tab text.
        TabLayoutMediator(binding.tabs, binding.pager) { _, _ -> }.attach()

        val activity = requireActivity() as BaseActivity

        // The toolbar binding is nullable, so the label and the up button are only set when the
        // layout contains a toolbar.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(activity, it)
            activity.supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = null
            }
        }

        with(viewModel) {
            // requireArguments throws if the fragment was created without arguments; a missing key
            // reads as false.
            navigator.setRefreshing(
                requireArguments()
                    .getBoolean("be.dralera.feature.coupon.book.coupon.book.fragment.is_inside_bottom_navigation")
            )
        }

        binding.viewModel = viewModel

        // Maps status to a secondary tab: ACTIVATED selects tab 1, ALL or any other status selects
        // tab 0.
        viewModel.activationStatus.observeSafely(viewLifecycleOwner) { status ->
            val position = when (status) {
                ActivationStatus.ACTIVATED -> 1
                else -> 0
            }
            binding.secondaryTabs.getTabAt(position)?.select()
        }

        binding.appBar.addOnOffsetChangedListener(tabLayoutListener)

        binding.secondaryTabs.addOnTabSelectedListener(
            object :
                TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {

                }

                // Only positions 0 and 1 are handled. The inequality guard stops a reload when the
                // status already matches, for example when the observer above selects tab 1
                // because the status is already ACTIVATED.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        0 -> if (viewModel.activationStatus.value != ActivationStatus.ALL) {
                            viewModel.activationStatus.value = ActivationStatus.ALL
                            viewModel.reloadCoupons()
                        }
                        1 -> if (viewModel.activationStatus.value != ActivationStatus.ACTIVATED) {
                            viewModel.activationStatus.value = ActivationStatus.ACTIVATED
                            viewModel.reloadCoupons()
                        }
                    }
                }
            })

        val pageListener: ViewPager2.OnPageChangeCallback =
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The switch is enabled only on the first pager page; for example, position 1
                    // sets it to false.
                    viewModel.isSwitchEnabled.value = position == 0
                }
            }
        binding.pager.registerOnPageChangeCallback(pageListener)

        binding.refresh.setColorSchemeResources(R.color.pink_400)

        with(viewModel) {
            observeViewModel(viewModel)
            // couponRows replaces the list contents through submitList; couponsSource replaces the
            // pager contents.
            couponRows.observeNonNull(viewLifecycleOwner) { drariVioAdapter.submitList(it) }
            couponsSource.observeNonNull(viewLifecycleOwner, cyteRaPagerAdapter::updateList)
            allTabTitle.observeNonNull(viewLifecycleOwner) {
                binding.secondaryTabs.getTabAt(0)?.text = it
            }
            activatedTabTitle.observeNonNull(viewLifecycleOwner) {
                binding.secondaryTabs.getTabAt(1)?.text = it
            }
            hasCoupons.observeNonNull(viewLifecycleOwner) { hasCoupons ->
                val pageView = binding.pager.getFirstPageView<RecyclerView>()
                // Example: hasCoupons is true while the group is gone, so the animator is set to
                // null before the group is shown and its first appearance runs without item
                // animation. In every other case it gets DisabledChangeAnimator.
                pageView.itemAnimator = if (hasCoupons && !binding.group.isVisible) {
                    null
                } else {
                    DisabledChangeAnimator()
                }
                binding.group.setVisibleOrGone(hasCoupons)
            }
            hasRows.observeNonNull(viewLifecycleOwner) { hasRows ->
                binding.list.itemAnimator = if (hasRows && !binding.list.isVisible) {
                    null
                } else {
                    DisabledChangeAnimator()
                }
                binding.list.setVisibleOrGone(hasRows)
            }
            contentVisible.observeNonNull(viewLifecycleOwner) { contentVisible ->
                val initialValue = if (contentVisible) {
                    R.drawable.bg_offers_pink
                } else {
                    R.color.pink_400
                }
                binding.appBar.setBackgroundResource(initialValue)

                val contentLayoutHeight = if (contentVisible) {
                    resources.getDimensionPixelSize(R.dimen.offers_top_section_height_with_tabs)
                } else {
                    resources.getDimensionPixelSize(R.dimen.offers_top_section_height_without_tabs)
                }
                binding.contentLayout.minHeight = contentLayoutHeight

                binding.subtitleText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin =
                        if (contentVisible) {
                            resources.getDimensionPixelSize(R.dimen.deals_description_margin_bottom_with_tabs)
                        } else {
                            resources.getDimensionPixelSize(R.dimen.deals_description_margin_bottom_without_tabs)
                        }
                }

                binding.header.layout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin =
                        if (contentVisible) {
                            resources.getDimensionPixelSize(R.dimen.large)
                        } else {
                            resources.getDimensionPixelSize(R.dimen.error_without_tabs_top_margin)
                        }
                }

                val toolbarHeightMargin = if (contentVisible) {
                    resources.getDimensionPixelSize(R.dimen.offers_toolbar_height)
                } else {
                    // Without content, the toolbar takes the theme's actionBarSize.
                    // getDimensionPixelSize needs that attribute to reference a dimension
                    // resource, because only resourceId is read.
                    val tv = TypedValue()
                    requireContext().theme.resolveAttribute(R.attr.actionBarSize, tv, true)
                    resources.getDimensionPixelSize(tv.resourceId)
                }

                binding.toolbar.updateLayoutParams { height = toolbarHeightMargin }
            }
            snackbarMessagesLive.observeNonNull(viewLifecycleOwner) { message ->
                binding.showMessage(message)
            }
            isActivationButtonEnabled.observeNonNull(viewLifecycleOwner) { enabled ->
                binding.refresh.isEnabled = enabled
            }
            wrongProfileBackground.observeNonNull(viewLifecycleOwner) { color ->
                binding.coordinator.setBackgroundResource(color)
            }
            // postValue delivers the empty reset event on the main thread later, while
            // reloadCoupons is called right away.
            resetEvent.postValue(Event2(null))
            reloadCoupons()
        }

        with(viewModel) {
            // The progress dialog uses the pink progress color, observeIsLoading receives
            // isFilterEnabled, and one e_Deals event is tracked per view creation.
            showProgressDialog(requireContext().getColor(R.color.pink_progress_bar_color))
            observeIsLoading(isFilterEnabled)
            analyticsTracker.track(AnalyticsEvent("e_Deals"), null)
        }

        return rootView
    }

    override fun onDestroyView() {
        // Restores the color before the view is torn down.
        resetStatusBarColor()
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding restores the recorded color. Showing again applies fallbackStatusBarColor, or the
        // theme attribute's resourceId when the fallback is zero.
        if (hidden) {
            resetStatusBarColor()
        } else {
            requireActivity().window.statusBarColor =
                ContextCompat.getColor(
                    requireContext(),
                    if (fallbackStatusBarColor == 0) {
                        TypedValue().run {
                            requireActivity().theme.resolveAttribute(
                                android.R.attr.statusBarColor,
                                this,
                                true
                            )
                            resourceId
                        }
                    } else {
                        fallbackStatusBarColor
                    }
                )
        }
    }

    /**
     * Inflates fragment_coupon_book without attaching it to the container and with a null binding
     * component, then keeps it in binding for later use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<DrariVioBinding>(
            inflater,
            R.layout.fragment_coupon_book,
            container,
            false,
            null
        ).also { binding = it }

    override fun injectDependencies() {
        // Each cast of provisionComponent throws ClassCastException if the application's provision
        // component does not implement that interface.
        val application = requireActivity().application as BaseApplication
        val baseComponent = application.baseComponent
        val appComponent = AppComponentBuilder()
            .baseComponent(baseComponent)
            .screenDependencies(application.provisionComponent as ScreenDependencies)
            .configProvider(application.provisionComponent as ConfigProvider)
            .offerSource(application.provisionComponent as OfferSource)
            .paymentStateProvider(application.provisionComponent as PaymentStateProvider)
            .trackingProvider(application.provisionComponent as TrackingProvider)
            .componentProvider(application.provisionComponent as ComponentProvider)
            .screenComponent(application.provisionComponent as ScreenComponent)
            .serviceProvider(application.provisionComponent as ServiceProvider)
            .storageProvider(application.provisionComponent as StorageProvider)
            .vibratorProvider(application.provisionComponent as VibratorProvider)
            .cartComponent(application.provisionComponent as CartComponent)
            .settingsProvider(application.provisionComponent as SettingsProvider)
            .permissionProvider(application.provisionComponent as PermissionProvider)
            .build()

        // After the component is built, this assigns the logger, the view model factory, the
        // navigation holder and the time provider.
        log = NoOpLogger()
        viewModelFactory = appComponent.viewModelFactoryProvider.get()
        nestedNavigationHolder = appComponent.screenDependencies.getConfig()
        // The calendar provider gets a zone map: key 0 holds the device's default time zone, and
        // key 1 holds the zone returned by StorageServiceFactory for the component's context.
        timeProvider = CalendarProvider(
            DateFieldMapper(),
            mapOf(
                0 to TimeZone.getDefault(),
                1 to StorageServiceFactory.getServerTimeZone(appComponent.component.getContext())
            )
        )
    }
}
