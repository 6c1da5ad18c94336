/*
 * Wires an application object graph by hand. The constructor turns fifteen external inputs into
 * provider objects, each exposing get(), and chains them into factories in dependency order. The
 * chain ends in one provider of a ViewModelProvider.Factory, built from a map that links four view
 * model classes to their providers. Each nested provider class adapts one external dependency by
 * calling one of its getters on every get(). injectActivity fills a GiftStickersFragmentView's
 * logger, view model factory and tab store from this graph. No field is reassigned after
 * construction.
 */
package app.injection8;

import actions.ActionFactory;

import adapters.AdapterFactory;
import adapters.ImageAdapterFactory;

import app.analytics.mapper.EventFactory;

import android.content.Context;
import android.os.Vibrator;

import androidx.lifecycle.ViewModelProvider;

import banners.BannerSource;

import be.dralera.core.platform.EnvironmentConfig;

import bindings.BindingFactory;

import cache.CacheStore;

import cart.factory.CartComponent;
import cart.CartConfigFactory;
import cart.CartStateFactory;
import cart.factory.CartUseCaseFactory;
import cart.factory.ListUtils;

import cartdata.CartUseCase;

import checkout.CheckoutFactory;

import clock.Clock;
import clock.ClockFactory;

import common.AppSettings;
import common.UserSettings;

import component.ComponentProvider;

import componentdetail.ComponentDetailViewModel;

import app.di.components.ConfigProvider;
import components.PermissionProvider;
import app.di.components.StorageProvider;
import components.VibratorProvider;

import config.AppConfig;

import content.ContentFactory;

import app.di13.AppComponentProvider;

import dashboard.DashboardModelFactory;

import data.SharedRepository;
import data.UserStore;

import dialogs.ConfirmationFactory;
import dialogs.DialogFactory;

import feed.FeedFactory;

import filters.FilterFactory;

import flows.FlowFactory;

import formatting.Formatter;
import formatting.FormatterFactory;

import giftstickers.GiftStickersFragmentView;
import giftstickers.GiftStickersViewModel;

import haptics.HapticsFactory;

import images.ImageLoader;

import interactors.InteractorFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import lists.ListStore;

import loaders.LoaderFactory;

import localstore.LocalStoreFactory;

import app.module.NoOpLogger;
import logging.NoOpLoggerFactory;

import mappers.MapperFactory;

import network.ApiFactory;

import app.offers.source.OfferSource;

import app.injection5.OffersViewModelContract;

import overview.OverviewModelFactory;

import overviewscreen.OverviewViewModel;

import persistence.LocalStorage;

import app.ui.base.BaseViewModel;

import ratings.RatingFactory;

import rendering.ItemRenderer;

import repositories.RepositoryFactory;

import resources.ResourceProvider;

import routing.RouteFactory;
import routing.Router;

import app.synorio.contract.ScreenDependencies;

import sectiondetail.SectionDetailViewModel;

import sections.SectionFactory;

import app.injection2.SessionArgs;
import session.SessionFactory;

import sessions.MasterSessionRepository;
import app.callables.SessionRepository;

import settings.SettingsProvider;

import app.perf.log.SharedUtils;

import state.StateFactory;

import stickers.StickersModelFactory;

import tabs.TabStore;

import text.TextFactory;

import tips.TipsFactory;

import tracking.Tracker;
import tracking.TrackerFactory;

import app.di14.UseCaseFactory;

import app.account.UserRepository;

import verification.VerificationContract;

import viewmodelfactory.ViewModelFactories;

import viewmodels.BannerModelFactory;
import viewmodels.DetailModelFactory;
import viewmodels.InteractionModelFactory;
import viewmodels.ListModelFactory;
import viewmodels.ProfileModelFactory;
import viewmodels.RendererMapFactory;
import viewmodels.ScreenModelFactory;
import viewmodels.SectionRendererMapFactory;
import viewmodels.SessionModelFactory;
import viewmodels.SummaryModelFactory;

import wallet.PaymentNavigatorImpl;

/**
 * ComponentBuilder.build() creates a new instance of this class on each call.
 */
public final class AppComponentImpl implements AppComponent {

    /**
     * Holds the ConfigProvider argument. Only injectActivity reads it, calling getConfig() on each
     * injection to obtain the TabStore.
     */
    public final ConfigProvider storage;
    public final AppComponentProvider appComponent;
    public final WalletProvider walletProvider;
    public final AuthSessionProvider authSessionProvider;
    public final SharedRepositoryProvider sharedRepositoryProvider;
    public final RouterProvider routerProvider;
    public final RepositoryFactory repositoryFactory;
    public final EnvironmentConfigProvider environmentConfigProvider;
    public final ContextProvider contextProvider;
    public final LocalStoreFactory localStoreFactory;
    public final TrackerFactory contextTrackerFactory;
    /**
     * Holds localStoreFactory under key 0 and contextTrackerFactory under key 1. The same instance
     * is handed to mappedRepositoryFactory, useCaseFactory and loaderFactory, so those three
     * consumers share one keyed set.
     */
    public final nv0.e_2 indexedProviders;
    public final RepositoryFactory mappedRepositoryFactory;
    public final TrackerProvider trackerProvider;
    public final AppSettingsProvider appSettingsProvider;
    public final UseCaseFactory useCaseFactory;
    public final FlowFactory settingsFlowFactory;
    public final StateFactory stateFactory;
    public final UserSettingsProvider userSettingsProvider;
    /**
     * Built from the ClockFactory singleton and shared by interactorFactory and the source behind
     * flowFactory.
     */
    public final nv0.g_2<Clock> clockProvider;
    public final InteractorFactory interactorFactory;
    public final FlowFactory flowFactory;
    public final LoaderFactory loaderFactory;
    public final ContentFactory contentFactory;
    public final UseCaseFactory combinedUseCaseFactory;
    public final ImageLoaderProvider imageLoaderProvider;
    public final ScreenModelFactory screenModelFactory;
    public final LocalStoreFactory cacheStoreFactory;
    public final ActionFactory actionFactory;
    public final LoaderFactory contentLoaderFactory;
    public final TrackerFactory storageTrackerFactory;
    public final RepositoryFactory settingsRepositoryFactory;
    public final FilterFactory filterFactory;
    public final PushTokenProvider pushTokenProvider;
    public final CartConfigFactory cartConfigFactory;
    public final InteractionModelFactory interactionModelFactory;
    public final CartStateFactory cartStateFactory;
    public final FeatureFlagProvider featureFlagProvider;
    public final SessionModelFactory sessionModelFactory;
    public final HttpClientProvider httpClientProvider;
    public final CartUseCaseFactory cartUseCaseFactory;
    public final SessionFactory sessionFactory;
    public final InteractionModelFactory campaignInteractionFactory;
    public final RatingProvider ratingProvider;
    public final LoaderFactory ratingLoaderFactory;
    public final RatingFactory ratingFactory;
    public final BannerSourceProvider bannerSourceProvider;
    public final TrackerFactory settingsTrackerFactory;
    public final LocalStoreFactory defaultLocalStoreFactory;
    public final FormatterFactory formatterFactory;
    public final RatingFactory bannerRatingFactory;
    public final DashboardModelFactory dashboardModelFactory;
    public final UserStoreProvider userStoreProvider;
    public final ScreenModelFactory userScreenModelFactory;
    public final ListModelFactory listModelFactory;
    public final ListStoreProvider listStoreProvider;
    public final ProfileModelFactory profileModelFactory;
    public final PricingProvider pricingProvider;
    public final SummaryModelFactory summaryModelFactory;
    /**
     * Registered under OverviewViewModel.class in the view model map. Like the detail and gift
     * stickers providers, it must be assigned before the map is filled, because the map step reads
     * these fields back through this.
     */
    public final nv0.g_2<BaseViewModel> overviewViewModelProvider;
    public final ActionFactory combinedActionFactory;
    public final nv0.g_2<Map<String, ItemRenderer<?, ?>>> rendererMapProvider;
    public final AdapterFactory rendererAdapterFactory;
    public final BindingFactory resourceBindingFactory;
    public final DetailModelFactory componentDetailModelFactory;
    public final nv0.g_2<BaseViewModel> componentDetailViewModelProvider;
    public final nv0.g_2<Map<String, ItemRenderer<?, ?>>> sectionRendererMapProvider;
    public final AdapterFactory sectionAdapterFactory;
    public final CheckoutFactory imageCheckoutFactory;
    public final BindingFactory imageBindingFactory;
    public final DetailModelFactory sectionDetailModelFactory;
    public final nv0.g_2<BaseViewModel> sectionDetailViewModelProvider;
    public final StickersModelFactory stickersModelFactory;
    public final nv0.g_2<BaseViewModel> giftStickersViewModelProvider;
    /**
     * Read by injectActivity, whose get() call yields the ViewModelProvider.Factory given to each
     * injected fragment.
     */
    public final nv0.g_2<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Argument order matters because listUtils and cartListUtils share a type. Swapping them at
     * the call site compiles but moves the cart list into the interaction models and the reverse.
     * ComponentBuilder passes new ListUtils(7) first and new ListUtils(0) second. Every statement
     * below reads only values assigned above it. Moving a factory above one of its inputs either
     * fails to compile or, where the field is read through this, passes null.
     */
    public AppComponentImpl(ListUtils listUtils, ListUtils cartListUtils, SessionArgs sessionArgs, SharedUtils sharedUtils, AppComponentProvider appComponent, StorageProvider storageProvider, ConfigProvider configProvider, PermissionProvider permissionProvider, AppDependencies appDependencies,
            SettingsProvider settingsProvider, CartComponent cartComponent, VibratorProvider vibratorProvider, ScreenDependencies screenDependencies, OfferSource offerSource, ComponentProvider componentProvider) {
        // Stored under the name storage although it is the ConfigProvider argument. The
        // StorageProvider argument is used only for LocalStorageProvider further down.
        storage = configProvider;
        this.appComponent = appComponent;
        // WalletProvider wraps appDependencies and AuthSessionProvider wraps componentProvider.
        // Both feed OverviewModelFactory only.
        walletProvider = new WalletProvider(appDependencies);
        authSessionProvider = new AuthSessionProvider(componentProvider);
        sharedRepositoryProvider = new SharedRepositoryProvider(appComponent);
        routerProvider = new RouterProvider(appComponent);
        // This network client provider is local. It only feeds apiFactory, which in turn only
        // feeds repositoryFactory together with the formatter provider.
        NetworkClientProvider networkClientProvider = new NetworkClientProvider(appComponent);
        ApiFactory apiFactory = new ApiFactory(networkClientProvider, 6);
        FormatterProvider formatterProvider = new FormatterProvider(appComponent);
        // repositoryFactory is reused by screenModelFactory, actionFactory, contentLoaderFactory,
        // settingsRepositoryFactory, filterFactory, ratingLoaderFactory, ratingFactory and both
        // review ActionFactory instances. All of them therefore build on its API and formatter
        // inputs.
        repositoryFactory = new RepositoryFactory(apiFactory, formatterProvider, 21);
        environmentConfigProvider = new EnvironmentConfigProvider(appComponent);
        contextProvider = new ContextProvider(appComponent);
        // contextProvider has three users: localStoreFactory, contextTrackerFactory and the
        // RepositoryFactory passed to ProfileModelFactory.
        localStoreFactory = LocalStoreFactory.fromContext(contextProvider);
        contextTrackerFactory = TrackerFactory.fromContext(contextProvider);
        int mapFactoryMarker = nv0.e_2.b;
        // Providers keyed by index 0 and 1
        LinkedHashMap providersByIndex = c9.f1_2.T(2);
        Integer firstKey = 0;
        LocalStoreFactory firstProvider = localStoreFactory;
        if (firstKey == null) {
            throw new NullPointerException("key");
        }
        // Each provider is checked before it is stored and throws NullPointerException with the
        // message "provider". A missing binding therefore fails during construction rather than on
        // a later lookup.
        if (firstProvider == null) {
            throw new NullPointerException("provider");
        }
        // Keys are Integers, so a second put with the same key would replace the first provider.
        // Keys 0 and 1 must stay distinct.
        providersByIndex.put(firstKey, firstProvider);
        Integer secondKey = 1;
        TrackerFactory secondProvider = contextTrackerFactory;
        if (secondKey == null) {
            throw new NullPointerException("key");
        }
        if (secondProvider == null) {
            throw new NullPointerException("provider");
        }
        providersByIndex.put(secondKey, secondProvider);
        indexedProviders = new nv0.e_2<>(providersByIndex);
        // createWithMap takes only the keyed providers. Unlike repositoryFactory,
        // mappedRepositoryFactory does not receive the API or formatter inputs.
        mappedRepositoryFactory = RepositoryFactory.createWithMap(indexedProviders);
        trackerProvider = new TrackerProvider(appComponent);
        appSettingsProvider = new AppSettingsProvider(appComponent);
        // Combines the keyed providers with the tracker and app settings. It is the base for
        // interactorFactory, flowFactory, contentFactory, routeFactory and settingsScreenFactory,
        // so all of these must be built after it.
        useCaseFactory = UseCaseFactory.create(mappedRepositoryFactory, indexedProviders, trackerProvider, appSettingsProvider);
        // settingsFlowFactory feeds stateFactory and also goes directly into FeedFactory.
        settingsFlowFactory = FlowFactory.fromAppSettings(appSettingsProvider);
        stateFactory = StateFactory.fromFlow(settingsFlowFactory);
        // Reads from permissionProvider rather than appComponent; this is the only use of that
        // argument.
        userSettingsProvider = new UserSettingsProvider(permissionProvider);
        clockProvider = nv0.j_2.a(ClockFactory.InstanceHolder.INSTANCE);
        // interactorFactory and the source behind flowFactory are created from the same four
        // inputs in the same order. Changing one call without the other lets the two disagree.
        interactorFactory = InteractorFactory.create(useCaseFactory, appSettingsProvider, userSettingsProvider, clockProvider);
        flowFactory = FlowFactory.fromSource(InteractorFactory.createSource(useCaseFactory, appSettingsProvider, userSettingsProvider, clockProvider));
        loaderFactory = LoaderFactory.create(mappedRepositoryFactory, indexedProviders);
        contentFactory = ContentFactory.create(useCaseFactory, loaderFactory, mappedRepositoryFactory, appSettingsProvider);
        // FeedFactory is local and reaches the graph only through routeFactory. Its SectionFactory
        // is built inline from loaderFactory and mappedRepositoryFactory and is held nowhere else.
        FeedFactory feedFactory = FeedFactory.create(stateFactory, interactorFactory, flowFactory, environmentConfigProvider, contentFactory, SectionFactory.create(loaderFactory, mappedRepositoryFactory), userSettingsProvider, settingsFlowFactory);
        // These locals are aliases of existing fields, not new objects; they only shorten the
        // constructor calls that follow.
        EnvironmentConfigProvider envProvider = environmentConfigProvider;
        AppSettingsProvider settingsForRoutes = appSettingsProvider;
        UseCaseFactory useCases = useCaseFactory;
        MapperFactory mapperFactory = MapperFactory.InstanceHolder.INSTANCE;
        // The route and settings screen factories are local and are kept only inside
        // combinedUseCaseFactory.
        RouteFactory routeFactory = new RouteFactory(envProvider, settingsForRoutes, feedFactory, mapperFactory, useCases, 1);
        ScreenModelFactory settingsScreenFactory = new ScreenModelFactory(settingsForRoutes, useCases, userSettingsProvider, 5);
        // A second UseCaseFactory, built with the constructor rather than create(). It is distinct
        // from useCaseFactory, which it takes as an input. This is the instance that
        // screenModelFactory, actionFactory and contentLoaderFactory receive.
        combinedUseCaseFactory = new UseCaseFactory(envProvider, useCases, routeFactory, settingsScreenFactory, 5);
        imageLoaderProvider = new ImageLoaderProvider(appComponent);
        // Pairs repositoryFactory with combinedUseCaseFactory and image loading. It is one of the
        // nineteen inputs of dashboardModelFactory.
        screenModelFactory = new ScreenModelFactory(repositoryFactory, combinedUseCaseFactory, imageLoaderProvider, 6);
        // The CacheStoreProvider is created inline and is held only by cacheStoreFactory.
        cacheStoreFactory = LocalStoreFactory.fromCacheStore(new CacheStoreProvider(appComponent));
        RepositoryFactory repositoriesForActions = repositoryFactory;
        UseCaseFactory useCasesForActions = combinedUseCaseFactory;
        ImageLoaderProvider imagesForActions = imageLoaderProvider;
        // actionFactory and contentLoaderFactory receive identical arguments and differ only in
        // class and trailing integer, 7 versus 13.
        actionFactory = new ActionFactory(repositoriesForActions, useCasesForActions, imagesForActions, 7);
        contentLoaderFactory = new LoaderFactory(repositoriesForActions, useCasesForActions, imagesForActions, 13);
        // The only consumer of the StorageProvider argument.
        storageTrackerFactory = TrackerFactory.fromLocalStorage(new LocalStorageProvider(storageProvider));
        AppSettingsProvider settingsForFilters = appSettingsProvider;
        RepositoryFactory repositoriesForFilters = repositoryFactory;
        // settingsRepositoryFactory and filterFactory take the same two inputs, with app settings
        // first, and differ in trailing integer, 22 versus 12.
        settingsRepositoryFactory = new RepositoryFactory(settingsForFilters, repositoriesForFilters, 22);
        filterFactory = new FilterFactory(settingsForFilters, repositoriesForFilters, 12);
        // Returns the AppConfig from settingsProvider.getSettings(). It is shared by
        // cartConfigFactory, cartStateFactory and checkoutFactory.
        pushTokenProvider = new PushTokenProvider(settingsProvider);
        // The cart factories take cartListUtils, while interactionModelFactory takes listUtils.
        // ComponentBuilder supplies two different ListUtils instances for these.
        cartConfigFactory = CartConfigFactory.create(cartListUtils, pushTokenProvider);
        // The haptics chain runs from vibratorProvider through HapticVibratorProvider and
        // HapticsFactory into interactionModelFactory. The same listUtils is given to both
        // factories in that chain.
        interactionModelFactory = InteractionModelFactory.createWithHaptics(listUtils, HapticsFactory.create(listUtils, new HapticVibratorProvider(vibratorProvider)));
        cartStateFactory = CartStateFactory.create(cartListUtils, pushTokenProvider, ViewModelFactories.createStateSource(appSettingsProvider), appSettingsProvider);
        // featureFlagProvider, httpClientProvider, remoteConfigProvider and productProvider all
        // read from the one cartComponent, each through a different getter.
        featureFlagProvider = new FeatureFlagProvider(cartComponent);
        // This loaderFactory is the keyed-provider loader built earlier, not contentLoaderFactory
        // or ratingLoaderFactory.
        sessionModelFactory = SessionModelFactory.create(sessionArgs, featureFlagProvider, loaderFactory);
        httpClientProvider = new HttpClientProvider(cartComponent);
        cartUseCaseFactory = CartUseCaseFactory.create(cartListUtils, httpClientProvider);
        RemoteConfigProvider remoteConfigProvider = new RemoteConfigProvider(cartComponent);
        ProductProvider productProvider = new ProductProvider(cartComponent);
        // sessionFactory and sessionModelFactory share sessionArgs, featureFlagProvider and
        // loaderFactory. sessionFactory additionally takes the campaign repository and presenter
        // providers.
        sessionFactory = new SessionFactory(sessionArgs, featureFlagProvider, remoteConfigProvider, loaderFactory, productProvider);
        // Uses the same InteractionModelFactory class as interactionModelFactory, but is built
        // from sessionArgs and remoteConfigProvider, with no haptics.
        campaignInteractionFactory = InteractionModelFactory.create(sessionArgs, remoteConfigProvider);
        ratingProvider = new RatingProvider(screenDependencies);
        AppSettingsProvider settingsForText = appSettingsProvider;
        TextFactory textFactory = new TextFactory(settingsForText, 4);
        RepositoryFactory repositoriesForRatings = repositoryFactory;
        // The third LoaderFactory. It combines repositoryFactory with ratingProvider and a
        // TextFactory built from app settings.
        ratingLoaderFactory = new LoaderFactory(repositoriesForRatings, ratingProvider, textFactory, 12);
        ratingFactory = new RatingFactory(repositoriesForRatings, ratingProvider, 24);
        bannerSourceProvider = new BannerSourceProvider(appComponent);
        settingsTrackerFactory = TrackerFactory.fromAppSettings(settingsForText);
        defaultLocalStoreFactory = LocalStoreFactory.create();
        formatterFactory = new FormatterFactory();
        // The banner chain shares one defaultLocalStoreFactory between BannerModelFactory and the
        // store-backed RepositoryFactory. It reads app settings through settingsTrackerFactory.
        bannerRatingFactory = RatingFactory.create(bannerSourceProvider, BannerModelFactory.create(settingsTrackerFactory, defaultLocalStoreFactory, formatterFactory, RepositoryFactory.createFromStore(defaultLocalStoreFactory)));
        // This CheckoutFactory stays local and goes only into dashboardModelFactory.
        // imageCheckoutFactory further down is a separate instance built from image loading and
        // app settings.
        CheckoutFactory checkoutFactory = new CheckoutFactory(httpClientProvider, pushTokenProvider, 4);
        // Gathers the nineteen feature factories above. It is in turn shared by the overview, both
        // detail and the gift stickers model factories, so any input added to it must be created
        // before this line.
        dashboardModelFactory = new DashboardModelFactory(routerProvider, screenModelFactory, cacheStoreFactory, actionFactory, contentLoaderFactory, storageTrackerFactory, settingsRepositoryFactory, filterFactory, cartConfigFactory, interactionModelFactory, cartStateFactory, sessionModelFactory, cartUseCaseFactory, sessionFactory, campaignInteractionFactory, ratingLoaderFactory, ratingFactory, bannerRatingFactory, checkoutFactory);
        userStoreProvider = new UserStoreProvider(appComponent);
        // A separate ScreenModelFactory from screenModelFactory. It feeds listModelFactory,
        // profileModelFactory and summaryModelFactory.
        userScreenModelFactory = ScreenModelFactory.create(sharedRepositoryProvider, userStoreProvider, ViewModelFactories.createObserver(appSettingsProvider));
        NoOpLoggerFactory noOpLoggerFactory = NoOpLoggerFactory.InstanceHolder.INSTANCE;
        listModelFactory = ListModelFactory.create(sharedRepositoryProvider, userScreenModelFactory, appSettingsProvider);
        listStoreProvider = new ListStoreProvider(appComponent);
        profileModelFactory = ProfileModelFactory.create(sharedRepositoryProvider, listStoreProvider, userScreenModelFactory, RepositoryFactory.createWithContext(contextProvider), appSettingsProvider, trackerProvider);
        // Wraps offerSource and is passed to each of the four view model factories.
        pricingProvider = new PricingProvider(offerSource);
        summaryModelFactory = SummaryModelFactory.create(sharedRepositoryProvider, userStoreProvider, userScreenModelFactory, appSettingsProvider);
        // These singletons, together with noOpLoggerFactory above, come from their InstanceHolder
        // classes. EventFactory.get() builds a new TrackedProductFactory on each call.
        TipsFactory tipsFactory = TipsFactory.InstanceHolder.INSTANCE;
        DialogFactory dialogFactory = DialogFactory.InstanceHolder.INSTANCE;
        EventFactory eventFactory = EventFactory.InstanceHolder.INSTANCE;
        ConfirmationFactory confirmationFactory = ConfirmationFactory.InstanceHolder.INSTANCE;
        // The fourteen arguments are positional, with the trailing 1 after them. The value stored
        // is what nv0.b_2.a returns for the new OverviewModelFactory, and that value is also what
        // the view model map receives.
        this.overviewViewModelProvider = nv0.b_2.a(new OverviewModelFactory(noOpLoggerFactory, walletProvider, authSessionProvider, sharedRepositoryProvider, dashboardModelFactory, appSettingsProvider, tipsFactory, listModelFactory, profileModelFactory, dialogFactory, pricingProvider, eventFactory, confirmationFactory, summaryModelFactory, 1));
        RepositoryFactory repositoriesForReviews = repositoryFactory;
        RatingProvider ratingsForReviews = ratingProvider;
        AppSettingsProvider settingsForActions = appSettingsProvider;
        // Two ActionFactory instances with the same inputs and trailing integers 6 and 5. They are
        // combined with routerProvider into combinedActionFactory, which both detail model
        // factories receive.
        ActionFactory ratingActionFactory = new ActionFactory(repositoriesForReviews, ratingsForReviews, settingsForActions, 6);
        ActionFactory reviewActionFactory = new ActionFactory(repositoriesForReviews, ratingsForReviews, settingsForActions, 5);
        combinedActionFactory = new ActionFactory(routerProvider, ratingActionFactory, reviewActionFactory, 4);
        // rendererMapProvider and sectionRendererMapProvider come from different factory classes
        // over the same sharedUtils. Each feeds its own AdapterFactory.
        rendererMapProvider = nv0.b_2.a(new RendererMapFactory(sharedUtils, 1));
        rendererAdapterFactory = new AdapterFactory(rendererMapProvider, 17);
        StateFactory imageStateFactory = new StateFactory(imageLoaderProvider, appSettingsProvider, 14);
        // The image adapter chain is local. imageLoaderProvider and app settings go into a
        // StateFactory, and then into an ImageAdapterFactory used only by
        // componentDetailModelFactory.
        ImageAdapterFactory imageAdapterFactory = new ImageAdapterFactory(imageStateFactory, 20);
        ResourcesProvider resourcesProvider = new ResourcesProvider(appComponent);
        // Shared by both detail factories and stickersModelFactory.
        resourceBindingFactory = new BindingFactory(resourcesProvider, 6);
        // The component and section detail factories have the same parameter layout. They differ
        // in the fourth and fifth arguments, the renderer adapter and the image input, and in the
        // trailing integer, 3 here and 2 for the section factory.
        componentDetailModelFactory = new DetailModelFactory(noOpLoggerFactory, combinedActionFactory, listModelFactory, rendererAdapterFactory, imageAdapterFactory, resourceBindingFactory, appSettingsProvider, dashboardModelFactory, pricingProvider, summaryModelFactory, 3);
        // componentDetailModelFactory is kept as a field and also wrapped here. Only the wrapped
        // value enters the view model map.
        this.componentDetailViewModelProvider = nv0.b_2.a(componentDetailModelFactory);
        sectionRendererMapProvider = nv0.b_2.a(new SectionRendererMapFactory(sharedUtils, 2));
        sectionAdapterFactory = new AdapterFactory(sectionRendererMapProvider, 16);
        imageCheckoutFactory = new CheckoutFactory(imageLoaderProvider, appSettingsProvider, 9);
        imageBindingFactory = new BindingFactory(imageCheckoutFactory, 5);
        sectionDetailModelFactory = new DetailModelFactory(noOpLoggerFactory, combinedActionFactory, listModelFactory, sectionAdapterFactory, imageBindingFactory, resourceBindingFactory, appSettingsProvider, dashboardModelFactory, pricingProvider, summaryModelFactory, 2);
        this.sectionDetailViewModelProvider = nv0.b_2.a(sectionDetailModelFactory);
        // Reuses the resource binding, dashboard, pricing, logger and summary inputs shared with
        // the other view models. It takes no action, list or app settings inputs.
        stickersModelFactory = new StickersModelFactory(resourceBindingFactory, dashboardModelFactory, pricingProvider, noOpLoggerFactory, summaryModelFactory, 5);
        this.giftStickersViewModelProvider = nv0.b_2.a(stickersModelFactory);
        // View model providers keyed by view model class
        LinkedHashMap viewModelProviders = c9.f1_2.T(4);
        nv0.g_2<BaseViewModel> overviewProvider = this.overviewViewModelProvider;
        // Each provider field is read back through this and checked before registration. If its
        // assignment were moved below this block, the field would still be null here and
        // NullPointerException with message "provider" would be thrown.
        if (overviewProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(OverviewViewModel.class, overviewProvider);
        nv0.g_2<BaseViewModel> componentDetailProvider = this.componentDetailViewModelProvider;
        if (componentDetailProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(ComponentDetailViewModel.class, componentDetailProvider);
        nv0.g_2<BaseViewModel> sectionDetailProvider = this.sectionDetailViewModelProvider;
        if (sectionDetailProvider == null) {
            throw new NullPointerException("provider");
        }
        viewModelProviders.put(SectionDetailViewModel.class, sectionDetailProvider);
        nv0.g_2<BaseViewModel> giftStickersProvider = this.giftStickersViewModelProvider;
        if (giftStickersProvider == null) {
            throw new NullPointerException("provider");
        }
        // Unlike the first three entries, the gift stickers pair is not put directly.
        // GiftStickersViewModel.class and its provider are passed to a7.a_2.r along with the map.
        // Its result goes to ViewModelFactories.createViewModelFactory and is then wrapped by
        // nv0.b_2.a.
        viewModelFactory = nv0.b_2.a(ViewModelFactories.createViewModelFactory(a7.a_2.r(viewModelProviders, GiftStickersViewModel.class, giftStickersProvider, viewModelProviders)));
    }

    /**
     * Overwrites the three fields on the given fragment each time it is called.
     */
    @Override
    public final void injectActivity(GiftStickersFragmentView giftStickersFragmentView) {
        // A new NoOpLogger is created on each call, so two injected fragments do not hold the same
        // logger object.
        giftStickersFragmentView.logger = new NoOpLogger();
        // The factory comes from the provider assembled at the end of the constructor.
        giftStickersFragmentView.viewModelFactory = this.viewModelFactory.get();
        // The tab store is fetched from the ConfigProvider on each injection and passed to
        // mr0.b_2.n before assignment. This is the same step every nested provider applies to its
        // getter result.
        TabStore tabStore = this.storage.getConfig();
        mr0.b_2.n(tabStore);
        giftStickersFragmentView.tabStore = tabStore;
    }

    /**
     * Adapts AppDependencies. Each get() calls getPaymentNavigator() again, so nothing is held
     * between calls at this level. Every nested provider class below follows the same pattern,
     * with one dependency and one getter.
     */
    public static final class WalletProvider implements nv0.g_2 {

        public final AppDependencies dependency;

        public WalletProvider(AppDependencies appDependencies) {
            this.dependency = appDependencies;
        }

        @Override
        public final Object get() {
            PaymentNavigatorImpl paymentNavigator = this.dependency.getPaymentNavigator();
            mr0.b_2.n(paymentNavigator);
            return paymentNavigator;
        }
    }

    /**
     * Returns the OffersViewModelContract from componentProvider.getComponent().
     */
    public static final class AuthSessionProvider implements nv0.g_2 {

        public final ComponentProvider dependency;

        public AuthSessionProvider(ComponentProvider componentProvider) {
            this.dependency = componentProvider;
        }

        @Override
        public final Object get() {
            OffersViewModelContract offersViewModelContract = this.dependency.getComponent();
            mr0.b_2.n(offersViewModelContract);
            return offersViewModelContract;
        }
    }

    /**
     * Used by OverviewModelFactory and by the user screen, list, profile and summary factories.
     */
    public static final class SharedRepositoryProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public SharedRepositoryProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            SharedRepository sharedRepository = this.dependency.getSharedRepository();
            mr0.b_2.n(sharedRepository);
            return sharedRepository;
        }
    }

    /**
     * Feeds dashboardModelFactory and combinedActionFactory.
     */
    public static final class RouterProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public RouterProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            Router router = this.dependency.getRouter();
            mr0.b_2.n(router);
            return router;
        }
    }

    /**
     * Returns the client typed w11.a0_2. This provider is only reached through apiFactory.
     */
    public static final class NetworkClientProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public NetworkClientProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            w11.a0_2 mainNetworkClient = this.dependency.getMainNetworkClient();
            mr0.b_2.n(mainNetworkClient);
            return mainNetworkClient;
        }
    }

    public static final class FormatterProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public FormatterProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            Formatter formatter = this.dependency.getFormatter();
            mr0.b_2.n(formatter);
            return formatter;
        }
    }

    /**
     * Used by FeedFactory, routeFactory and combinedUseCaseFactory.
     */
    public static final class EnvironmentConfigProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public EnvironmentConfigProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            EnvironmentConfig environmentConfig = this.dependency.getEnvironmentConfig();
            mr0.b_2.n(environmentConfig);
            return environmentConfig;
        }
    }

    /**
     * Returns an android.content.Context obtained from appComponent.
     */
    public static final class ContextProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public ContextProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            Context context = this.dependency.getContext();
            mr0.b_2.n(context);
            return context;
        }
    }

    /**
     * Used by useCaseFactory and profileModelFactory.
     */
    public static final class TrackerProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public TrackerProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            Tracker tracker = this.dependency.getTracker();
            mr0.b_2.n(tracker);
            return tracker;
        }
    }

    /**
     * Feeds many factories above, including useCaseFactory, the flow, filter, cart state and text
     * factories, and the overview and both detail factories.
     */
    public static final class AppSettingsProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public AppSettingsProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            AppSettings appSettings = this.dependency.getAppSettings();
            mr0.b_2.n(appSettings);
            return appSettings;
        }
    }

    /**
     * Unlike most adapters here, it reads from PermissionProvider through getUserSettings().
     */
    public static final class UserSettingsProvider implements nv0.g_2 {

        public final PermissionProvider dependency;

        public UserSettingsProvider(PermissionProvider permissionProvider) {
            this.dependency = permissionProvider;
        }

        @Override
        public final Object get() {
            UserSettings userSettings = this.dependency.getUserSettings();
            mr0.b_2.n(userSettings);
            return userSettings;
        }
    }

    /**
     * Feeds the screen model, action, content loader, image state and image checkout factories.
     */
    public static final class ImageLoaderProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public ImageLoaderProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            ImageLoader imageLoader = this.dependency.getImageLoader();
            mr0.b_2.n(imageLoader);
            return imageLoader;
        }
    }

    public static final class CacheStoreProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public CacheStoreProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            CacheStore cacheStore = this.dependency.getCacheStore();
            mr0.b_2.n(cacheStore);
            return cacheStore;
        }
    }

    /**
     * Wraps the StorageProvider and goes only into storageTrackerFactory.
     */
    public static final class LocalStorageProvider implements nv0.g_2 {

        public final StorageProvider dependency;

        public LocalStorageProvider(StorageProvider storageProvider) {
            this.dependency = storageProvider;
        }

        @Override
        public final Object get() {
            LocalStorage localStorage = this.dependency.getLocalStorage();
            mr0.b_2.n(localStorage);
            return localStorage;
        }
    }

    public static final class PushTokenProvider implements nv0.g_2 {

        public final SettingsProvider dependency;

        public PushTokenProvider(SettingsProvider settingsProvider) {
            this.dependency = settingsProvider;
        }

        @Override
        public final Object get() {
            // The value returned is the AppConfig object from getSettings().
            AppConfig settings = this.dependency.getSettings();
            mr0.b_2.n(settings);
            return settings;
        }
    }

    /**
     * Returns the Android Vibrator from VibratorProvider.getVibrator().
     */
    public static final class HapticVibratorProvider implements nv0.g_2 {

        public final VibratorProvider dependency;

        public HapticVibratorProvider(VibratorProvider vibratorProvider) {
            this.dependency = vibratorProvider;
        }

        @Override
        public final Object get() {
            Vibrator vibrator = this.dependency.getVibrator();
            mr0.b_2.n(vibrator);
            return vibrator;
        }
    }

    /**
     * Returns the SessionRepository from getTrackingRepository().
     */
    public static final class FeatureFlagProvider implements nv0.g_2 {

        public final CartComponent dependency;

        public FeatureFlagProvider(CartComponent cartComponent) {
            this.dependency = cartComponent;
        }

        @Override
        public final Object get() {
            SessionRepository trackingRepository = this.dependency.getTrackingRepository();
            mr0.b_2.n(trackingRepository);
            return trackingRepository;
        }
    }

    /**
     * Returns the CartUseCase from getCartUseCase(). It is used by cartUseCaseFactory and
     * checkoutFactory.
     */
    public static final class HttpClientProvider implements nv0.g_2 {

        public final CartComponent dependency;

        public HttpClientProvider(CartComponent cartComponent) {
            this.dependency = cartComponent;
        }

        @Override
        public final Object get() {
            CartUseCase cartUseCase = this.dependency.getCartUseCase();
            mr0.b_2.n(cartUseCase);
            return cartUseCase;
        }
    }

    /**
     * Returns the MasterSessionRepository from getCampaignRepository().
     */
    public static final class RemoteConfigProvider implements nv0.g_2 {

        public final CartComponent dependency;

        public RemoteConfigProvider(CartComponent cartComponent) {
            this.dependency = cartComponent;
        }

        @Override
        public final Object get() {
            MasterSessionRepository masterSessionRepository = this.dependency.getCampaignRepository();
            mr0.b_2.n(masterSessionRepository);
            return masterSessionRepository;
        }
    }

    /**
     * Returns the VerificationContract.Presenter from getErrorDialogFactory(). It is used only by
     * sessionFactory.
     */
    public static final class ProductProvider implements nv0.g_2 {

        public final CartComponent dependency;

        public ProductProvider(CartComponent cartComponent) {
            this.dependency = cartComponent;
        }

        @Override
        public final Object get() {
            VerificationContract.Presenter errorDialogFactory = this.dependency.getErrorDialogFactory();
            mr0.b_2.n(errorDialogFactory);
            return errorDialogFactory;
        }
    }

    /**
     * Wraps ScreenDependencies and returns the UserRepository from getReceiptsNavigation(). It is
     * shared by ratingLoaderFactory, ratingFactory and both review ActionFactory instances.
     */
    public static final class RatingProvider implements nv0.g_2 {

        public final ScreenDependencies dependency;

        public RatingProvider(ScreenDependencies screenDependencies) {
            this.dependency = screenDependencies;
        }

        @Override
        public final Object get() {
            UserRepository receiptsNavigation = this.dependency.getReceiptsNavigation();
            mr0.b_2.n(receiptsNavigation);
            return receiptsNavigation;
        }
    }

    /**
     * Feeds only bannerRatingFactory.
     */
    public static final class BannerSourceProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public BannerSourceProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            BannerSource bannerSource = this.dependency.getBannerSource();
            mr0.b_2.n(bannerSource);
            return bannerSource;
        }
    }

    /**
     * Used by userScreenModelFactory and summaryModelFactory.
     */
    public static final class UserStoreProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public UserStoreProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            UserStore userStore = this.dependency.getUserStore();
            mr0.b_2.n(userStore);
            return userStore;
        }
    }

    /**
     * Used only by profileModelFactory.
     */
    public static final class ListStoreProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public ListStoreProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            ListStore listStore = this.dependency.getListStore();
            mr0.b_2.n(listStore);
            return listStore;
        }
    }

    /**
     * Each get() calls observeOffers() again and returns an r3.c_2 of r3.b_2.
     */
    public static final class PricingProvider implements nv0.g_2 {

        public final OfferSource dependency;

        public PricingProvider(OfferSource offerSource) {
            this.dependency = offerSource;
        }

        @Override
        public final Object get() {
            r3.c_2<r3.b_2> observeOffers = this.dependency.observeOffers();
            mr0.b_2.n(observeOffers);
            return observeOffers;
        }
    }

    /**
     * Feeds only resourceBindingFactory.
     */
    public static final class ResourcesProvider implements nv0.g_2 {

        public final AppComponentProvider dependency;

        public ResourcesProvider(AppComponentProvider appComponentProvider) {
            this.dependency = appComponentProvider;
        }

        @Override
        public final Object get() {
            ResourceProvider resourceProvider = this.dependency.getResourceProvider();
            mr0.b_2.n(resourceProvider);
            return resourceProvider;
        }
    }
}
