/*
 * Hosts the screen where a campaign's stamps are sent to an e-mail recipient, passing the campaign
 * id and stamp count as arguments. injectDependencies builds a CampaignComponent from the
 * application's provision component and injects this fragment. createBinding inflates the layout
 * and stores it in binding, which onCreateView then links to the lazily created view model.
 * onViewCreated copies the arguments into the view model and starts loading the campaign, with
 * loading shown on subscribe and hidden on either outcome. The resulting subscription is added to
 * the view model's disposables.
 */
package campaign.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di13.AppComponentProvider
import app.di.core.HasComponent
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.injection8.CampaignComponent
import app.core.repositories.AuthProvider
import app.injection8.CampaignComponentBuilder
import app.ui.base.BaseFragment
import app.ui.binding2.EditorActionDispatcher
import settings.SettingsProvider
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.campaign.details.R
import campaign.binding.VelsaRioShareBindingBase
import cart.factory.CartComponent
import app.synorio.contract.ScreenDependencies
import app.offers.source.OfferSource
import component.ComponentProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Lets the user transfer stamps of a campaign to another user by e-mail.
 */

class CampaignDetailsFragment : BaseFragment(), HasComponent {

    companion object {
        const val DEFAULT_ARG = 0

        // The arguments onViewCreated reads: the campaign and the stamps that may be sent.
        fun newInstance(campaignId: String?, transferableStamps: Int) = CampaignDetailsFragment().apply {
            // These keys must match the ones read in onViewCreated, or the values fall back to the
            // defaults there.
            arguments = Bundle().apply {
                putString("be.dralera.feature.campaign.details.campaign.details.id.key", campaignId)
                putInt("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", transferableStamps)
            }
        }
    }

    /**
     * Created on first access and scoped to this fragment, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: CampaignDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignDetailsViewModel::class.java]
    }

    internal lateinit var binding: VelsaRioShareBindingBase
    /**
     * Assigned only in injectDependencies; getComponent throws if it is called earlier.
     */
    private lateinit var component: CampaignComponent

    override fun getComponent(): Any = component

    /**
     * Asks the navigator to dismiss and always reports the back press as handled by returning
     * true.
     */
    override fun onBackPressed() = true.also { viewModel.navigator.dismiss() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding is assigned only in createBinding, so that must have run during
        // super.onCreateView or this lateinit access throws.
        binding.model = viewModel
        observeViewModel(viewModel)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Missing arguments or a missing key give an empty id rather than null.
        val campaignId = arguments?.getString("be.dralera.feature.campaign.details.campaign.details.id.key", "").orEmpty()
        viewModel.currentCampaignId = campaignId


        // Loads on the io scheduler and delivers on the main thread. doOnEvent hides loading after
        // both a success and an error. On success TrackScreenReference stores the campaign and
        // tracks the screen, and an error goes to handleError.
        viewModel.campaignDetailsInteractor.observeCampaign(campaignId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ReloadOnResultAction(viewModel))
            .doOnEvent(OnErrorAction(viewModel))
            .subscribe(
                TrackScreenReference(viewModel)::invoke,
                ErrorReference(viewModel)
            )
            .let { viewModel.disposables.add(it) }

        // The stamp count becomes the first step, falling back to 1 when the arguments or the key
        // are absent. For example, newInstance("c1", 3) gives initialStep 3.
        viewModel.initialStep =
            arguments?.getInt("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", 1)
                ?: 1
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The view is not attached to the container here, and no custom binding component is
        // passed.
        return DataBindingUtil.inflate<VelsaRioShareBindingBase>(
            inflater,
            R.layout.fragment_campaign_gift_stickers_email,
            container,
            false,
            null
        )
            .apply {
                // Stores the binding before onCreateView reads it.
                binding = this

                emailField.setOnEditorActionListener(
                    EditorActionDispatcher(this@CampaignDetailsFragment, 2)
                )
            }
    }

    override fun injectDependencies() {
        // This requires an attached activity, because a null application fails the cast and
        // throws.
        val app = activity?.application as BaseApplication

        // Each cast of provisionComponent to a provider interface throws ClassCastException if
        // that interface is not implemented.
        component = CampaignComponentBuilder()
            .appComponent(app.baseComponent)
            .appComponent(app.provisionComponent as AppComponentProvider)
            .storageModule(app.provisionComponent as ConfigProvider)
            .sessionModule(app.provisionComponent as StorageProvider)
            .cacheModule(app.provisionComponent as PermissionProvider)
            .authModule(app.provisionComponent as AuthProvider)
            .analyticsModule(app.provisionComponent as SettingsProvider)
            .configModule(app.provisionComponent as CartComponent)
            .featureModule(app.provisionComponent as VibratorProvider)
            .paymentModule(app.provisionComponent as ScreenDependencies)
            .imageModule(app.provisionComponent as OfferSource)
            .notificationModule(app.provisionComponent as ComponentProvider)
            .build()

        component.inject(this)
    }
}
