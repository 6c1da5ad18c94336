/*
 * Shows the savings overview: a donut chart, a list of savings items, a filter switcher and a
 * disclaimer footer, all driven by SavingsViewModel LiveData. viewModelFactory, which
 * injectDependencies sets, must be assigned before the lazy view model is first read. onCreateView
 * then binds the view model and restores the switcher from view-model, argument or default state.
 * It also wires the observers that redraw the donut, the list and the toolbar title. Fragment
 * arguments decide whether back closes the root screen and whether the navigator uses a local
 * router.
 */
package app.savings.ui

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
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import analytics.savings.SavingsScreenOpened
import app.alternatives.LiveDataObserver
import app.binding.SavingsOverviewBinding
import app.binding.combine.observeNonNull
import app.divider.ConditionalItemDecoration
import app.ui.base.ToolbarFragment
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.feature.ibiza.savings.R
import savings2.SavingsAdapter
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import provision.ProvisionComponent
import app.di.components.ScannerProvider
import app.legal.navigation.LegalNavigationProvider
import app.legal.navigation.SavingsComponent
import app.legal.navigation.SavingsComponentImpl
import app.module.NoOpLogger
import app.offers.source.OfferSource
import common.CommonUtils
import utils.StringUtils
import be.dralera.core.platform.BaseApplication

/**
 * Fragment containing the savings information overview screen
 */
open class SavingsFragment : ToolbarFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        const val IS_ROOT_PROFILE_SCREEN_KEY = "IS_ROOT_PROFILE_SCREEN_KEY"
        const val INITIAL_SAVINGS_SWITCHER_STATE_KEY = "INITIAL_SAVINGS_SWITCHER_STATE_KEY"
        const val IS_NAVIGATION_FROM_BOTTOM_MENU = "IS_NAVIGATION_FROM_BOTTOM_MENU"
        private const val LAST_PURCHASE_STATE_KEY = "LastPurchase"
    }

    /**
     * This is assigned only in createBinding, so any code that reads it must run after that call.
     */
    internal lateinit var binding: SavingsOverviewBinding
    lateinit var component: SavingsComponent
    /**
     * The view model is resolved lazily against this fragment, so viewModelFactory must already
     * hold a value on first access.
     */
    private val viewModel: SavingsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SavingsViewModel::class.java)
    }

    /**
     * One shared AdapterFactory instance serves as the lazy initializer. Each fragment still gets
     * its own adapter, because invoke builds a new SavingsAdapter on every call.
     */
    private class AdapterFactory : () -> SavingsAdapter {
        companion object {
            val ADAPTER_FACTORY = AdapterFactory()
        }

        override fun invoke(): SavingsAdapter = SavingsAdapter()
    }

    private val adapter: SavingsAdapter by lazy(AdapterFactory.ADAPTER_FACTORY)
    private val title: String by lazy { getString(R.string.ibiza_savings_title) }

    override val toolbarTitle: String get() = title

    final override val toolbar: Toolbar get() = binding.toolbar


    /**
     * Priority is a non-blank view-model state, then the fragment argument, then
     * LAST_PURCHASE_STATE_KEY, so a value is always produced. For example, a blank view-model
     * state with no argument yields LastPurchase.
     */
    private val initialSavingsState: String?
        get() = viewModel.savingsState?.takeIf { !viewModel.savingsState.isNullOrBlank() }
            ?: arguments?.getString(INITIAL_SAVINGS_SWITCHER_STATE_KEY)
            ?: LAST_PURCHASE_STATE_KEY

    private fun restoreSavingsSwitcher() {
        val initialSavingsState = this.initialSavingsState
        // Only the LastPurchase state checks the last purchase button. Any other string, including
        // an unknown one, checks the last months button.
        val toggledButtonId = when (initialSavingsState) {
            LAST_PURCHASE_STATE_KEY -> R.id.last_purchase_button
            else -> R.id.last_months_button
        }

        binding.filterGroup.check(toggledButtonId)
        // Pushes the restored state back into the view model, so the shown data matches the
        // checked button.
        initialSavingsState?.let { viewModel.switchSavingsState(it, false) }
    }

    /**
     * Updates the elements that should be disabled based on whether the listed items are members only items
     */
    private fun updateEnabledState(membersOnly: Boolean, businessCrash: Boolean) {
        adapter.membersOnly = membersOnly
        // Rebinds every row so that rows already on screen pick up the new membersOnly flag.
        adapter.notifyDataSetChanged()

        // The donut is disabled for members only items and on a business error
        binding.donutProgress.isEnabled = !membersOnly
        // A business crash can only disable the donut, never re-enable it. For example,
        // membersOnly false with businessCrash true still leaves the donut disabled.
        if (businessCrash) {
            binding.donutProgress.isEnabled = !businessCrash
        }

        // For members-only items, the top text is cleared and the start-enjoying text is shown at
        // the bottom. Otherwise the bottom text is cleared and the switcher title is recomputed
        // from the current state, a step skipped when that state is null.
        if (membersOnly) {
            binding.donutProgress.setTopText(null)
            binding.donutProgress.setBottomText(getString(R.string.ibiza_savings_start_enjoying))
        } else {
            viewModel.savingsState?.let {
                viewModel.switcherTitle.value = viewModel.getSwitcherTitle(it)
            }
            binding.donutProgress.setBottomText(null)
        }
    }

    /**
     * Sets text to a [TextView] with a certain part of the text highlighted and having an action on click.
     *
     * @param view [TextView] to set the text of
     * @param text String resource of the text to be set
     * @param highlight String resource of the part of the text to be colored
     * @param action Action to execute when the part of the text in highlight is clicked
     */
    private fun setHighlightedText(
        view: TextView,
        @StringRes text: Int,
        @StringRes highlight: Int?,
        action: () -> Unit
    ) {
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        view.movementMethod = LinkMovementMethod.getInstance()

        val string = getString(text)
        // A null highlight highlights the whole text, because the highlight then resolves to the
        // same string.
        val highlightText = getString(highlight ?: text)
        val color = requireContext().getColor(R.color.savings_highlighted_text_color)

        // If the highlight is not found, start is -1 and the plain string is shown without
        // styling. Otherwise both spans cover start to end, end excluded. For example, text "Read
        // the terms" with highlight "terms" gives start 9 and end 14.
        val start = string.indexOf(highlightText)
        val end = start + highlightText.length
        val spannable =
            if (start == -1) string
            else SpannableString(string).apply {
                setSpan(LinkSpan(color, action), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }

        view.text = spannable
    }

    /**
     * Clickable span allowing an event to be linked to the execution of a directive similar to a hyperlink, determining its style
     *
     * @param color Color of the text
     * @param action Action to perform when the text is clicked
     */
    class LinkSpan(private val color: Int, private val action: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) = action.invoke()

        override fun updateDrawState(paint: TextPaint) {
            // Drops the default link underline and paints the span in the given colour instead.
            paint.isUnderlineText = false
            paint.color = color
        }
    }

    private fun setErrorTitle(errorItem: ErrorItem?) {
        // Unknown error types and a null item fall back to the normal toolbar title.
        val title = when (errorItem?.type) {
            "genericErrorItem" -> getString(R.string.generic_error_title)
            "serverErrorItem" -> getString(R.string.server_error_title)
            "connectionErrorItem" -> getString(R.string.connection_error_title)
            else -> toolbarTitle
        }
        binding.toolbar.title = title
    }

    private fun setupDisclaimer(binding: SavingsOverviewBinding) {
        setHighlightedText(
            binding.footerText,
            R.string.ibiza_savings_disclaimer_text,
            R.string.ibiza_savings_disclaimer_highlight,
            viewModel::onDisclaimerClick
        )
    }

    /**
     * Always returns false. The root screen is closed only when the IS_ROOT_PROFILE_SCREEN_KEY
     * argument is true, and getBoolean gives false when the key is missing.
     */
    final override fun onBackPressed(): Boolean {
        handleBackPressed()
        arguments?.let {
            val isRootProfileScreen = it.getBoolean(IS_ROOT_PROFILE_SCREEN_KEY)
            if (isRootProfileScreen) {
                viewModel.navigator.closeRootScreen()
            }
        }
        return false
    }

    final override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.savings, menu)
    }

    public override fun injectDependencies() {
        // This cast throws if the activity is null or its application is not a BaseApplication.
        // Each cast below throws ClassCastException if the provision component lacks that
        // interface.
        val application = (activity?.application as BaseApplication)
        val baseComponent = application.baseComponent
        val configProvider = application.provisionComponent as ConfigProvider
        val navigationProvider = application.provisionComponent as LegalNavigationProvider
        val screenProvider = application.provisionComponent as ScreenDependencies
        val offerDependencies = application.provisionComponent as OfferSource
        val scannerProvider = application.provisionComponent as ScannerProvider
        // the provision component has to implement ProvisionComponent as well
        application.provisionComponent as ProvisionComponent
        val savingsComponent = SavingsComponentImpl(StringUtils, CommonUtils(), baseComponent, configProvider, navigationProvider, screenProvider, offerDependencies, scannerProvider)
        component = savingsComponent
        log = NoOpLogger()
        viewModelFactory = savingsComponent.viewModelProvider.get()
        val nestedNavigationHolder = configProvider.getConfig()
        // Fails with IllegalStateException on a null config, before nestedNavigationHolder is
        // assigned.
        checkNotNull(nestedNavigationHolder)
        this.nestedNavigationHolder = nestedNavigationHolder
        NoOpLogger()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).also {
        setHasOptionsMenu(true)

        binding.viewModel = viewModel
        setupDisclaimer(binding)

        restoreSavingsSwitcher()

        binding.savingsList.adapter = adapter
        // Draws a divider under every item except the last, and returns true when no adapter is
        // set. With 3 items, indices 0 and 1 get dividers.
        binding.savingsList.addItemDecoration(ConditionalItemDecoration(requireContext(), null, predicate = { index, _, _ ->
            binding.savingsList.adapter?.run { index != itemCount - 1 } ?: true
        }))

        observeViewModel(viewModel)

        // Swaps the toolbar title between the error title and the normal title each time the error
        // flag changes.
        viewModel.isErrorShown.observe(viewLifecycleOwner) {
            if (it) {
                setErrorTitle(viewModel.errorItem.value)
            } else {
                binding.toolbar.title = toolbarTitle
            }
        }

        viewModel.savingsData.observeNonNull(viewLifecycleOwner) { adapter.run { items = it.savingsItems; notifyDataSetChanged() } }
        viewModel.donutData.observeNonNull(viewLifecycleOwner) {
            binding.donutProgress.setData(it.entries)
            val amount = it.totalAmountFormatted
            // Both the formatted zero amount and the members-only marker are shown as €0 in the
            // centre. Any other amount string is shown as is.
            val center = if (amount == "€0,00" || amount == "members only") "€0" else amount
            binding.donutProgress.setMiddleText(center)
        }
        viewModel.switcherStateLiveData.observeNonNull(viewLifecycleOwner) {
            // The donut is reset on every state change. NoProgress is treated as members only,
            // ZeroProgress disables the donut the way a business error does, and only
            // NonZeroProgress turns on the adapter flag.
            binding.donutProgress.reset()
            updateEnabledState(it is SavingsSwitcherState.NoProgress, it is SavingsSwitcherState.ZeroProgress)
            adapter.run {
                showFlag = it is SavingsSwitcherState.NonZeroProgress
                notifyDataSetChanged()
            }
        }
        viewModel.switcherTitle.observe(viewLifecycleOwner, LiveDataObserver(this, 1))

        viewModel.analyticsTracker.track(SavingsScreenOpened(), null)

        arguments?.let {
            // A missing key reads as false, so the local router is off unless the argument sets
            // it.
            val isNavigationFromBottomMenu = it.getBoolean(IS_NAVIGATION_FROM_BOTTOM_MENU)
            viewModel.navigator.setUseLocalRouter(isNavigationFromBottomMenu)
        }
    }

    /**
     * Only the info icon is handled, by opening a web page with the info title and link. Any other
     * item returns false.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.savings_info_icon -> {
            viewModel.navigator.openWebPage(
                R.string.ibiza_savings_web_view_info_title,
                viewModel.stringRepository.getString(R.string.ibiza_savings_info_button_link)
            )
            true
        }
        else -> false
    }

    final override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_savings, container, false, null).also {
            // The cast assumes the fragment_savings layout inflates to SavingsOverviewBinding.
            // Assigning the binding field here is what makes binding usable afterwards.
            binding = it as SavingsOverviewBinding
        }
}
