/*
 * Shows one campaign's details screen and forwards user actions and results from other screens to
 * CampaignDetailsViewModel. injectDependencies must run first: it builds the component, sets the
 * logger, viewModelFactory and nestedNavigationHolder, and the lazy viewModel depends on that
 * factory. onCreateView binds the view model, sets up a two-column RecyclerView, and connects each
 * LiveData stream to a small observer class that reads the fragment's binding or a shared adapter.
 * onViewCreated starts loading with the fragment arguments. Offer-channel choices and results from
 * other screens, matched by request code, later restart or extend that load.
 */
package app.velsario

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import adapter.ItemDelegate
import app.adapter.SectionViewHolderFactory
import app.binding.combine.observeNonNull
import app.synorio.contract.ScreenDependencies
import app.builder.LayoutSpec
import app.campaign.details.ViewHolderFactory
import app.campaign.details.adapter.CampaignAdapter
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import app.core.di.BaseComponent
import app.core.di.HasComponent
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.injection.AppComponent
import app.core.repositories.AuthProvider
import app.injection8.CampaignComponentBuilder
import app.module.NoOpLogger
import app.navigation16.ActivityResultListener
import app.offers.source.OfferSource
import app.sollaro.ContractDelegate
import app.navigation.ValueHolder
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.campaign.details.R
import campaign.binding.CampaignDetailsBinding
import fenrarex.CampaignOfferActivationListener
import cart.factory.CartComponent
import cart.factory.ListUtils
import component.ComponentProvider
import settings.SettingsProvider
import pelmeto.WebNavigator
import dagger.internal.Preconditions

internal class CampaignDetailsFragment : BaseFragment(),
    HasComponent<AppComponent>,
    CampaignOfferActivationListener,
    ActivityResultListener {

    /**
     * Assigned only in injectDependencies; calling get() earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: AppComponent
    override fun get(): AppComponent = component

    /**
     * Set only by createBinding. The observers in this package read it through the fragment, so
     * none may fire before createBinding has run.
     */
    internal lateinit var binding: CampaignDetailsBinding

    /**
     * The factory is read on first access, so injectDependencies must already have set
     * viewModelFactory. Later accesses return the same cached instance, scoped to this fragment.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(CampaignDetailsViewModel::class.java) }

    /**
     * Read from the arguments on every access. It falls back to "-1" when the arguments are null
     * or lack the key, for example when the fragment is created without newInstance.
     */
    private val campaignId: String
        get() = arguments?.getString("be.dralera.feature.campaign.details.campaign.details.id.key", "-1") ?: "-1"

    /**
     * Every builder call gets the same provisionComponent, cast to a different interface, so it
     * must implement all of them or a ClassCastException is thrown. It also needs an attached
     * activity, because a null application fails the cast to BaseApplication.
     */
    override fun injectDependencies() {
        val application = activity?.application as BaseApplication
        val daggerComponent =
            CampaignComponentBuilder()
                .appComponent(application.baseComponent)
                .appComponent(application.provisionComponent as BaseComponent)
                .storageModule(application.provisionComponent as ConfigProvider)
                .sessionModule(application.provisionComponent as StorageProvider)
                .cacheModule(application.provisionComponent as PermissionProvider)
                .authModule(application.provisionComponent as AuthProvider)
                .analyticsModule(application.provisionComponent as SettingsProvider)
                .configModule(application.provisionComponent as CartComponent)
                .featureModule(application.provisionComponent as VibratorProvider)
                .paymentModule(application.provisionComponent as ScreenDependencies)
                .imageModule(application.provisionComponent as OfferSource)
                .notificationModule(application.provisionComponent as ComponentProvider)
                .build()
        component = daggerComponent
        log = NoOpLogger()
        // Must be set before viewModel is first touched, because the lazy delegate reads it.
        viewModelFactory = daggerComponent.viewModelFactoryProvider.get()
        val navigationHolder = daggerComponent.baseComponent.nestedNavigationHolder()
        // Dagger's check throws NullPointerException if the holder came back null, so a bad graph
        // fails here rather than at first navigation.
        Preconditions.checkNotNullFromComponent(navigationHolder)
        nestedNavigationHolder = navigationHolder
    }

    /**
     * Looked up again on each access under the fixed "CampaignDetails" key, so it is only valid
     * after injectDependencies.
     */
    override val stateHolder: ValueHolder<WebNavigator> get() = nestedNavigationHolder.getTabState("CampaignDetails")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is used directly after this call, so the base class's view creation must have
        // called createBinding.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.setViewModel(viewModel)
        observeViewModel(viewModel)

        val mainAdapter = CampaignAdapter(6)
        mainAdapter.setDelegates(
            ListUtils.toList(
                arrayOf(
                    ItemDelegate(viewModel),
                    SectionViewHolderFactory(1),
                    ContractDelegate(viewModel, 0),
                    ViewHolderFactory(viewModel),
                    ItemDelegate(viewModel, 0),
                    ContractDelegate(viewModel)
                )
            )
        )
        // The two spans match the width FullWidthSpanSizeLookup returns for full-width rows; every
        // other row takes one column.
        val gridLayoutManager =
            GridLayoutManager(activity, 2).apply {
                spanSizeLookup = FullWidthSpanSizeLookup(mainAdapter)
            }
        binding.recyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = mainAdapter
            // Neither the list nor its children keep their own saved state; after recreation the
            // rows come back only from contentRows.
            isSaveEnabled = false
            isSaveFromParentEnabled = false
        }
        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and registered again on the next onCreateView.
        viewModel.contentRows.observeNonNull(viewLifecycleOwner, UpdateListCallback(mainAdapter))
        viewModel.closeEvent.observeNonNull(viewLifecycleOwner, ShowDialogObserver(this))
        viewModel.isBusy.observeNonNull(viewLifecycleOwner, ScrollToOfferObserver(this))
        // One instance is shared: ContentStateObserver fills it and OffersGridObserver attaches it
        // to the stamps grid.
        val offersAdapter = LayoutSpec(0)
        viewModel.contentState.observeNonNull(viewLifecycleOwner, ContentStateObserver(offersAdapter))
        viewModel.campaignData.observeNonNull(viewLifecycleOwner, OffersGridObserver(fragment = this, adapter = offersAdapter))
        viewModel.campaignInfo.observeNonNull(viewLifecycleOwner, ColorFilterApplier(this))
        viewModel.activateEnabled.observeNonNull(viewLifecycleOwner, CollectedStateObserver(fragment = this))

        return view
    }

    override fun onStart() {
        super.onStart()
        // Clears any pending campaign deep link; runs on every start, not only the first.
        viewModel.deepLinkInteractor.refresh()
    }

    companion object {
        // The arguments campaignId and onViewCreated read.
        fun newInstance(campaignId: String, fromHome: Boolean): Fragment = CampaignDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("be.dralera.feature.campaign.details.campaign.details.id.key", campaignId)
                putBoolean("be.dralera.feature.campaign.details.campaign.details.from.home.key", fromHome)
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // getBoolean gives false when the key is missing and null only when the arguments
        // themselves are null.
        viewModel.startCampaign(
            arguments?.getBoolean("be.dralera.feature.campaign.details.campaign.details.from.home.key"),
            campaignId
        )
        // beginDelayedTransition is called before the visibility change so that it captures the
        // start state. The header then slides in or out from the top instead of appearing at once.
        viewModel.isSnackbarVisible.observeNonNull(viewLifecycleOwner) { showBanner ->
            val transition = Slide(Gravity.TOP)
            transition.addTarget(binding.headerBinding.root)
            TransitionManager.beginDelayedTransition(binding.root as ViewGroup, transition)
            binding.headerBinding.rootLayout.visibility = if (showBanner) View.VISIBLE else View.GONE
        }
    }

    /**
     * The pair is (offer, channel). Only ONLINE and IN_STORE trigger an activation, and any other
     * channel is ignored.
     */
    override fun onCampaignOfferFlowChosen(result: Pair<CampaignOffer, CampaignChannel>) {
        viewModel.run {
            val (campaignOffer, campaignOfferFlow) = result
            when (campaignOfferFlow) {
                CampaignChannel.ONLINE -> activateOnlineOffer(campaignOffer, campaignId, false)
                CampaignChannel.IN_STORE -> activateInStoreOffer(campaignOffer, campaignId, false)
                else -> Unit
            }
        }
    }

    /**
     * The view is not attached to the container here, and no DataBindingComponent is passed. also
     * stores the result in binding for later use.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil
            .inflate<CampaignDetailsBinding>(
                inflater,
                R.layout.fragment_campaign_details, container,
                false,
                null
            ).also { binding = it }

    /**
     * Reloads with a null fromHome when request code 999 returns any non-null data. The result
     * code is not checked on this path.
     */
    override fun onActivityResult2(
        requestCode: Int,
        data: Intent?
    ) {
        if (requestCode == 999 &&
            data != null
        ) {
            viewModel.startCampaign(null, campaignId)
        }
    }

    /**
     * The base implementation runs first. Then the two request codes are checked one after the
     * other, and each acts only on RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 997 &&
            resultCode == Activity.RESULT_OK
        ) {
            viewModel.startCampaign(null, campaignId)
            // After the reload the screen goes back to the top, with the app bar fully expanded.
            binding.scrollView.scrollTo(0, 0)
            binding.appBar.setExpanded(true)
        }
        if (requestCode == 998 &&
            resultCode == Activity.RESULT_OK
        ) {
            // A missing extra or null data is passed on as an empty string.
            viewModel.shareCampaignThroughVirtualCard(
                data?.getStringExtra("be.dralera.feature.ibiza.viewhousehold.feature.ibiza.scan.card.success") ?: ""
            )
        }
    }
}
