/*
 * Savings screen fragment that fills in the hooks of BaseSavingsFragment and builds its own
 * SavingsComponent. injectDependencies assembles that component from the application's provision
 * component and takes the view model factory and nested navigation holder from it. The footer
 * labels are bound directly to SavingsViewModel click handlers. The switcher's checked button and
 * title are kept in step with the view model's switcher state. Toolbar titles are resolved through
 * LocalizedStrings with the fragment's resources.
 */
package app.savings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.SavingsOverviewBinding
import app.synorio.contract.ScreenDependencies
import app.di.ComponentProvider
import app.di.components.ConfigProvider
import app.di.components.ProvisionComponent
import app.di.components.ScannerProvider
import app.legal.navigation.LegalNavigationProvider
import app.legal.navigation.SavingsComponent
import app.legal.navigation.SavingsComponentImpl
import app.localization.LocalizedStrings
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.binding.combine.CommonUtils
import app.common.StringUtils
import be.dralera.core.model.dto.errorscreen.ErrorItem
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.savings.R

class SavingsFragment : BaseSavingsFragment(), ComponentProvider {

    /**
     * Resolved on first use, which needs the fragment's resources, so it cannot be read before the
     * fragment is attached.
     */
    private val screenTitle by lazy { LocalizedStrings.getString(R.string.ibiza_savings_title, resources) }
    override lateinit var component: SavingsComponent

    public override fun getToolbarTitle() = screenTitle

    public override fun updateEnabledState(membersOnly: Boolean, alwaysEnabling: Boolean) {
        // The whole list is redrawn after the flag changes.
        adapter.value.apply { this.membersOnly = membersOnly }
        adapter.value.notifyDataSetChanged()

        binding.donutProgress.isEnabled = membersOnly.not()

        // Example: with membersOnly false and alwaysEnabling true, the donut is first enabled and
        // then disabled again, because it is set to !alwaysEnabling. With alwaysEnabling false,
        // the donut is enabled exactly when membersOnly is false.
        if (alwaysEnabling) {
            binding.donutProgress.isEnabled = !alwaysEnabling
        }

        // Members-only clears the top text and shows the start-enjoying prompt. Otherwise the
        // title is recomputed from the current switcher state, which getSwitcherTitle accepts only
        // as LastPurchase or LastMonths.
        if (membersOnly) {
            binding.donutProgress.setTopText(null)
            binding.donutProgress.setBottomText(LocalizedStrings.getString(R.string.ibiza_savings_start_enjoying, resources))
        } else {
            val switcherState = viewModel.currentSwitcherState
            if (switcherState != null) {
                viewModel.switcherTitle.value = viewModel.getSwitcherTitle(switcherState)
            }
            binding.donutProgress.setBottomText(null)
        }
    }

    /**
     * A null item or an unrecognised type falls back to the normal screen title.
     */
    public override fun setErrorTitle(errorItem: ErrorItem?) {
        when (errorItem?.type) {
            "genericErrorItem" -> binding.toolbar.title = LocalizedStrings.getString(R.string.generic_error_title, resources)
            "serverErrorItem" -> binding.toolbar.title = LocalizedStrings.getString(R.string.server_error_title, resources)
            "connectionErrorItem" -> binding.toolbar.title = LocalizedStrings.getString(R.string.connection_error_title, resources)
            else -> binding.toolbar.title = this.screenTitle
        }
    }

    /**
     * Each label's link goes to a view model handler. The analyze-data and learn-more labels pass
     * no highlight resource.
     */
    public override fun setupDisclaimer(savingsBinding: SavingsOverviewBinding) {
        savingsBinding.disclaimerFooter.setHighlightedText(
            htmlRes = R.string.ibiza_savings_disclaimer_text,
            highlightedAreaRes = R.string.ibiza_savings_disclaimer_highlight,
            onHighlightedAreaClick = viewModel::onDisclaimerClick
        )

        savingsBinding.analyzeDataLabel.setHighlightedText(
            htmlRes = R.string.ibiza_savings_analyze_data,
            highlightedAreaRes = null,
            onHighlightedAreaClick = viewModel::onAllowAnalyzeDataClick
        )
        savingsBinding.learnMoreLabel.setHighlightedText(
            htmlRes = R.string.ibiza_savings_learn_more,
            highlightedAreaRes = null,
            onHighlightedAreaClick = viewModel::onLearnMoreClick
        )

        savingsBinding.startSavingLabel.setHighlightedText(
            htmlRes = R.string.ibiza_savings_start_saving,
            highlightedAreaRes = R.string.ibiza_savings_start_saving_highlight,
            onHighlightedAreaClick = viewModel::onStartSavingClick
        )
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View? {
        setupViews()
        return super.onCreateView(inflater, group, bundle)
    }

    public override fun injectDependencies() {
        // Throws if the fragment has no activity, because a null application cannot be cast to
        // BaseApplication. Each cast of the provision component below likewise throws if it does
        // not implement that interface.
        val application = (activity?.application as BaseApplication)
        val baseComponent = application.baseComponent
        val configProvider = application.provisionComponent as ConfigProvider
        val navigationProvider = application.provisionComponent as LegalNavigationProvider
        val screenProvider = application.provisionComponent as ScreenDependencies
        val offerDependencies = application.provisionComponent as OfferSource
        val scannerProvider = application.provisionComponent as ScannerProvider
        // the provision component has to implement ProvisionComponent as well
        application.provisionComponent as ProvisionComponent
        // A new component is built on every call, and both the view model factory and the nested
        // navigation holder come from it or from its config provider.
        val savingsComponent = SavingsComponentImpl(StringUtils(), CommonUtils(), baseComponent, configProvider, navigationProvider, screenProvider, offerDependencies, scannerProvider)
        component = savingsComponent
        log = NoOpLogger()
        viewModelFactory = savingsComponent.viewModelProvider.get()
        val nestedNavigationHolder = configProvider.provideNestedNavigationHolder()
        StringUtils.checkNotNullFromComponent(nestedNavigationHolder)
        this.nestedNavigationHolder = nestedNavigationHolder
        NoOpLogger()
    }

    public override fun restoreSwitcherState() {
        val state = getInitialSavingsState()

        // Example: LastPurchase checks the last-purchase button and is forwarded to
        // switchSavingsState with false. Null or any other value checks the last-months button,
        // and only a non-null state is forwarded.
        val selectedBtnId = when (state) {
            "LastPurchase" -> R.id.last_purchase_button
            else -> R.id.last_months_button
        }
        binding.filterGroup.check(selectedBtnId)

        state?.let { viewModel.switchSavingsState(it, false) }
    }

    public companion object {
        public const val INITIAL_STATE: Int = 0
    }
}
