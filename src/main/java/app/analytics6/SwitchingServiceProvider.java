/*
 * Builds one of two objects depending on providerId: id 0 gives an AnalyticsEventRouter fed by
 * fourteen tracker providers, and any other id gives a CampaignDetailsViewModel. Both branches use
 * the same fourteen provider fields, and each field sits at one fixed argument position, so the
 * type a field must supply depends on the id chosen at construction. Every get() call creates a
 * new object, calls get() once on each of the fourteen providers and returns the result.
 */
package app.analytics6;

import analytics.core.AsyncAction;
import analytics.tracking3.CanaryModeTracker;
import analytics.tracking3.CheckoutTracker;
import analytics.tracking3.CartTracker;
import analytics.tracking3.LoginTracker;
import analytics.tracking3.LoyaltyTracker;
import analytics.tracking3.NoOpTracker;
import analytics.tracking3.OfferTracker;
import analytics.tracking3.PaymentTracker;
import analytics.tracking3.PlusCardTracker;
import analytics.tracking3.PointsTabTracker;
import analytics.tracking3.SearchTracker;
import analytics.tracking3.SignUpTracker;
import analytics.tracking3.ViewItemListTracker;
import analytics.tracking3.WishlistTracker;
import app.analytics.mapper.TrackedProductFactory;
import app.velsario.CampaignDetailsViewModel;
import app.velsario.mapper.ErrorMessageMapper;
import app.velsario.mapper.ProductItemCopier;
import app.injection5.OffersViewModelContract;
import app.module.LogSink;
import app.navigation16.ErrorDialogPresenter;
import app.platform.StringProvider;
import be.dralera.core.errors.UnifiedErrorHandler;
import campaign.cart.CartCampaignUseCases;
import campaigndetails.navigation.CampaignDetailsNavigator;
import dagger.internal.Factory;
import javax.inject.Provider;
import a9.LoyaltyErrorHandler;
import product.QuantityCalculator;

public final class SwitchingServiceProvider implements Factory {

  /**
   * Selects the branch in get(); because it is final, one instance always builds the same kind of
   * object.
   */
  public final int providerId;
  /**
   * The cast at each use in get() fixes what a field supplies, not the field's name; for example
   * errorHandlerProvider yields a PaymentTracker for id 0 and a LogSink otherwise.
   */
  public final Provider errorHandlerProvider;
  public final Provider configProvider;
  public final Provider sessionProvider;
  public final Provider clientProvider;
  public final Provider storeProvider;
  public final Provider cacheProvider;
  public final Provider loggerProvider;
  public final Provider handlerProvider;
  public final Provider dispatcherProvider;
  public final Provider repositoryProvider;
  public final Provider schedulerProvider;
  public final Provider mapperProvider;
  public final Provider validatorProvider;
  public final Provider listenerProvider;

  /**
   * Stores each provider in the field at the same position without calling it, so no dependency is
   * created until get() runs; the six Factory parameters are accepted as Provider fields.
   */
  public SwitchingServiceProvider(Factory trackerProvider, Provider checkoutTrackerProvider, Provider loginTrackerProvider, Provider signUpTrackerProvider, Provider offerTrackerProvider, Provider searchTrackerProvider, Factory viewItemTrackerProvider, Provider errorTrackerProvider, Provider wishlistTrackerProvider, Factory cartTrackerProvider, Provider loyaltyTrackerProvider, Factory plusCardTrackerProvider, Factory pointsTabTrackerProvider, Factory canaryModeTrackerProvider, int providerId) {
    this.providerId = providerId;
    this.errorHandlerProvider = trackerProvider;
    this.configProvider = checkoutTrackerProvider;
    this.sessionProvider = loginTrackerProvider;
    this.clientProvider = signUpTrackerProvider;
    this.storeProvider = offerTrackerProvider;
    this.cacheProvider = searchTrackerProvider;
    this.loggerProvider = viewItemTrackerProvider;
    this.handlerProvider = errorTrackerProvider;
    this.dispatcherProvider = wishlistTrackerProvider;
    this.repositoryProvider = cartTrackerProvider;
    this.schedulerProvider = loyaltyTrackerProvider;
    this.mapperProvider = plusCardTrackerProvider;
    this.validatorProvider = pointsTabTrackerProvider;
    this.listenerProvider = canaryModeTrackerProvider;
  }

  @Override
  public final Object get() {
    // Any id other than 0, such as 1 or -3, falls to the default branch.
    switch (providerId) {
      case 0:
        // Casts each provider's value to the tracker type for that slot; a provider wired for the
        // other branch would raise ClassCastException here.
        AnalyticsEventRouter analyticsEventRouter = new AnalyticsEventRouter((PaymentTracker) this.errorHandlerProvider.get(), (CheckoutTracker) this.configProvider.get(), (LoginTracker) this.sessionProvider.get(), (SignUpTracker) this.clientProvider.get(), (OfferTracker) this.storeProvider.get(), (SearchTracker) this.cacheProvider.get(), (ViewItemListTracker) this.loggerProvider.get(), (NoOpTracker) this.handlerProvider.get(), (WishlistTracker) this.dispatcherProvider.get(), (CartTracker) this.repositoryProvider.get(), (LoyaltyTracker) this.schedulerProvider.get(), (PlusCardTracker) this.mapperProvider.get(), (PointsTabTracker) this.validatorProvider.get(), (CanaryModeTracker) this.listenerProvider.get());
        return analyticsEventRouter;
      default:
        // Passes only the first thirteen providers as constructor arguments; listenerProvider is
        // kept for the field set below.
        CampaignDetailsViewModel viewModel = new CampaignDetailsViewModel((LogSink) this.errorHandlerProvider.get(), (CampaignDetailsNavigator) this.configProvider.get(), (OffersViewModelContract) this.sessionProvider.get(), (ErrorDialogPresenter) this.clientProvider.get(), (CartCampaignUseCases) this.storeProvider.get(), (StringProvider) this.cacheProvider.get(), (QuantityCalculator) this.loggerProvider.get(), (UnifiedErrorHandler) this.handlerProvider.get(), (LoyaltyErrorHandler) this.dispatcherProvider.get(), (ProductItemCopier) this.repositoryProvider.get(), (AsyncAction) this.schedulerProvider.get(), (TrackedProductFactory) this.mapperProvider.get(), (ErrorMessageMapper) this.validatorProvider.get());
        // Sets errorHandler after construction, so the view model's constructor runs before this
        // field is filled; listenerProvider must yield a UnifiedErrorHandler here, not the
        // CanaryModeTracker it yields for id 0.
        viewModel.errorHandler = (UnifiedErrorHandler) this.listenerProvider.get();
        return viewModel;
    }
  }
}
