/*
 * Creates a new ServiceComponents on every get call by asking each of its eight providers for a
 * value and passing the values positionally to the constructor. The providers are fixed at
 * construction, and nothing is cached between calls.
 */
package app.injection3;

import app.di12.ObjectProvider;

import javax.inject.Provider;

import model.Settings;
import tracking.AnalyticsTracker;

public final class ServiceComponentsFactory implements ObjectProvider {
   public final Provider<ProductDetailsFragment> sessionStoreProvider;
   public final Provider<AnalyticsTracker> analyticsTrackerProvider;
   public final Provider<ProductListingViewModel> userSettingsProvider;
   public final Provider<OrderDetailsViewModel> storeProvider;
   /**
    * Field names don't follow the types they supply; each provider's type, not its name, decides
    * which constructor slot it fills.
    */
   public final Provider<AccountViewModel> clockProvider;
   public final Provider<Settings> retryPolicyProvider;
   public final Provider<BindingBase> loggerProvider;
   public final Provider<BaseActivity> componentProvider;

   /**
    * Arguments are stored as given, so a null provider fails only later, when get calls it.
    */
   public ServiceComponentsFactory(Provider<ProductDetailsFragment> sessionStoreProvider, Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<ProductListingViewModel> userSettingsProvider, Provider<OrderDetailsViewModel> storeProvider, Provider<AccountViewModel> clockProvider, Provider<Settings> retryPolicyProvider, Provider<BindingBase> loggerProvider, Provider<BaseActivity> componentProvider) {
      this.sessionStoreProvider = sessionStoreProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.userSettingsProvider = userSettingsProvider;
      this.storeProvider = storeProvider;
      this.clockProvider = clockProvider;
      this.retryPolicyProvider = retryPolicyProvider;
      this.loggerProvider = loggerProvider;
      this.componentProvider = componentProvider;
   }

   @Override
   public Object get() {
      // Providers are called in field order, sessionStoreProvider first and componentProvider
      // last. Their values line up one-to-one with ServiceComponents' parameters, so reordering
      // either list breaks the match. For example, clockProvider supplies the AccountViewModel
      // argument and retryPolicyProvider the Settings argument.
      return new ServiceComponents(this.sessionStoreProvider.get(), this.analyticsTrackerProvider.get(), this.userSettingsProvider.get(), this.storeProvider.get(), this.clockProvider.get(), this.retryPolicyProvider.get(), this.loggerProvider.get(), this.componentProvider.get());
   }
}
