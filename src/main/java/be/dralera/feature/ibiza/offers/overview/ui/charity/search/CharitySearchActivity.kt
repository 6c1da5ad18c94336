/*
 * Hosts the charity search screen in a localized activity. The Dagger component is built from the
 * application's single provision component, and ContextLocalizer wraps both the base context and
 * the context of every inflated view. On first creation the query extra becomes a
 * CharitySearchScreen that is pushed into the fragment container. The container is created at
 * construction and returned as the activity's view model, so BaseActivity and onCreate work on the
 * same navigator. When the activity is recreated with saved state, no screen is pushed again.
 */
package be.dralera.feature.ibiza.offers.overview.ui.charity.search

import analytics.AnalyticsProvision
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseActivity
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.ibiza.offers_overview.R
import cart.CartProvision
import app.source.decorators.CachingSource
import config.ConfigProvision
import customer.CustomerProvision
import address.manage.DaggerOffersOverviewComponent
import address.manage.OffersOverviewDependencies
import localization.ContextLocalizer
import loyalty.LoyaltyProvision
import app.pager.createPagerAdapterFromActivity
import app.navigation16.FragmentCommandNavigator
import platform.PlatformProvision
import routing.RoutingProvision
import offers.overview.navigation.CharitySearchScreen
import settings.SettingsProvision
import shared.ApiProvision
import shared.DataProvision
import shared.SessionProvision
import shared.UserProvision
import store.StoreLocatorProvision
import store.StoreProvision

internal class CharitySearchActivity : BaseActivity() {

    /**
     * Casts the one provisionComponent to every provision interface the builder asks for. If that
     * object does not implement one of them, the cast throws ClassCastException here, before the
     * graph is built.
     */
    override fun injectDependencies() {
        val baseApplication = application as BaseApplication
        DaggerOffersOverviewComponent
            .builder()
            .baseComponent(baseApplication.baseComponent)
            .platformProvision(baseApplication.provisionComponent as PlatformProvision)
            .offersOverviewDependencies(baseApplication.provisionComponent as OffersOverviewDependencies)
            .apiProvision(baseApplication.provisionComponent as ApiProvision)
            .dataProvision(baseApplication.provisionComponent as DataProvision)
            .analyticsProvision(baseApplication.provisionComponent as AnalyticsProvision)
            .customerProvision(baseApplication.provisionComponent as CustomerProvision)
            .userProvision(baseApplication.provisionComponent as UserProvision)
            .loyaltyProvision(baseApplication.provisionComponent as LoyaltyProvision)
            .configProvision(baseApplication.provisionComponent as ConfigProvision)
            .sessionProvision(baseApplication.provisionComponent as SessionProvision)
            .storeProvision(baseApplication.provisionComponent as StoreProvision)
            .storeLocatorProvision(baseApplication.provisionComponent as StoreLocatorProvision)
            .cartProvision(baseApplication.provisionComponent as CartProvision)
            .routingProvision(baseApplication.provisionComponent as RoutingProvision)
            .settingsProvision(baseApplication.provisionComponent as SettingsProvision)
            .build()
            .inject(this)
    }

    /**
     * Wraps the incoming context before it is attached, so the activity's base context is the one
     * returned by ContextLocalizer.wrap.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextLocalizer.wrap(newBase))
    }

    /**
     * Prepares the context each view is inflated with, then lets the default inflation run.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        ContextLocalizer.prepareViewContext(context)
        return super.onCreateView(name, context, attrs)
    }

    /**
     * Built while the activity is constructed, so it already exists when onCreate pushes commands
     * into it. It targets the charity_search_container view of the layout set in onCreate.
     */
    private val container: FragmentCommandNavigator =
        createPagerAdapterFromActivity(this, R.id.charity_search_container, 2)

    override fun getViewModel(): FragmentCommandNavigator = container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_charity_search)

        if (savedInstanceState == null) {
            // A missing query extra becomes an empty string, so a search screen is pushed on every
            // first creation.
            val queryStr = intent.getStringExtra("be.dralera.feature.ibiza.offers_overview.charity.search.query.key") ?: ""
            // The screen is wrapped in CachingSource and handed to the navigator as a one-command
            // array.
            container.applyCommands(arrayOf(CachingSource(CharitySearchScreen(queryStr))))
        }
    }
}
