/*
 * Shows a charity donation bottom sheet inside a parent fragment and passes its outcome up to that
 * parent. injectDependencies builds the view-model factory from the application's components.
 * onCreate reads the donation info from the arguments and seeds the view model with it.
 * onViewCreated binds the layout and observes the view model. A message from the view model goes
 * to the parent, which must implement OnSuccessfulDonationListener, and a dismiss event closes the
 * sheet.
 */
package donation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseBottomSheetFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import androidx.databinding.DataBindingUtil
import ui.binding.DonationBaseBinding
import app.charity2.CharityOfferDonationInfo
import app.di3.AppDependencies
import app.binding.combine.observeNonNull
import app.session2.SessionSource
import app.synorio.contract.ScreenDependencies
import app.di3.NavigationRouters
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import settings.SettingsProvider
import cart.factory.CartComponent
import app.di.components.VibratorProvider
import provision.ProvisionComponent
import app.offers.source.OfferSource
import app.di.components.StorageProvider
import app.session2.SessionComponent
import resources.BooleanReaderProvider
import app.providers2.ServiceProvider
import component.provider.ComponentProvider

class DonateToCharityBottomSheet : BaseBottomSheetFragment() {
    companion object {
        /**
         * The arguments must hold a CharityOfferDonationInfo parcelable under this key, or
         * onCreate throws.
         */
        private const val CHARITY_OFFER_DONATION_INFO_KEY =
            "be.dralera.feature.ibiza.offers_overview.charity.donation.info.key"
        const val DEFAULT_VALUE = 0
    }

    /**
     * This is lazy because viewModelFactory is assigned only in injectDependencies. The first
     * access happens in onCreate and must come after injection.
     */
    private val viewModel: DonateToCharityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            DonateToCharityViewModel::class.java
        )
    }

    /**
     * createBinding assigns this, and it must have run before onViewCreated reads it.
     */
    private lateinit var binding: DonationBaseBinding
    private lateinit var listener: OnSuccessfulDonationListener
    override fun getTheme(): Int {
        return R.style.DonateToCharityBottomSheetDialogTheme
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The sheet fails fast unless it is a child of a fragment that implements the listener.
        // requireParentFragment throws when there is no parent, and a failed cast throws
        // IllegalStateException.
        listener = requireParentFragment() as? OnSuccessfulDonationListener
            ?: throw IllegalStateException(
                "Parent fragment of donate to charity bottom sheet should" +
                        " implement OnSuccessfulDonationListener"
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val charityOfferDonationInfo =
            BundleCompat.getParcelable(
                requireArguments(),
                CHARITY_OFFER_DONATION_INFO_KEY,
                CharityOfferDonationInfo::class.java
            )
                ?: throw IllegalStateException("Donation info can not be null for donate bottom sheet")
        // This gives the layout its first state from the mapped section before any presenter
        // emission. The next line then stores the raw info on the presenter as donationOfferState.
        viewModel._donationStateLiveData.value =
            viewModel.donationManager.mapper.map(charityOfferDonationInfo)
        viewModel.donationManager.donationOfferState = charityOfferDonationInfo
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The parent is told before the sheet closes, because the view model sets the message
        // LiveData before it raises the dismiss event.
        viewModel.messageSource.observeNonNull(viewLifecycleOwner) { message ->
            listener.onSuccessfulDonation(message)
        }

        viewModel.dismissEventSource.observeNonNull(viewLifecycleOwner) {
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_donate_to_charity_bottom_sheet,
            container,
            false
        )
        return binding
    }

    override fun injectDependencies() {
        viewModelFactory = AppDependencies().also {
            // The fragment must be attached to an activity whose application is a BaseApplication,
            // or this cast throws.
            val provider = activity?.application as BaseApplication

            it.appCore = provider.baseComponent
            // The same provisionComponent object is cast to each dependency type, so it must
            // implement all of them or the matching cast throws ClassCastException.
            it.analyticsApi = provider.provisionComponent as ScreenDependencies
            it.settingsSource = provider.provisionComponent as NavigationRouters
            it.sessionSource = provider.provisionComponent as ConfigProvider
            it.deviceSource = provider.provisionComponent as PermissionProvider
            it.pushSource = provider.provisionComponent as SettingsProvider
            it.networkSource = provider.provisionComponent as CartComponent
            it.vibrationSource = provider.provisionComponent as VibratorProvider
            it.loggingSource = provider.provisionComponent as ProvisionComponent
            it.imageSource = provider.provisionComponent as OfferSource
            it.storageSource = provider.provisionComponent as StorageProvider
            it.configSource = provider.provisionComponent as SessionSource
            it.cacheSource = provider.provisionComponent as SessionComponent
            it.dataSource = provider.provisionComponent as BooleanReaderProvider
            it.paymentSource = provider.provisionComponent as ServiceProvider
            it.sessionCache = provider.provisionComponent as ComponentProvider
        }.buildComponent().viewModelFactory.get()
    }
}
