package app.telvivia.activation

import dagger.internal.MapProviderFactory
import analytics.events2.LoyaltyTrackedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsDependencies
import common.CommonUtils
import app.binding.combine.setDebouncedClickListener
import app.di.core.CoreDataDependencies
import app.di.core.CoreDependencies
import app.di.core.CoreServiceDependencies
import app.di.factories.InjectionFactories
import app.di.viewmodel.ViewModelFactoryProvider
import app.errors.ErrorHandlerFactory
import app.errors.ErrorMessageFactory
import app.feature.FeatureDependencies
import app.module.LogSinkFactory
import app.modules.ModuleDependencies
import app.telvivia.api.TelviviaApiDependencies
import app.telvivia.data.TelviviaRepositoryFactory
import app.telvivia.di.AnalyticsTrackerProvider
import app.telvivia.di.ApplicationProvider
import app.points.screens.NavigatorProvider
import app.telvivia.di.TelviviaApiProvider
import app.telvivia.di.TelviviaDependencies
import app.telvivia.di.PreferencesProvider
import app.telvivia.di.ResourcesProvider
import app.telvivia.di.SchedulerProvider
import app.telvivia.dialog.LansaRioDependenciesFactory
import app.storage.PreferencesStoreFactory
import app.ui.base.BaseBottomSheetFragment
import be.dralera.core.platform.BaseApplication
import be.dralera.feature.telvivia.R
import be.dralera.feature.telvivia.databinding.FragmentTelviviaBottomSheetBinding
import dagger.internal.DoubleCheck
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TelviviaBottomSheetFragment : BaseBottomSheetFragment() {

    override fun getTheme(): Int = R.style.BottomSheetTheme

    private lateinit var binding: FragmentTelviviaBottomSheetBinding

    /**
     * Lazy, so viewModelFactory is only read on first access and must be assigned by then.
     */
    private val viewModel: TelviviaBottomSheetViewModel by lazy {
        ViewModelProvider(
            this, viewModelFactory
        )[TelviviaBottomSheetViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Touching outside does not cancel the sheet; the close button dismisses it.
        dialog?.setCanceledOnTouchOutside(false)
        // binding is lateinit: createBinding must have run first, or this throws
        // UninitializedPropertyAccessException.
        binding.viewModel = viewModel

        binding.lansaRioCloseButton.setDebouncedClickListener {
            dismiss()
        }

        binding.lansaRioConfirmButton.setDebouncedClickListener {
            // Bundle.getString returns the fixed default when the argument is missing or null.
            val url: String =
                requireArguments().getString("be.dralera.feature.telvivia.feature.telvivia.url", "BEPbcmc://")
            // Tracked before navigating with the URL.
            val event = LoyaltyTrackedEvent(0, 0)
            viewModel.analyticsTracker.execute(event, null)
            viewModel.telviviaNavigation.showMessage(url)
        }

        // Mapped on the io scheduler and delivered on the main thread, because LiveData.setValue
        // must be called on the main thread. The disposable lives in the view model's
        // compositeDisposable, not the view's.
        val disposable = viewModel.telviviaInteractor.getTelviviaActivateSwitcherStateUseCase.invoke()
            .map(viewModel.telviviaInteractor.lansaRioDataMapper::invoke)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(viewModel.telviviaDetailsLiveData::setValue)
        viewModel.compositeDisposable.add(disposable)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = FragmentTelviviaBottomSheetBinding.inflate(inflater, container, false)
        return binding
    }

    override fun injectDependencies() {
        // A null activity makes this cast throw, so this only works while attached.
        val application = activity?.application as BaseApplication
        val baseComponent = application.baseComponent
        // The provision component has to implement every dependency interface of this screen
        val telviviaDependencies = application.provisionComponent as TelviviaDependencies
        // These casts keep no result, but each still throws ClassCastException if the component
        // lacks that interface.
        application.provisionComponent as CoreDependencies
        application.provisionComponent as FeatureDependencies
        val analyticsDependencies = application.provisionComponent as AnalyticsDependencies
        application.provisionComponent as ModuleDependencies
        application.provisionComponent as CoreServiceDependencies
        val telviviaApiDependencies = application.provisionComponent as TelviviaApiDependencies
        application.provisionComponent as CoreDataDependencies

        // Builds the provider graph behind the view model factory
        val navigatorProvider = NavigatorProvider(telviviaDependencies)
        val telviviaApiProvider = TelviviaApiProvider(telviviaApiDependencies)
        val schedulerProvider = SchedulerProvider(baseComponent)
        val telviviaRepositoryProvider = TelviviaRepositoryFactory(telviviaApiProvider, schedulerProvider, 20)
        val preferencesProvider = PreferencesProvider(baseComponent)
        val preferencesStoreProvider = PreferencesStoreFactory(preferencesProvider, 16)
        val telviviaInteractorProvider =
            LansaRioDependenciesFactory(telviviaRepositoryProvider, preferencesStoreProvider, 29)
        val analyticsTrackerProvider = AnalyticsTrackerProvider(analyticsDependencies)
        val applicationProvider = ApplicationProvider(baseComponent)
        val resourcesProvider = ResourcesProvider(baseComponent)
        val errorMessageProvider = ErrorMessageFactory.create(
            applicationProvider, resourcesProvider, InjectionFactories.wrap(preferencesProvider)
        )
        val errorHandlerProvider = ErrorHandlerFactory.create(
            applicationProvider, resourcesProvider, errorMessageProvider, preferencesProvider
        )
        // DoubleCheck memoizes, so the factory is built once for this provider, thread-safely.
        val viewModelProvider = DoubleCheck.provider(
            ViewModelFactoryProvider(
                LogSinkFactory.InstanceHolder.INSTANCE,
                navigatorProvider,
                telviviaInteractorProvider,
                analyticsTrackerProvider,
                errorHandlerProvider,
                12
            )
        )
        // Only TelviviaBottomSheetViewModel is registered in this map.
        val viewModelProviders = MapProviderFactory.builder<Class<*>, Any>(1)
            .put(TelviviaBottomSheetViewModel::class.java, viewModelProvider)
            .build()
        // The provider is resolved immediately and the result cast to ViewModelProvider.Factory.
        viewModelFactory = DoubleCheck.provider(
            InjectionFactories.viewModelFactory(viewModelProviders)
        ).get() as ViewModelProvider.Factory
    }

    companion object {
        const val SLOT_POSITION_DEFAULT = 0
    }

}
