/*
 * Screen for gifting campaign stamps to another loyalty card. injectDependencies builds the
 * campaign component from the application and fills viewModelFactory and the navigation holder.
 * The presenter is created lazily from that factory, so injection must run before anything touches
 * viewModel. createBinding inflates the layout, onCreateView hands the presenter to the binding
 * and starts observing it, and onViewCreated copies the campaign id, stamp count and optional card
 * number from the arguments into the presenter. Back presses go to the presenter's navigator.
 */
package campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import app.ui.base.BaseFragment

import be.dralera.core.platform.BaseApplication
import be.dralera.feature.campaign.details.R

import campaign.binding.LoyaltyCardBindingBase

import cart.factory.CartComponent

import component.ComponentProvider

import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider

import app.di13.AppComponentProvider
import app.di13.ComponentHolder

import app.injection8.CampaignComponent
import app.core.repositories.AuthProvider
import app.injection8.CampaignComponentBuilder

import app.module.NoOpLogger

import app.offers.source.OfferSource

import app.synorio.contract.ScreenDependencies

import settings.SettingsProvider

import app.ui.binding2.EditorActionDispatcher

import dagger.internal.Preconditions

class CampaignGiftStickersCardFragment : BaseFragment(), ComponentHolder {

    /**
     * Built on first use, which must come after injectDependencies has set viewModelFactory.
     */
    private val viewModel: StampTransferPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(StampTransferPresenter::class.java)
    }

    internal lateinit var binding: LoyaltyCardBindingBase
    private lateinit var component: CampaignComponent

    /**
     * Exposes the injected component for ComponentHolder; the lateinit throws if this is called
     * before injectDependencies.
     */
    override fun get(): Any {
        return component
    }

    /**
     * Always reports the press as handled, after asking the navigator to go back.
     */
    override fun onBackPressed(): Boolean {
        viewModel.navigator.navigateBack()
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val fragmentView = super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, so createBinding must have assigned it by now or this line throws.
        binding.setModel(viewModel)

        observeViewModel(viewModel)
        return fragmentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give an empty campaign id. The stamp count below
        // falls back to 1 in the same way.
        viewModel.currentCampaignId = arguments?.getString("be.dralera.feature.campaign.details.campaign.details.id.key", "") ?: ""

        // Runs before transferableStamps is read from the arguments.
        viewModel.observeCampaignDetails()
        viewModel.transferableStamps =
            arguments?.getInt("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", 1) ?: 1
        arguments?.run {
            getString("be.dralera.feature.campaign.details.campaign.details.card_number.key")?.let {
                if (it.isNotEmpty()) {
                    // A 12-character number that does not start with 0 gets a leading zero, so
                    // 123456789012 becomes 0123456789012. Other lengths, and numbers that already
                    // start with 0, are kept as they are. A missing or empty number leaves the
                    // field untouched.
                    val updatedLoyaltyCard = if (!it.startsWith("0") && it.length == 12) {
                        "0$it"
                    } else {
                        it
                    }
                    // The value goes into the field state first, then observation of it starts
                    // under the name loyaltyCardNumber.
                    viewModel.stateHolder.loyaltyCardNumber.text.setValue(updatedLoyaltyCard)
                    viewModel.observeLoyaltyCardNumber("loyaltyCardNumber")
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_campaign_gift_stickers_card,
            container,
            false,
            null
        )
        // Editor actions on the card number field go to an EditorActionDispatcher built with this
        // fragment and 1.
        binding.cardNumberInput.setOnEditorActionListener(
            EditorActionDispatcher(
                this,
                1
            )
        )
        return binding
    }

    override fun injectDependencies() {
        // Needs the fragment to be attached to an activity whose application is a BaseApplication;
        // otherwise this cast throws.
        val myApplication = activity?.application as BaseApplication
        // Each module gets the same provision component cast to a different interface. That object
        // must implement all of them, or a ClassCastException is thrown while building.
        val builtComponent = CampaignComponentBuilder()
            .appComponent(myApplication.getBaseComponent() as AppComponentProvider)
            .appComponent(myApplication.getProvisionComponent<Any>() as AppComponentProvider)
            .storageModule(myApplication.getProvisionComponent<Any>() as ConfigProvider)
            .sessionModule(myApplication.getProvisionComponent<Any>() as StorageProvider)
            .cacheModule(myApplication.getProvisionComponent<Any>() as PermissionProvider)
            .authModule(myApplication.getProvisionComponent<Any>() as AuthProvider)
            .analyticsModule(myApplication.getProvisionComponent<Any>() as SettingsProvider)
            .configModule(myApplication.getProvisionComponent<Any>() as CartComponent)
            .featureModule(myApplication.getProvisionComponent<Any>() as VibratorProvider)
            .paymentModule(myApplication.getProvisionComponent<Any>() as ScreenDependencies)
            .imageModule(myApplication.getProvisionComponent<Any>() as OfferSource)
            .notificationModule(myApplication.getProvisionComponent<Any>() as ComponentProvider)
            .build()
        component = builtComponent
        log = NoOpLogger()
        // Must be set before the lazy viewModel is first read.
        viewModelFactory = builtComponent.viewModelFactoryProvider.get()
        val navigationHolder = builtComponent.baseComponent.nestedNavigationHolder()
        // Throws if the component supplied no navigation holder.
        Preconditions.checkNotNullFromComponent(navigationHolder)
        nestedNavigationHolder = navigationHolder
    }

    companion object {
        const val INITIAL_VALUE = 0

        // The arguments onViewCreated reads: the campaign, the stamps that may be gifted and the
        // card number that pre-fills the target card field. Null strings arrive as missing keys.
        fun newInstance(campaignId: String?, transferableStamps: Int, cardNumber: String?) =
            CampaignGiftStickersCardFragment().apply {
                arguments = Bundle().apply {
                    putString("be.dralera.feature.campaign.details.campaign.details.id.key", campaignId)
                    putInt("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", transferableStamps)
                    putString("be.dralera.feature.campaign.details.campaign.details.card_number.key", cardNumber)
                }
            }
    }
}
