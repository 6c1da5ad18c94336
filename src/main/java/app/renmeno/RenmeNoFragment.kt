/*
 * Runs the household screen, which binds a data-bound layout to a view model and reacts to its
 * loading, retry-message and member data. The view model is created lazily by a factory that
 * injectDependencies assigns, so that method must run before viewModel is first read. The binding
 * is set only inside createBinding, and onCreateView relies on it after calling super. The
 * disclaimer gets a tinted, bold, clickable phrase that opens a web page. Loyalty card rows send
 * clicks to LoyaltyClickHandler, which fires analytics events and then navigates.
 */
package app.renmeno

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.combine.observeNonNull
import app.binding.combine.showStringResource
import app.synorio.contract.ScreenDependencies
import app.household.di.HouseholdComponentImpl
import app.callbacks4.ServiceProvider
import app.checkout.product.ProductPurchaseModule
import cart.factory.ListUtils
import app.di.ComponentProvider
import app.di.components.ConfigProvider
import app.divider.ConditionalItemDecoration
import app.misc.isTrue
import app.household3.ClickRequestACardButton as ClickRequestACardEvent
import app.household3.SelnoDorOpenedAnalyticsEvent as SelnoDorOpenedEvent
import app.localization.string
import app.module.NoOpLogger
import app.navigation16.ActivityResultListener
import app.nutriscore.ui.StatusViewHolderFactory
import app.offers.source.OfferSource
import app.session2.SessionSource
import app.di.components.StorageProvider
import app.ui.base.ToolbarFragment
import utils.StringUtils
import analytics.events2.HomeScreenTrackedEvent
import app.analytics.events7.TrackedEventPreset as HouseholdTrackedEvent
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.viewhousehold.R
import app.loyalty13.ItemManageLoyaltyCard
import householdbinding.FragmentRenmeNoBinding
class RenmeNoFragment : ToolbarFragment(), ComponentProvider, ActivityResultListener {

    private lateinit var component: HouseholdComponentImpl
    internal lateinit var binding: FragmentRenmeNoBinding
    /**
     * Lazy, so the first read must come after viewModelFactory has been assigned in
     * injectDependencies.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[RenmeNoViewModel::class.java] }
    private val screenTitle by lazy { R.string.my_household_title.string(resources) }

    override val toolbarTitle get() = screenTitle

    override val toolbar get() = binding.toolbar

    /**
     * The old-card flag is checked first, so when both extras are true only its message is posted.
     * requestCode is ignored. The value set here is shown by the retrySignal observer registered
     * in onCreateView.
     */
    override fun onActivityResult2(requestCode: Int, data: Intent?) {
        if (data?.extras?.getBoolean("be.dralera.core.module.is.old.card.linked").isTrue) {
            viewModel.retrySignal.value = R.string.nutriscore_household_link_old_card_success
        } else if (data?.extras?.getBoolean("be.dralera.core.module.is.household.card.requested").isTrue) {
            viewModel.retrySignal.value = R.string.household_request_card_success
        }
    }

    override fun get() = component

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_info_blue, menu)
        // The event is sent each time the menu is created, not when the menu item is tapped.
        viewModel.analyticsTracker.execute(HouseholdTrackedEvent(21), null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        enableStatusBar()
        // binding is only assigned in createBinding, so every binding access below depends on it
        // having run by this point.
        val result = super.onCreateView(inflater, container, savedInstanceState)
        setHasOptionsMenu(true)
        binding.viewModel = viewModel
        observeViewModel(viewModel)
        // Each change of loading2 rebuilds the toolbar title, which may show an error title while
        // loading is true.
        viewModel.loading2.observe(viewLifecycleOwner, ::updateTitle)
        viewModel.loadHousehold()
        viewModel.retrySignal.observeNonNull(viewLifecycleOwner) {
            showStringResource(binding, it)
        }
        // Without LinkMovementMethod the ClickableSpan added below would not receive taps.
        binding.disclaimer.movementMethod = LinkMovementMethod.getInstance()
        var disclaimerText: CharSequence = R.string.my_household_disclaimer_format.string(resources).format(
            R.string.my_household_disclaimer_text.string(resources),
            R.string.my_household_disclaimer_highlight.string(resources)
        )
        R.string.my_household_disclaimer_highlight.string(resources).let { str ->
            val color = requireContext().getColor(R.color.blue_600)
            // indexOf finds the first occurrence of the highlight in the formatted text. If the
            // format does not contain it, start is -1 and the text stays unstyled. end is used
            // only when start is valid.
            val start = disclaimerText.indexOf(str)
            val end = start + str.length
            if (start != -1) {
                disclaimerText = SpannableString(disclaimerText).apply {
                    // Both spans cover the same range, so the clickable phrase is also bold.
                    setSpan(DisclaimerSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        binding.disclaimer.text = disclaimerText
        binding.memberOfRenmeNoRecycler.run {
            // NotLastItemPredicate skips the divider after the adapter's last item and returns
            // true while no adapter is attached.
            addItemDecoration(
                ConditionalItemDecoration(
                    requireContext(),
                    null, predicate = NotLastItemPredicate(this@RenmeNoFragment, this)
                )
            )
        }
        val loyaltyCardActionsAdapter = ProductPurchaseModule().apply {
            // Clicked items are cast to ItemManageLoyaltyCard, so this delegate may only be given
            // items of that type.
            addDelegates(ListUtils.of(StatusViewHolderFactory(2, onItemClicked = { LoyaltyClickHandler(viewModel)(it as ItemManageLoyaltyCard) })))
        }
        binding.recycler.run {
            adapter = loyaltyCardActionsAdapter
            addItemDecoration(
                ConditionalItemDecoration(
                    requireContext(),
                    null, predicate = { position, _, _ -> adapter?.let { position != it.itemCount - 1 } ?: true }
                )
            )
        }
        // The handler receives both the adapter and the fragment, so it can fill the loyalty list
        // when member data arrives.
        viewModel.renmeNo.observeNonNull(viewLifecycleOwner, MembersLoadedHandler(loyaltyCardActionsAdapter, this))
        showProgressDialog(requireContext().getColor(R.color.blue_500))
        observeIsLoading(viewModel.inProgress)
        return result
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_menu_info) {
            // Returns true to consume the tap. Any other item returns false without calling super.
            viewModel.loadPage(R.string.my_household_web_view_info_title, "HOUSEHOLD-INFO")
            return true
        }
        return false
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned view itself.
     * The result is also stored in binding for later use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<FragmentRenmeNoBinding>(
            inflater,
            R.layout.fragment_my_household,
            container,
            false
        ).also { binding = it }

    override fun injectDependencies() {
        // A null activity makes this cast throw. Each cast of provisionComponent below also throws
        // if it does not implement that interface.
        val baseApplication = activity?.application as BaseApplication
        HouseholdComponentImpl(
            baseApplication.baseComponent,
            baseApplication.provisionComponent as ScreenDependencies,
            baseApplication.provisionComponent as ServiceProvider,
            baseApplication.provisionComponent as ConfigProvider,
            baseApplication.provisionComponent as SessionSource,
            baseApplication.provisionComponent as OfferSource,
            baseApplication.provisionComponent as StorageProvider
        )
            .also { householdComponent ->
                this.component = householdComponent
                log = NoOpLogger()
                // viewModelFactory has to be set here, before the lazy viewModel is first read.
                viewModelFactory = householdComponent.viewModelFactoryProvider.get()

                val configProvider = baseApplication.provisionComponent as ConfigProvider
                val config = configProvider.getConfig()
                StringUtils.checkNotNull(config)
                nestedNavigationHolder = config
                NoOpLogger()
            }
    }

    /**
     * Removes the underline and applies the given color, so the phrase looks like styled text
     * instead of a default link. A tap opens the disclaimer page.
     */
    private inner class DisclaimerSpan(private val color: Int) : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
            ds.color = color
        }

        override fun onClick(widget: View) {
            viewModel.loadPage(R.string.my_household_web_view_disclaimer_title, "HOUSEHOLD-DISCLAIMER")
        }
    }

    /**
     * Error titles show only while loading is true. For example, loading true with an error type
     * of "serverErrorItem" gives server_error_title. A null error item or an unknown type falls
     * back to the screen title, and loading false always shows the screen title.
     */
    private fun updateTitle(loading: Boolean) {
        binding.toolbar.title = if (loading) {
            when (viewModel.errorItem.value?.type) {
                "genericErrorItem" -> R.string.generic_error_title
                "serverErrorItem" -> R.string.server_error_title
                "connectionErrorItem" -> R.string.connection_error_title
                else -> null
            }?.string(resources) ?: toolbarTitle
        } else {
            toolbarTitle
        }
    }

    /**
     * Routes by rowId. "link" logs an event and opens rewards. "request" with replace enabled logs
     * two events and opens loyalty home, and "request" without it logs a different event and shows
     * the loyalty error. Any other id does nothing.
     */
    private class LoyaltyClickHandler(private val viewModel: RenmeNoViewModel) : (ItemManageLoyaltyCard) -> Unit {
        override fun invoke(item: ItemManageLoyaltyCard) {
            val id = item.rowId
            viewModel.navigator.run {
                viewModel.analyticsTracker.run {
                    if (id == "link") {
                        execute(SelnoDorOpenedEvent(), null)
                        showRewards()
                    } else if (id == "request") {
                        if (item.isReplaceEnabled) {
                            execute(HomeScreenTrackedEvent(20, 0), null)
                            execute(HomeScreenTrackedEvent(23, 0), null)
                            showLoyaltyHome()
                        } else {
                            execute(ClickRequestACardEvent(), null)
                            showLoyaltyError()
                        }
                    }
                }
            }
        }
    }
}
