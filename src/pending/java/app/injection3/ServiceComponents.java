/*
 * Holds the injected collaborators for a service as final fields, each set once by the injection
 * constructor. ServiceComponentsFactory builds it by passing provider values positionally.
 */
package app.injection3;

import javax.inject.Inject;

import model.Settings;
import tracking.AnalyticsTracker;

public final class ServiceComponents {
  public final BaseActivity logger;
  public final AnalyticsTracker analyticsTracker;
  public final ProductDetailsFragment sessionStore;
  public final OrderDetailsViewModel store;
  public final Settings clock;
  public final BindingBase retryPolicy;
  public final ProductListingViewModel userSettings;

  /**
   * Callers that construct it positionally, such as ServiceComponentsFactory, must pass arguments
   * in exactly this parameter order, since several field names differ from the parameter names
   * they receive.
   */
  @Inject
  public ServiceComponents(
      ProductDetailsFragment sessionStore,
      AnalyticsTracker analyticsTracker,
      ProductListingViewModel userSettings,
      OrderDetailsViewModel authTokenStore,
      AccountViewModel accountViewModel,
      Settings settings,
      BindingBase networkTaskLogger,
      BaseActivity httpController) {
    this.sessionStore = sessionStore;
    this.analyticsTracker = analyticsTracker;
    this.userSettings = userSettings;
    this.store = authTokenStore;
    this.clock = settings;
    this.retryPolicy = networkTaskLogger;
    this.logger = httpController;
  }
}
