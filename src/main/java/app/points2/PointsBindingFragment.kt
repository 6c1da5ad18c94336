/*
 * Hosts the points screen inside the points tab: it inflates the data-bound layout, builds its
 * dependency component from the application, attaches the view model to the binding, and reports
 * analytics whenever the screen becomes visible. injectDependencies fills the component and the
 * inherited fields. createBinding must have run before onCreateView sets the binding's view model.
 */
package app.points2

import analytics.events2.LoyaltyTrackedEvent
import analytics.events2.ScreenViewEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.analytics.offers2.NavigateToPointsTabEvent
import app.synorio.contract.ScreenDependencies
import app.di.components.ConfigProvider
import app.di.components.StorageProvider
import app.di13.ComponentHolder
import app.module.NoOpLogger
import app.offers.source.OfferSource
import app.productdetails.api.ProductDetailsProvider
import app.productdetails.api.ViewModelComponent
import app.productdetails.api.ViewModelComponentBuilder
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import app.session2.SessionProvisionComponent
import app.session2.SessionSource
import app.ui.base.BaseFragment
import app.user.RxSwitchAdapter
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.points.R
import be.dralera.feature.points.databinding.FragmentPointsBinding
import selvivik.IndexedLambdaAdapter

class PointsBindingFragment : BaseFragment(), ComponentHolder {

    /**
     * Assigned in injectDependencies and returned by get(). Reading it earlier throws, because it
     * is lateinit.
     */
    lateinit var component: ViewModelComponent
    override fun get(): Any? = component
    private lateinit var binding: FragmentPointsBinding
    private val viewModel: PointsDetailViewModel by lazyViewModel()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_points,
            container,
            false
        ) as FragmentPointsBinding

        return binding
    }

    override fun injectDependencies() {
        // Every lookup casts the same application provisionComponent to a different interface, so
        // that object must implement all seven. A missing interface, or a detached fragment whose
        // activity is null, makes the cast throw.
        val appComponent = (activity?.application as BaseApplication).baseComponent
        val vmComponent: ViewModelComponent = ViewModelComponentBuilder()
            .appComponent(appComponent)
            .configProvider((activity?.application as BaseApplication).provisionComponent as ConfigProvider)
            .productDetailsProvider((activity?.application as BaseApplication).provisionComponent as ProductDetailsProvider)
            .sessionProvisionComponent((activity?.application as BaseApplication).provisionComponent as SessionProvisionComponent)
            .storageProvider((activity?.application as BaseApplication).provisionComponent as StorageProvider)
            .screenDependencies((activity?.application as BaseApplication).provisionComponent as ScreenDependencies)
            .sessionSource((activity?.application as BaseApplication).provisionComponent as SessionSource)
            .offerSource((activity?.application as BaseApplication).provisionComponent as OfferSource)
            .build()

        component = vmComponent
        // These three are inherited fields. The factory comes from the component just built, and
        // the navigation holder comes from the configuration provider's config.
        viewModelFactory = vmComponent.viewModelFactory.get()
        nestedNavigationHolder = ((activity?.application as BaseApplication).provisionComponent as ConfigProvider).getConfig()
        log = NoOpLogger()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // binding is lateinit and is assigned only in createBinding, so this line relies on
        // super.onCreateView having already called it.
        binding.viewModel = viewModel
        observeViewModel(viewModel)

        return view
    }

    /**
     * Hiding and then showing a fragment does not restart it, so this catches returns to the
     * screen that onStart misses.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if(!hidden) {
            trackScreenView()
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreenView()
    }

    /**
     * Sends the loyalty and screen-view events immediately. It then fetches the currency on an IO
     * thread and, on the main thread, sends the tab navigation event with the currency's ISO code.
     * Each call adds a new subscription to the view model's disposables, and a currency failure
     * goes to handleError.
     */
    fun trackScreenView() {
        viewModel.run {
            analyticsTracker
                .run {
                    execute(LoyaltyTrackedEvent(25))
                    execute(ScreenViewEvent(POINTS_TAB_NAME))
                }
            interactor.getCurrency()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    RxSwitchAdapter{
                        analyticsTracker.execute(
                            NavigateToPointsTabEvent(currency = it.isoCode))
                    },
                    IndexedLambdaAdapter(viewModel::handleError)
                ).addTo(disposables)
        }
    }

    companion object {
        /**
         * Screen name sent with ScreenViewEvent on every visible transition.
         */
        const val POINTS_TAB_NAME = "Points"
    }
}
