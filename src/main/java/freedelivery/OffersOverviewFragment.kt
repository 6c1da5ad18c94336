/*
 * Hosts the offer details screen. It reads InitParams from its arguments, seeds the view model and
 * binds the layout, then animates the button area whenever the activation state changes. Order
 * matters here. viewModelFactory must be injected before the lazy viewModel is first read, and
 * initViewModel runs in onCreate so initParams is set before the view exists. binding is set in
 * createBinding and must exist before onViewCreated reads it.
 */
package freedelivery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import card.CardProvision
import core.DataProvision
import core.NavigationProvision
import core.SettingsProvision
import core.UserProvision
import customer.CustomerProvision
import databinding.FragmentFreeDeliveryOfferDetailsBinding
import address.manage.DaggerFreeDeliveryOfferDetailsComponent
import address.manage.OffersOverviewProvision
import dialogs.DialogNavigationProvision
import dialogs.DialogProvision
import errorhandling.ErrorHandlingProvision
import app.binding.combine.observeNonNull
import loyalty.LoyaltyProvision
import androidx.transition.TransitionManager
import network.NetworkProvision
import points.PointsProvision
import rewards.RewardsProvision
import tracking.TrackingProvision
import utils.simpleClassName

import androidx.core.os.BundleCompat

class OffersOverviewFragment : BaseFragment() {

    lateinit var binding: FragmentFreeDeliveryOfferDetailsBinding

    /**
     * Created on first access through the injected factory, so reading it before injection fails;
     * it is scoped to this fragment and survives configuration changes.
     */
    val viewModel: FreeDeliveryOfferDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            FreeDeliveryOfferDetailsViewModel::class.java
        )
    }

    private fun initViewModel() {
        // A missing or wrong-type value under this key makes the fragment throw
        // IllegalStateException instead of showing empty data; requireArguments also throws if
        // there are no arguments.
        val initParams = BundleCompat.getParcelable(
            requireArguments(),
            "be.dralera.feature.ibiza.offers_overview.init.params.key",
            InitParams::class.java
        ) ?: error("${this.simpleClassName} can not be created without InitParams")

        // Runs on every onCreate, so a retained view model is seeded again from the same
        // arguments.
        viewModel.run {
            this.initParams = initParams
            mutableName.value = initParams.name
            // Nests two formatted strings: the points subtitle and the description are both
            // inserted into the combined subtitle template.
            mutableSubtitle.value =
                stringRepository.getFormattedString(R.string.points_free_delivery_offer_details_subtitle_with_desc,
                stringRepository.getFormattedString(R.string.points_free_delivery_offer_details_subtitle, initParams.points),
                stringRepository.getString(R.string.points_free_delivery_offer_details_description)
                )
            // Must come after the initParams assignment above, because the non-activated branches
            // read it.
            updateActivationState(
                isActivated = initParams.isActivated,
                activationValidityUtc = initParams.expirationDateUTC
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout binding access to the view model's fields.
        binding.setViewModel(viewModel)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // The emitted value is ignored; each non-null emission only starts a delayed transition so
        // the next layout pass of the buttons area animates. The observer is tied to the view
        // lifecycle and is dropped when the view is destroyed.
        viewModel.activationState.observeNonNull(viewLifecycleOwner) {
            // Animates the layout change of the buttons area
            TransitionManager.beginDelayedTransition(binding.buttonsLayout, null)
        }
        // Runs on every view creation, so returning from the back stack sends the event again.
        viewModel.trackOpenFreeHdOfferDetails()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Inflates without attaching to the container and keeps the binding for onViewCreated.
        return FragmentFreeDeliveryOfferDetailsBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override fun injectDependencies() {
        // The cast throws if the fragment is detached, leaving activity null, or if the
        // application is not a BaseApplication.
        val application = activity?.application as BaseApplication
        // Every provision comes from the same provisionComponent cast to a different interface, so
        // a ClassCastException here means that component lacks one of them.
        DaggerFreeDeliveryOfferDetailsComponent.builder()
            .baseComponent(application.baseComponent)
            .pointsProvision(application.provisionComponent as PointsProvision)
            .offersOverviewProvision(application.provisionComponent as OffersOverviewProvision)
            .navigationProvision(application.provisionComponent as NavigationProvision)
            .dataProvision(application.provisionComponent as DataProvision)
            .trackingProvision(application.provisionComponent as TrackingProvision)
            .errorHandlingProvision(application.provisionComponent as ErrorHandlingProvision)
            .userProvision(application.provisionComponent as UserProvision)
            .loyaltyProvision(application.provisionComponent as LoyaltyProvision)
            .networkProvision(application.provisionComponent as NetworkProvision)
            .settingsProvision(application.provisionComponent as SettingsProvision)
            .dialogProvision(application.provisionComponent as DialogProvision)
            .dialogNavigationProvision(application.provisionComponent as DialogNavigationProvision)
            .customerProvision(application.provisionComponent as CustomerProvision)
            .cardProvision(application.provisionComponent as CardProvision)
            .rewardsProvision(application.provisionComponent as RewardsProvision)
            .build()
            .inject(this)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
