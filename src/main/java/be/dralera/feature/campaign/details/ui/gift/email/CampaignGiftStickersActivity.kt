/*
 * Hosts the stamp-gifting flow for one campaign. newIntent packs the campaign id, the number of
 * transferable stamps, a share type and a card number into extras, and onCreate reads them back
 * and opens one screen in R.id.campaign_gift_stickers_root. A share type of "SHARE_VIA_EMAIL"
 * opens the stamps screen. Any other value, including a missing extra read as "", opens the gift
 * screen with the card number. injectDependencies builds the component from the application's
 * provision component and fills the base activity's tracker, view model factory and navigator
 * holder; get() hands that same component out.
 */
package be.dralera.feature.campaign.details.ui.gift.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.campaign.details.R
import campaigndatabinding.ActivityCampaignGiftStickersBinding
import campaigndetails.navigation.CampaignGiftScreen
import campaigndetails.navigation.CampaignStampsScreen
import cart.factory.CartComponent
import component.ComponentProvider
import app.synorio.contract.ScreenDependencies
import app.di13.AppComponentProvider as BaseComponent
import app.di13.Provider2
import localization.LocalizedContext
import app.module.NoOpLogger
import app.navigation16.FragmentCommandNavigator
import app.pager.createPagerAdapterFromActivity
import app.offers.source.OfferSource
import app.di.components.ConfigProvider
import app.di.components.PermissionProvider
import app.di.components.StorageProvider
import app.di.components.VibratorProvider
import app.source.decorators.CachingSource as Replace
import settings.SettingsProvider
import app.injection8.CampaignComponent as AppComponent
import app.core.repositories.AuthProvider
import app.injection8.CampaignComponentBuilder as ComponentBuilder

class CampaignGiftStickersActivity : BaseActivity(), Provider2<Any> {

    /**
     * Set only in injectDependencies; as a lateinit property it throws
     * UninitializedPropertyAccessException if get() reads it before then.
     */
    lateinit var component: AppComponent

    override fun attachBaseContext(baseContext: Context) {
        super.attachBaseContext(LocalizedContext.wrapContext(baseContext))
    }

    /**
     * Returns the lazy navigator below, so the base activity and onCreate drive the same fragment
     * container.
     */
    override fun getViewModel(): FragmentCommandNavigator = navigator

    @get:JvmName("lazyNavigator")
    private val navigator: FragmentCommandNavigator by lazy {
        // Built on first access, which in onCreate comes after setContentView, so the container
        // view already exists.
        createPagerAdapterFromActivity(this, R.id.campaign_gift_stickers_root, 2)
    }

    /**
     * Exposes the built component as Any to whoever uses this activity as a Provider2.
     */
    override fun get(): Any = component

    override fun onBackPressed() {
        // Fragments are asked in fragment-manager order, and the first one that returns true
        // consumes the press; every fragment here must be a BaseFragment, or the cast throws
        // ClassCastException.
        for (fragment in supportFragmentManager.fragments) {
            if((fragment as BaseFragment).onBackPressed())
                return
        }

        // if the fragment has not consumed the event, pass it to the activity
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityCampaignGiftStickersBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_campaign_gift_stickers)
        binding.lifecycleOwner = this
        // Missing extras fall back to defaults: campaignId, shareType and cardNumber become "" and
        // transferableStamps becomes 1.
        val campaignId = intent.getStringExtra("be.dralera.feature.campaign.details.campaign.details.id.key") ?: ""
        val transferableStamps = intent.getIntExtra("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", 1)
        val shareType = intent.getStringExtra("be.dralera.feature.campaign.details.campaign.details.share_type.key") ?: ""
        val cardNumber = intent.getStringExtra("be.dralera.feature.campaign.details.campaign.details.card_number.key") ?: ""

        // The extras are read before this check but used only on first creation; after recreation
        // the fragment manager restores the screen that was already shown.
        if (savedInstanceState != null) return

        // Replace is the CachingSource import under another name. For example, shareType
        // "SHARE_VIA_EMAIL" gives CampaignStampsScreen(campaignId, transferableStamps), while ""
        // or any other value gives CampaignGiftScreen(campaignId, transferableStamps, cardNumber).
        if(shareType == "SHARE_VIA_EMAIL") navigator.applyCommands(
            arrayOf(
                Replace(
                    CampaignStampsScreen(
                        campaignId,
                        transferableStamps
                    )
                )
            )
        ) else navigator.applyCommands(
            arrayOf(
                Replace(
                    CampaignGiftScreen(
                        campaignId,
                        transferableStamps,
                        cardNumber
                    )
                )
            )
        )
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Re-initialises the localized context for every inflated view, in addition to the
        // wrapping done in attachBaseContext.
        LocalizedContext.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun injectDependencies() {
        // Every provider below is the same provisionComponent cast to a different interface, so
        // that object must implement all of them or the matching cast throws ClassCastException.
        val application = application as BaseApplication

        ComponentBuilder()
            .baseComponent(application.baseComponent)
            .baseComponent(application.provisionComponent as BaseComponent)
            .configProvider(application.provisionComponent as ConfigProvider)
            .storageProvider(application.provisionComponent as StorageProvider)
            .permissionProvider(application.provisionComponent as PermissionProvider)
            .authProvider(application.provisionComponent as AuthProvider)
            .settingsProvider(application.provisionComponent as SettingsProvider)
            .cartComponent(application.provisionComponent as CartComponent)
            .vibratorProvider(application.provisionComponent as VibratorProvider)
            .screenDependencies(application.provisionComponent as ScreenDependencies)
            .offerSource(application.provisionComponent as OfferSource)
            .componentProvider(application.provisionComponent as ComponentProvider)
            .let {
                // The component is built once here; the view model factory and navigator holder
                // assigned below both come from it.
                val appComponent = it.build()
                component = appComponent
                eventTracker = NoOpLogger()
                viewModelFactory = appComponent.viewModelFactoryProvider.get()
                navigatorHolder = appComponent.configProvider.navigatorHolder()
            }
    }

    /**
     * The keys must match the ones onCreate reads. A null campaignId or shareType is stored as is
     * and read back as "".
     */
    companion object {
        /**
         * The extras onCreate reads: the campaign, the stamps that may be sent, how they are sent
         * (SHARE_VIA_EMAIL or by card) and the card number that the card form starts with.
         */
        fun newIntent(
            context: Context,
            campaignId: String?,
            transferableStamps: Int,
            shareType: String?,
            cardNumber: String
        ): Intent = Intent(context, CampaignGiftStickersActivity::class.java)
            .putExtra("be.dralera.feature.campaign.details.campaign.details.id.key", campaignId)
            .putExtra("be.dralera.feature.campaign.details.campaign.details.transferable_stamps.key", transferableStamps)
            .putExtra("be.dralera.feature.campaign.details.campaign.details.share_type.key", shareType)
            .putExtra("be.dralera.feature.campaign.details.campaign.details.card_number.key", cardNumber)
    }
}
