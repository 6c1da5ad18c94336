/*
 * Hosts the payment screen. injectDependencies builds an EventListener component from the
 * application's base and provision components, and onCreate then gets a PaymentViewModel through
 * that component's factory. onCreate also starts one Rx chain that fetches payment methods, loads
 * them, falls back to mapping on error, and processes the result, calling a view-model callback
 * object at each stage. viewModelFactory and homeNavigationDelegate are assigned in
 * injectDependencies, so that method must run before either lazy is first read. A parent
 * performance event opens in onCreate and gets a cancel action in onStop.
 */
package be.dralera.feature.payment.ui

import app.account.GuestDataProvider
import app.account.UserLocalSourceProvider
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.component.impl.AppComponentBuilder
import app.component.impl.EventListener
import app.component.impl.HubContract
import app.di13.Provider2
import app.di.ComponentProvider
import app.localization.SydalioViews
import app.module.NoOpLogger
import app.navigation16.Navigator
import app.navigators.NavigatorFactory
import app.offers.source.OfferSource
import app.payment.model.PaymentData
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.payment.R
import paymentbinding.ActivityPaymentMethodBinding
import cart.factory.CartComponent
import checkout3.CheckoutComponent
import common.AddressContract
import app.di.components.ScannerProvider
import app.di.components.SessionProvider
import app.di.components.StorageProvider
import app.di.components.ConfigProvider
import core.CoreProvider
import app.cytera.impl.ZenreTorLocalProvider
import app.homepage.api.HomepageDataSourceProvider
import hub.ProvisionHub
import javax.inject.Inject
import payment.ui.OnPaymentMethodsFailed
import payment.ui.OnPaymentMethodsReceived
import payment.ui.OnProcessingCompleted
import payment.ui.OnProcessingFailed
import payment.ui.OnProcessingStarted
import payment.ui.PaymentViewModel
import payment.ui.ProcessPaymentMethods
import paymentmethods.LoadPaymentMethodsStep
import paymentmethods.MapPaymentMethodsStep
import provision.ProvisionProvider
import resources.BooleanReaderProvider
import receipts.ReceiptsComponentProvider
import screens.ScreenProvider
import app.providers2.ServiceProvider
import settings.SettingsProvider
import app.ui.StateHolder
import tracking2.ParentEvent
import tracking2.TrackingUtils

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A top level activity for the Payment feature, handles injection.
 */
class PaymentActivity : BaseActivity(), Provider2<Any>, ComponentProvider {

    /**
     * Assigned only in injectDependencies and returned by get(), so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var component: EventListener

    /**
     * Although marked for injection, injectDependencies also assigns it directly from
     * baseComponent.
     */
    @Inject
    lateinit var homeNavigationDelegate: Navigator

    /**
     * Deferred so that viewModelFactory is set before ViewModelProvider reads it; onCreate and
     * onStop share the one instance.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    /**
     * The navigator is built on the first getNavigator() call and is bound to the R.id.content
     * container.
     */
    private val navigationHostLazy = lazy {
        NavigatorFactory.createHomeNavigator(this, R.id.content, homeNavigationDelegate)
    }

    /**
     * Wraps the base context before the activity reads any resources through it.
     */
    public override fun attachBaseContext(base: Context) {
        super.attachBaseContext(SydalioViews.wrap(base))
    }

    /**
     * Callers of Provider2 receive the component as Any and must cast it.
     */
    override fun get(): Any {
        return component
    }

    override fun getNavigator() = navigationHostLazy.value

    override fun onBackPressed() {
        // any() stops at the first BaseFragment that returns true, so later fragments are not
        // asked.
        val isBackPressedHandled = supportFragmentManager.fragments
            .filterIsInstance<BaseFragment>()
            .any { it.onBackPressed() }

        if (!isBackPressedHandled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opens the overall parent event; the trailing lambda records the pre-render action under
        // the same parent name and "enter_action".
        viewModelLazy.value.analyticsTracker.track(
            ParentEvent("[PERF] Overall: Get payment methods", "enter_action")
        ) {
            TrackingUtils.trackActionSimple(
                viewModelLazy.value.analyticsTracker,
                "[PERF] UI pre-render: Get payment methods",
                "[PERF] Overall: Get payment methods",
                "enter_action"
            )
        }

        val activityBinding = DataBindingUtil.setContentView<ActivityPaymentMethodBinding>(
            this, R.layout.activity_payment_method)
        // A lifecycle owner is needed for LiveData-backed bindings in the layout to update.
        activityBinding.setLifecycleOwner(this)

        // Fetches the payment methods off the main thread and reports every stage back to the view model
        val viewModel = viewModelLazy.value
        val useCase = viewModel.paymentMethodsUseCase
        val source = useCase.repository.getPaymentMethods()
        val loadStep = LoadPaymentMethodsStep(useCase.mapper)
        // Each fetched value goes through LoadPaymentMethodsStep, whose Single replaces it.
        val loadedMethods = source.flatMap { loadStep(it) }
        val mapStep = MapPaymentMethodsStep(useCase)
        // Any error from the fetch or the load step goes to MapPaymentMethodsStep, whose Single
        // continues the chain in place of the failed one.
        val mappedMethods: Single<PaymentData> = loadedMethods.onErrorResumeNext { mapStep(it) }
        val ioScheduler = Schedulers.io()
        // The repository call and both steps run on the io scheduler, and their result is
        // delivered on the main thread.
        val observedMethods = mappedMethods.subscribeOn(ioScheduler).observeOn(AndroidSchedulers.mainThread())
        val onPaymentMethodsReceived = OnPaymentMethodsReceived(viewModel)
        // doOnEvent fires for success and for error; one of its two arguments is always null.
        val withReceived = observedMethods.doOnEvent { paymentData, error -> onPaymentMethodsReceived(paymentData, error) }
        val onPaymentMethodsFailed = OnPaymentMethodsFailed(viewModel)
        // Processing is moved back onto the io scheduler after the main-thread callbacks.
        val withFailed = withReceived.doOnSuccess { onPaymentMethodsFailed(it) }.observeOn(ioScheduler)
        val processPaymentMethods = ProcessPaymentMethods(viewModel)
        // The PaymentData becomes a Completable, and its terminal signal comes back on the main
        // thread.
        val processing = withFailed.flatMapCompletable { processPaymentMethods(it) }.observeOn(AndroidSchedulers.mainThread())
        val onProcessingStarted = OnProcessingStarted(viewModel)
        // The doOnSubscribe callbacks receive the Disposable when subscribe() runs in onCreate,
        // before any data arrives.
        val withStarted = processing.doOnSubscribe { onProcessingStarted(it) }
        val onProcessingFailed = OnProcessingFailed(viewModel)
        val completable: Completable = withStarted.doOnSubscribe { onProcessingFailed(it) }
        val onProcessingCompleted = OnProcessingCompleted(viewModel)
        // Only the completion lambda reaches the view model, through OnProcessingCompleted; the
        // error lambda is empty.
        val observer = completable.subscribe({ onProcessingCompleted() }, { })
        // The subscription is held in the view model's compositeDisposable, not by the activity.
        viewModel.compositeDisposable.add(observer)

        observeViewModel(viewModelLazy.value)
    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // Runs before super inflates each view, so it happens once per created view.
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }


    override fun onStop() {
        // The cancel action is recorded with a null callback every time the activity stops.
        viewModelLazy.value.analyticsTracker.track(
            ParentEvent("[PERF] Overall: Get payment methods", "cancel_action"),
            null
        )
        super.onStop()
    }


    /**
     * Each cast assumes the single provision component implements that interface; if it does not,
     * a ClassCastException is thrown here.
     */
    public override fun injectDependencies() {
        val app = application as BaseApplication
        val baseComponent = app.baseComponent
        val component = AppComponentBuilder()
            .appComponentProvider(baseComponent)
            .provisionHub(app.provisionComponent as ProvisionHub)
            .provisionProvider(app.provisionComponent as ProvisionProvider)
            .coreProvider(app.provisionComponent as CoreProvider)
            .addressContract(app.provisionComponent as AddressContract)
            .hubContract(app.provisionComponent as HubContract)
            .offerSource(app.provisionComponent as OfferSource)
            .settingsProvider(app.provisionComponent as SettingsProvider)
            .booleanReaderProvider(app.provisionComponent as BooleanReaderProvider)
            .sessionProvider(app.provisionComponent as SessionProvider)
            .configProvider(app.provisionComponent as ConfigProvider)
            .storageProvider(app.provisionComponent as StorageProvider)
            .userLocalSourceProvider(app.provisionComponent as UserLocalSourceProvider)
            .homepageDataSourceProvider(app.provisionComponent as HomepageDataSourceProvider)
            .zenreTorLocalProvider(app.provisionComponent as ZenreTorLocalProvider)
            .receiptsComponentProvider(app.provisionComponent as ReceiptsComponentProvider)
            .stateHolder(app.provisionComponent as StateHolder)
            .serviceProvider(app.provisionComponent as ServiceProvider)
            .screenProvider(app.provisionComponent as ScreenProvider)
            .scannerProvider(app.provisionComponent as ScannerProvider)
            .cartComponent(app.provisionComponent as CartComponent)
            .checkoutComponent(app.provisionComponent as CheckoutComponent)
            .guestDataProvider(app.provisionComponent as GuestDataProvider)
            .build()

        this.component = component
        // Replaces the activity's event tracker with a NoOpLogger.
        this.eventTracker = NoOpLogger()
        // This must happen before viewModelLazy is first read.
        viewModelFactory = component.viewModelFactoryProvider.get()

        navigatorHolder = baseComponent.navigatorHolder()

        // This overwrites whatever was injected into homeNavigationDelegate.
        this.homeNavigationDelegate = baseComponent.getOrderRepository()
    }
}
