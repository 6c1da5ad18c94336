/*
 * Builds a CampaignOfferActions from twenty-six injected providers. The constructor stores each
 * provider in a field of the same name; get then calls every provider once, in field order, keeps
 * the results in locals, and passes them to the CampaignOfferActions constructor in that same
 * order. No result is cached, so each get call yields a new CampaignOfferActions, and whether its
 * dependencies are shared with earlier ones is decided by the providers themselves. The class
 * keeps no other state.
 */
package app.productdetails;

import app.di14.CartHelperFactory;
import app.di14.MultiFactory;
import app.di14.SwitchingProviderFactory;
import app.di14.UseCaseFactory;

import banners.CriteoBannerUseCaseFactory;

import campaign.cart.CampaignDataUseCase;
import campaign.cart.CampaignOfferActionUseCase;
import campaign.cart.ObserveCartUseCase;

import app.cart3.AddToCartUseCase;
import app.cart3.CartClearMapper;
import app.cart3.FetchCartFlow;
import app.cart3.FetchCartRequest;
import app.cart3.EnqueueCartFetchUseCase;

import app.cart4.CartSource;

import cart.factory.CartInteractorFactory;
import cart.factory.CartSummaryFactory;
import cart.factory.CartUseCaseFactory;

import app.config3.ConfigurationLoader;

import core.ComponentFactory;

import app.criteo.banner.SendCriteoEventUseCase;

import app.checkout2.CurrencyUseCase;

import dependencies.DependencyFactory;

import address.manage.DelegateProvider;
import address.manage.Factory;

import app.cartedit.EditModeMapper;

import app.bindings.FastDeliveryCartItemsUseCase;
import app.bindings.FastDeliveryEligibilityUseCase;
import app.bindings.StoreFactory;

import domain.auth.GuestStatusUseCase;

import guestmodule.ProviderFactory;

import javax.inject.Provider;

import legal.LoadLegalPageContentUseCase;

import cart2.CartObservableUseCase;
import cart2.FetchProposePackageDataUseCase;
import cart2.ProposePackageCartUseCase;
import cart2.ProposePackageDataUseCase;
import cart2.ProposePackageListUseCase;

import providers2.RepositoryProviderFactory;
import providers2.ServiceProviderFactory;

import services.ServiceFactory;

import app.session.CheckSessionExpiredUseCase;
import app.session.StartSessionUseCase;
import app.session.StringToSessionMapper;

import app.injection2.SessionServiceFactory;

import app.storage.StorageServiceFactory;

public final class MainComponentFactory implements Factory<CampaignOfferActions>
{
    /**
     * Declaration order here is the order used by the constructor, the locals in get and the final
     * constructor call; keeping the lists aligned is what makes the positional call checkable by
     * eye.
     */
    public final Provider<CartClearMapper> cartClearMapperProvider;
    public final Provider<AddToCartUseCase> addToCartUseCaseProvider;
    public final Provider<CheckSessionExpiredUseCase> checkSessionExpiredUseCaseProvider;
    public final Provider<FastDeliveryEligibilityUseCase> fastDeliveryEligibilityUseCaseProvider;
    public final Provider<StartSessionUseCase> startSessionUseCaseProvider;
    public final Provider<StringToSessionMapper> stringToSessionMapperProvider;
    public final Provider<EnqueueCartFetchUseCase> fetchCartUseCaseProvider;
    public final Provider<CartSource> cartSourceProvider;
    public final Provider<LoadLegalPageContentUseCase> loadLegalPageContentUseCaseProvider;
    public final Provider<FetchCartFlow> fetchCartFlowProvider;
    public final Provider<CartObservableUseCase> cartObservableUseCaseProvider;
    public final Provider<ProposePackageDataUseCase> proposePackageDataUseCaseProvider;
    public final Provider<ProposePackageCartUseCase> proposePackageCartUseCaseProvider;
    public final Provider<FetchProposePackageDataUseCase> fetchProposePackageDataUseCaseProvider;
    public final Provider<ProposePackageListUseCase> proposePackageListUseCaseProvider;
    public final Provider<CurrencyUseCase> currencyUseCaseProvider;
    public final Provider<EditModeMapper> editModeMapperProvider;
    public final Provider<ObserveCartUseCase> observeCartUseCaseProvider;
    public final Provider<CampaignOfferActionUseCase> campaignOfferActionUseCaseProvider;
    public final Provider<FastDeliveryCartItemsUseCase> fastDeliveryCartItemsUseCaseProvider;
    public final Provider<GuestStatusUseCase> guestStatusUseCaseProvider;
    public final Provider<ConfigurationLoader> configurationLoaderProvider;
    public final Provider<CampaignDataUseCase> campaignDataUseCaseProvider;
    public final Provider<CampaignOfferDetailsMapper> campaignOfferDetailsMapperProvider;
    public final Provider<SendCriteoEventUseCase> criteoBannerUseCaseProvider;
    public final Provider<FetchCartRequest> fetchCartRequestProvider;
    
    /**
     * Each parameter is a concrete factory class that must be assignable to its field's Provider
     * type. Several types repeat: DependencyFactory, SwitchingProviderFactory and
     * StorageServiceFactory twice each, ServiceProviderFactory three times and DelegateProvider
     * four times, so swapping two parameters of the same type is not caught by the compiler.
     */
    public MainComponentFactory(CartInteractorFactory cartClearMapperProvider,
            CartSummaryFactory addToCartUseCaseProvider,
            SwitchingProviderFactory checkSessionExpiredUseCaseProvider,
            StoreFactory fastDeliveryEligibilityUseCaseProvider,
            UseCaseFactory startSessionUseCaseProvider,
            SessionServiceFactory stringToSessionMapperProvider,
            CartUseCaseFactory fetchCartUseCaseProvider,
            CartHelperFactory cartSourceProvider,
            DelegateProvider loadLegalPageContentUseCaseProvider,
            ComponentFactory fetchCartFlowProvider,
            DependencyFactory cartObservableUseCaseProvider,
            DependencyFactory proposePackageDataUseCaseProvider,
            RepositoryProviderFactory proposePackageCartUseCaseProvider,
            ServiceProviderFactory fetchProposePackageDataUseCaseProvider,
            ServiceProviderFactory proposePackageListUseCaseProvider,
            ProviderFactory currencyUseCaseProvider,
            SwitchingProviderFactory editModeMapperProvider,
            DelegateProvider observeCartUseCaseProvider,
            DelegateProvider campaignOfferActionUseCaseProvider,
            ServiceFactory fastDeliveryCartItemsUseCaseProvider,
            StorageServiceFactory guestStatusUseCaseProvider,
            StorageServiceFactory configurationLoaderProvider,
            MultiFactory campaignDataUseCaseProvider,
            DelegateProvider campaignOfferDetailsMapperProvider,
            CriteoBannerUseCaseFactory criteoBannerUseCaseProvider,
            ServiceProviderFactory fetchCartRequestProvider) {
                // Assignments are plain stores with no null checks, so a null factory is only
                // noticed when get calls it and throws a NullPointerException.
                this.cartClearMapperProvider = cartClearMapperProvider;
                this.addToCartUseCaseProvider = addToCartUseCaseProvider;
                this.checkSessionExpiredUseCaseProvider = checkSessionExpiredUseCaseProvider;
                this.fastDeliveryEligibilityUseCaseProvider = fastDeliveryEligibilityUseCaseProvider;
                this.startSessionUseCaseProvider = startSessionUseCaseProvider;
                this.stringToSessionMapperProvider = stringToSessionMapperProvider;
                this.fetchCartUseCaseProvider = fetchCartUseCaseProvider;
                this.cartSourceProvider = cartSourceProvider;
                this.loadLegalPageContentUseCaseProvider = loadLegalPageContentUseCaseProvider;
                this.fetchCartFlowProvider = fetchCartFlowProvider;
                this.cartObservableUseCaseProvider = cartObservableUseCaseProvider;
                this.proposePackageDataUseCaseProvider = proposePackageDataUseCaseProvider;
                this.proposePackageCartUseCaseProvider = proposePackageCartUseCaseProvider;
                this.fetchProposePackageDataUseCaseProvider = fetchProposePackageDataUseCaseProvider;
                this.proposePackageListUseCaseProvider = proposePackageListUseCaseProvider;
                this.currencyUseCaseProvider = currencyUseCaseProvider;
                this.editModeMapperProvider = editModeMapperProvider;
                this.observeCartUseCaseProvider = observeCartUseCaseProvider;
                this.campaignOfferActionUseCaseProvider = campaignOfferActionUseCaseProvider;
                this.fastDeliveryCartItemsUseCaseProvider = fastDeliveryCartItemsUseCaseProvider;
                this.guestStatusUseCaseProvider = guestStatusUseCaseProvider;
                this.configurationLoaderProvider = configurationLoaderProvider;
                this.campaignDataUseCaseProvider = campaignDataUseCaseProvider;
                this.campaignOfferDetailsMapperProvider = campaignOfferDetailsMapperProvider;
                this.criteoBannerUseCaseProvider = criteoBannerUseCaseProvider;
                this.fetchCartRequestProvider = fetchCartRequestProvider;
    }
    
    /**
     * Collecting every dependency into a local first means all providers are asked, in a fixed
     * order, before construction starts; if any provider throws, no CampaignOfferActions is
     * created and the exception leaves get.
     */
    @Override
    public final CampaignOfferActions get() {
        CartClearMapper cartClearMapper = cartClearMapperProvider.get();
        AddToCartUseCase addToCartUseCase = addToCartUseCaseProvider.get();
        CheckSessionExpiredUseCase checkSessionExpiredUseCase = checkSessionExpiredUseCaseProvider.get();
        FastDeliveryEligibilityUseCase fastDeliveryEligibilityUseCase = fastDeliveryEligibilityUseCaseProvider.get();
        StartSessionUseCase startSessionUseCase = startSessionUseCaseProvider.get();
        StringToSessionMapper stringToSessionMapper = stringToSessionMapperProvider.get();
        EnqueueCartFetchUseCase fetchCartUseCase = fetchCartUseCaseProvider.get();
        CartSource cartSource = cartSourceProvider.get();
        LoadLegalPageContentUseCase loadLegalPageContentUseCase = loadLegalPageContentUseCaseProvider.get();
        FetchCartFlow fetchCartFlow = fetchCartFlowProvider.get();
        CartObservableUseCase cartObservableUseCase = cartObservableUseCaseProvider.get();
        ProposePackageDataUseCase proposePackageDataUseCase = proposePackageDataUseCaseProvider.get();
        ProposePackageCartUseCase proposePackageCartUseCase = proposePackageCartUseCaseProvider.get();
        FetchProposePackageDataUseCase fetchProposePackageDataUseCase = fetchProposePackageDataUseCaseProvider.get();
        ProposePackageListUseCase proposePackageListUseCase = proposePackageListUseCaseProvider.get();
        CurrencyUseCase currencyUseCase = currencyUseCaseProvider.get();
        EditModeMapper editModeMapper = editModeMapperProvider.get();
        ObserveCartUseCase observeCartUseCase = observeCartUseCaseProvider.get();
        CampaignOfferActionUseCase campaignOfferActionUseCase = campaignOfferActionUseCaseProvider.get();
        FastDeliveryCartItemsUseCase fastDeliveryCartItemsUseCase = fastDeliveryCartItemsUseCaseProvider.get();
        GuestStatusUseCase guestStatusUseCase = guestStatusUseCaseProvider.get();
        ConfigurationLoader configurationLoader = configurationLoaderProvider.get();
        CampaignDataUseCase campaignDataUseCase = campaignDataUseCaseProvider.get();
        CampaignOfferDetailsMapper campaignOfferDetailsMapper = campaignOfferDetailsMapperProvider.get();
        SendCriteoEventUseCase criteoBannerUseCase = criteoBannerUseCaseProvider.get();
        FetchCartRequest fetchCartRequest = fetchCartRequestProvider.get();
        // Twenty-six arguments in the same order as the locals and fields above; the constructor
        // matches them by position alone, so reordering here silently rewires dependencies that
        // share a type.
        return new CampaignOfferActions(cartClearMapper, addToCartUseCase, checkSessionExpiredUseCase,
                fastDeliveryEligibilityUseCase, startSessionUseCase, stringToSessionMapper, fetchCartUseCase,
                cartSource, loadLegalPageContentUseCase, fetchCartFlow, cartObservableUseCase,
                proposePackageDataUseCase, proposePackageCartUseCase, fetchProposePackageDataUseCase,
                proposePackageListUseCase, currencyUseCase, editModeMapper, observeCartUseCase,
                campaignOfferActionUseCase, fastDeliveryCartItemsUseCase, guestStatusUseCase, configurationLoader,
                campaignDataUseCase, campaignOfferDetailsMapper, criteoBannerUseCase, fetchCartRequest);
    }
}
