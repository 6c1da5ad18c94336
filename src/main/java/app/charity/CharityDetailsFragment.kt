/*
 * Shows the details screen for one charity: the charity code from the fragment arguments starts
 * loading in CharityDetailsViewModel, and the view model's row list feeds a CharityAdapter in a
 * RecyclerView. Donation state and success messages arrive through subjects on the view model's
 * donation manager and are routed back into the view model. A search result returned through
 * onActivityResult replaces the donation row. The binding is assigned in createBinding and then
 * wired up in onViewCreated, and injectDependencies builds the component that injects this
 * fragment.
 */
package app.charity

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import analytics.charity.CharityScreenOpenedEvent
import app.binding.combine.observeNonNull
import app.charity2.CharitySearchResult
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.di3.NavigationRouters
import donation.OnSuccessfulDonationListener
import app.misc.orFalse
import app.feature.charity.CharityAdapter
import app.localization.SydalioViews.getLocalizedString
import app.offers.source.OfferSource
import app.di.components.PlatformProvider
import app.providers2.ServiceProvider
import app.ui.base.BaseFragment
import app.synorio.contract.ScreenDependencies
import app.session2.CharacteristicsProvider
import app.session2.SessionSource
import app.charity5.SpacedDividerDecoration
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import cart.factory.CartComponent
import component.provider.ComponentProvider
import resources.BooleanReaderProvider
import settings.SettingsProvider
import ui.binding.CharityDonationBinding
import pelmeto.WebNavigator
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.navigation.ValueHolder

class CharityDetailsFragment :
    BaseFragment(),
            OnSuccessfulDonationListener {
    /**
     * Created on first access through viewModelFactory, so the factory has to be set by then; the
     * first access in this class is in onCreate.
     */
    internal val viewModel: CharityDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(CharityDetailsViewModel::class.java)
    }
    /**
     * Assigned only in createBinding; reading it before that throws, since it is lateinit.
     */
    private lateinit var binding: CharityDonationBinding

    /**
     * Goes to the same view model handler that the manager's message subject feeds in onCreate.
     */
    override fun onSuccessfulDonation(donationMessage: String) {
        viewModel.onSuccessfulDonation(donationMessage)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Any result carrying the search-result extra is consumed here whatever its request or
        // result code, and super is not called for it; a null intent counts as having no extra.
        if ((data?.hasExtra("SEARCH_RESULT_KEY")).orFalse()) {
            val openCharityDetails: CharitySearchResult? =
                data?.let { IntentCompat.getParcelableExtra(it, "SEARCH_RESULT_KEY", CharitySearchResult::class.java) }
            // If the extra cannot be read as a CharitySearchResult, the result is dropped without
            // any update.
            openCharityDetails?.let {
                viewModel.updateDonationRow(it)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a charity code nothing can be loaded, so creation fails at once instead of
        // showing an empty screen.
        viewModel.charityCode = requireArguments().getString("be.dralera.feature.ibiza.offers_overview.charity.code.key")
                ?: throw IllegalStateException("Charity details can not be create without charity code")
        viewModel.loadCharityDetails()
        // Both subscriptions are added to the view model's disposables, so their lifetime follows
        // the view model, not this fragment; an error on either stream goes to
        // onDonationSelectedFailed.
        viewModel.disposables.add(
                viewModel.charityOfferDonationManager.stateSubject
                        .subscribe(viewModel::updateDonationSection, viewModel::onDonationSelectedFailed)
        )
        viewModel.disposables.add(
                viewModel.charityOfferDonationManager.messageSubject
                        .subscribe(
                                viewModel::onSuccessfulDonation,
                                viewModel::onDonationSelectedFailed
                        )
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel(viewModel)
        // Lets LiveData used in layout expressions update while the view is alive and stop with
        // the view rather than with the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // The view model fills all four adapter roles, so every row callback goes straight back to
        // it.
        val adapter = CharityAdapter(viewModel, viewModel, viewModel, viewModel)
        binding.recycler
            .apply {
                this.adapter = adapter
                // Without an item animator, list updates replace rows without change animations.
                itemAnimator = null
                // Dividers go only between rows for which ViewTypePairPredicate holds; the spacing
                // decoration below is added after them.
                addItemDecoration(SpacedDividerDecoration(requireContext(), ViewTypePairPredicate))
                addItemDecoration(OffersSpacingDecoration(this@CharityDetailsFragment))
            }
        // The opened event is tracked only when no selected amount with an id exists, for example
        // when the selected value is null or its id is null.
        val trackCharityScreenOpen = viewModel.charityOfferDonationManager.selectedAmountLiveData.value?.id == null
        if (trackCharityScreenOpen) {
            viewModel.analyticsTracker.track(CharityScreenOpenedEvent(), null)
        }
        // Tied to the view lifecycle, so updates stop reaching the adapter once the view is
        // destroyed.
        viewModel.rowsView.observeNonNull(viewLifecycleOwner, adapter::updateList)

        viewModel.showDonationMessageView.observeNonNull(viewLifecycleOwner) {
            // Animates the snackbar container when its visibility changes.
            TransitionManager.beginDelayedTransition(
                binding.container,
                Slide(48).apply { addTarget(binding.topSnackbar.snackbarContainer) },
            )
            // The delayed transition must begin before this visibility change so that the change
            // is animated by the slide.
            binding.topSnackbar.snackbarContainer.isVisible = it
        }

        val toolBarTitle = getLocalizedString(R.string.points_charity_screen_title, resources)
        binding.toolbar.title = toolBarTitle
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewDataBinding {
        // The generic inflate result is cast to CharityDonationBinding; if the layout produces
        // another binding class, this throws ClassCastException.
        return DataBindingUtil
            .inflate<ViewDataBinding>(inflater, R.layout.fragment_charity_details, container, false, null)
            .also { binding = it as CharityDonationBinding }
    }

    override val stateHolder: ValueHolder<WebNavigator> get() {
        // Navigation state for this screen is kept in the nested navigation holder under the fixed
        // key CharityDetails.
        return nestedNavigationHolder.getTabState("CharityDetails")
    }

    override fun injectDependencies() {
        // Throws if the fragment has no activity, and each cast below throws ClassCastException if
        // provisionComponent does not implement that interface.
        val app = activity?.application as BaseApplication
        val dependencies =
                CharityDetailsDependencies()
                        .core(app.baseComponent)
                        .analytics(app.provisionComponent as ScreenDependencies)
                        .pelmeTo(app.provisionComponent as NavigationRouters)
                        .session(app.provisionComponent as ConfigProvider)
                        .device(app.provisionComponent as PermissionProvider)
                        .settings(app.provisionComponent as SettingsProvider)
                        .cart(app.provisionComponent as CartComponent)
                        .vibration(app.provisionComponent as VibratorProvider)
                        .platform(app.provisionComponent as PlatformProvider)
                        .webViewLogging(app.provisionComponent as OfferSource)
                        .encryptedStorage(app.provisionComponent as StorageProvider)
                        .cacheStorage(app.provisionComponent as SessionSource)
                        .characteristics(app.provisionComponent as CharacteristicsProvider)
                        .sku(app.provisionComponent as BooleanReaderProvider)
                        .paymentInformation(app.provisionComponent as ServiceProvider)
                        .charity(app.provisionComponent as ComponentProvider)

        // Building the component and injecting into this fragment fills its injected members
        // before they are used.
        val listener = dependencies.buildComponent()
        listener.inject(this)
    }

    // Spacing between rows, chosen from the adapter view types of the current and the next row.
    private class OffersSpacingDecoration(
        private val fragment: CharityDetailsFragment,
    ) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Rows that have no adapter position, such as views being removed, get no offsets.
            val adapterPosition = parent.getChildAdapterPosition(view)
            if (adapterPosition == RecyclerView.NO_POSITION) return

            val currentViewType = parent.adapter?.getItemViewType(adapterPosition)
            // Null for the last row and when there is no adapter, so no next-type rule applies
            // then.
            val nextViewType =
                    parent.adapter
                            ?.takeIf { adapterPosition < it.itemCount - 1 }
                            ?.getItemViewType(adapterPosition + 1)
            // Bottom gap by row pair: type 1000 above 1001 gets medium, 1000 above 1002 big, any
            // row above 1004 or 1003 large, otherwise 0. For example, a 1000 row followed by 1004
            // gets large, and the last row gets 0.
            val padding =
                    when {
                        currentViewType == 1000 && nextViewType == 1001 ->
                                fragment.resources.getDimensionPixelSize(
                                        R.dimen.medium,
                                )
                        currentViewType == 1000 && nextViewType == 1002 -> fragment.resources.getDimensionPixelSize(R.dimen.big)
                        nextViewType == 1004 -> fragment.resources.getDimensionPixelSize(
                                R.dimen.large,
                        )
                        nextViewType == 1003 -> fragment.resources.getDimensionPixelSize(R.dimen.large)
                        else -> defaultValue
                    }
            val horizontalPadding =
                    when {
                        // Rows of types 1002, 1003 and 1004 are inset by the medium dimension on
                        // both sides; all others span the full width.
                        currentViewType == 1002 || currentViewType == 1003 || currentViewType == 1004 ->
                                fragment.resources.getDimensionPixelSize(
                                        R.dimen.medium,
                                )
                        else -> 0
                    }
            // There is never a top offset; the vertical gap is always placed below the row.
            outRect.set(horizontalPadding, 0, horizontalPadding, padding)
        }
    }

    private companion object {
        /**
         * Bottom offset in pixels for row pairs that no spacing rule matches.
         */
        const val defaultValue = 0
    }
}
