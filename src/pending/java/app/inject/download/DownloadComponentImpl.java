/*
 * Wires the objects behind the Braveria PDF viewer. The constructor builds a chain of providers:
 * the app context feeds a DownloadManager provider, and that provider plus a scheduler provider
 * feed a PDF repository provider. The repository feeds a load-data use case provider and a
 * download use case provider, which are paired. The pair then goes to the view model provider
 * together with app-level providers for the error dialog presenter, navigator and string provider.
 * The nested classes turn single getters of the parent components into providers.
 */
package app.inject.download;

import android.app.DownloadManager;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.Helpers;
import app.binding.combine.CommonUtils;
import app.config.flags.ServiceFactory;
import app.di.providers2.PairedProviderFactory;
import app.di13.AppComponent;
import app.di13.DataModuleFactory;
import app.di14.ClientValidationErrorDialogAlt3;
import app.di14.MultiProvider;
import app.di14.SwitchingProvider;
import app.di14.SwitchingProvider2;
import app.module.ModuleProvider;
import app.navigation16.ErrorDialogPresenterImpl;
import app.navigation16.NavigatorImpl;
import app.platform.StringProvider;
import app.publication.PdfSource;
import app.ui.base.BaseViewModel;
import checks.StringUtils;
import address.manage.DelegateProvider;
import address.manage.Singletons;
import feature.switching.SwitchFactory;
import navigation.NavigationHandler;
import pdfdata.PublitasPdfRepository;
import braveria.LoadBraveriaPdfDataUseCase;
import braveria.BraveriaDownloadPdfUseCase;
import braveria.viewer.BraveriaViewModel;
import resources.SvgResourceProvider;
import scheduling.Scheduler;

import java.util.LinkedHashMap;

/**
 * Dependency graph for the Braveria viewer. Each factory takes providers assigned earlier, so the
 * statements in the constructor must stay in dependency order.
 */
public final class DownloadComponentImpl implements DownloadComponent {
    public final NavigationHandler navigationHandler;
    /**
     * Hands out the BraveriaComponent's repository; it feeds the view model provider, not the
     * download chain.
     */
    public final ComponentProvider sessionProvider;
    public final DelegateProvider<DownloadManager> downloadManagerProvider;
    public final DelegateProvider<Scheduler> schedulerProvider;
    public final DelegateProvider<PublitasPdfRepository> pdfRepositoryProvider;
    public final DelegateProvider<LoadBraveriaPdfDataUseCase> loadPdfDataUseCaseProvider;
    public final DelegateProvider<BraveriaDownloadPdfUseCase> downloadPdfUseCaseProvider;
    public final PairedProviderFactory pdfUseCasesFactory;
    /**
     * configProvider supplies the app's ErrorDialogPresenterImpl, networkProvider its
     * NavigatorImpl and storageProvider its StringProvider; each asks AppComponent again on every
     * get.
     */
    public final StoreProvider configProvider;
    public final SettingsProvider networkProvider;
    public final StringsProvider storageProvider;
    public final DelegateProvider<BaseViewModel> viewModelProvider;
    public final DelegateProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public DownloadComponentImpl(DownloadModule downloadModule, AppComponent appComponent, NavigationHandler navigationHandler, BraveriaComponent braveriaComponent) {
        this.navigationHandler = navigationHandler;
        this.sessionProvider = new ComponentProvider(braveriaComponent);
        // Kept only as a local: the Context is reached solely through the DownloadManager factory.
        ContextProvider contextProvider = new ContextProvider(appComponent);
        this.downloadManagerProvider = Singletons.of(new DownloadProviderFactory(downloadModule, contextProvider, 0));
        this.schedulerProvider = Singletons.of(new MultiProvider(downloadModule, 5));
        // Needs both downloadManagerProvider and schedulerProvider, so those assignments must stay
        // above this one; reading a final field before it is assigned would not compile.
        this.pdfRepositoryProvider = Singletons.of(new DataModuleFactory(downloadModule, this.downloadManagerProvider, this.schedulerProvider, 8));
        this.loadPdfDataUseCaseProvider = Singletons.of(new DownloadProviderFactory(downloadModule, this.pdfRepositoryProvider, 1));
        this.downloadPdfUseCaseProvider = Singletons.of(new SvgResourceProvider(downloadModule, this.pdfRepositoryProvider, 8));
        // Unlike its neighbours, this pairing isn't passed through Singletons.of. It just bundles
        // the load and download use case providers for the view model.
        this.pdfUseCasesFactory = new PairedProviderFactory(this.loadPdfDataUseCaseProvider, this.downloadPdfUseCaseProvider, 8);
        this.configProvider = new StoreProvider(appComponent);
        this.networkProvider = new SettingsProvider(appComponent);
        this.storageProvider = new StringsProvider(appComponent);
        // Wraps storageProvider with ServiceFactory.forSessionId and combines the result with the
        // presenter and navigator providers. combinedProvider takes the same three providers plus
        // this result.
        SwitchingProvider productConfigProvider = SwitchingProvider.create(this.configProvider, this.networkProvider, ServiceFactory.forSessionId(this.storageProvider));
        ModuleProvider moduleProvider = ModuleProvider.InstanceHolder.INSTANCE;
        ClientValidationErrorDialogAlt3 appComponentProvider = ClientValidationErrorDialogAlt3.Holder.instance;
        SwitchingProvider2 combinedProvider = SwitchingProvider2.create(this.configProvider, this.networkProvider, productConfigProvider, this.storageProvider);
        // Receives the session provider, the paired PDF use cases, the presenter provider, the two
        // shared holder instances and combinedProvider.
        this.viewModelProvider = Singletons.of(new SwitchFactory(moduleProvider, this.sessionProvider, this.pdfUseCasesFactory,
                this.configProvider, appComponentProvider, combinedProvider, 18));
        LinkedHashMap mapBuilder = CommonUtils.newLinkedHashMap(1);
        // The null check runs before the map is touched, so a missing view model provider fails
        // here with the message "provider" rather than later inside the factory.
        DelegateProvider<BaseViewModel> viewModelProvider = this.viewModelProvider;
        if (viewModelProvider == null) {
            throw new NullPointerException("provider");
        }
        // view model factory backed by a single-entry map keyed by the view model class
        this.viewModelFactoryProvider = Singletons.of(ServiceFactory.forRequestId(Helpers.putEntry(mapBuilder, BraveriaViewModel.class, viewModelProvider, mapBuilder)));
    }

    /**
     * get reads the repository from the component on every call and passes it through
     * StringUtils.checkProvided before returning it. Nothing is cached, so the component decides
     * whether the same PdfSource comes back.
     */
    public static final class ComponentProvider implements DelegateProvider {
        public final BraveriaComponent component;

        public ComponentProvider(BraveriaComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PdfSource pdfSource = component.getRepository();
            StringUtils.checkProvided(pdfSource);
            return pdfSource;
        }
    }

    /**
     * Same pattern for the application Context, which only the DownloadManager factory uses.
     */
    public static final class ContextProvider implements DelegateProvider {
        public final AppComponent component;

        public ContextProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            Context context = component.getContext();
            StringUtils.checkProvided(context);
            return context;
        }
    }

    /**
     * Same pattern for AppComponent.getErrorDialogPresenter, checked on each get.
     */
    public static final class StoreProvider implements DelegateProvider {
        public final AppComponent appComponent;

        public StoreProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public final Object get() {
            ErrorDialogPresenterImpl presenter = appComponent.getErrorDialogPresenter();
            StringUtils.checkProvided(presenter);
            return presenter;
        }
    }

    /**
     * Same pattern for AppComponent.getNavigator.
     */
    public static final class SettingsProvider implements DelegateProvider {
        public final AppComponent appComponent;

        public SettingsProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public final Object get() {
            NavigatorImpl navigator = appComponent.getNavigator();
            StringUtils.checkProvided(navigator);
            return navigator;
        }
    }

    /**
     * Same pattern for AppComponent.getStringProvider.
     */
    public static final class StringsProvider implements DelegateProvider {
        public final AppComponent appComponent;

        public StringsProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public final Object get() {
            StringProvider stringProvider = appComponent.getStringProvider();
            StringUtils.checkProvided(stringProvider);
            return stringProvider;
        }
    }
}
