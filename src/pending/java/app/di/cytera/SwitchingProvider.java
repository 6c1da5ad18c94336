package app.di.cytera;

import dagger.internal.Factory;
import payment.mapping.CardBrandNameMapper;

import common.CommonUtils;

import be.dralera.feature.ibiza.welcome.R;

import kotlin.Pair;
import kotlin.collections.MapsKt;


import welcomemodule.WelcomeModule;

import config.livedata.ConfigLiveData;

import product.mapping.ItemMapper;


/**
 * The cast and getClass() only check the delegate: null throws NullPointerException, a wrong type
 * ClassCastException. The result never uses it.
 */
public final class SwitchingProvider implements Factory {
  public final int type;

  public final Object delegate;

  public SwitchingProvider(Object delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    switch (this.type) {
      case 0:
        ((CommonUtils)this.delegate).getClass();
        return new ItemMapper();
      case 1:
        ((WelcomeModule)this.delegate).getClass();
        return MapsKt.mapOf(new Pair<>("uid", new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(R.string.sign_in_email_placeholder))));
      // Any type other than 0 or 1 lands here.
      default:
        ((WelcomeModule)this.delegate).getClass();
        return new CardBrandNameMapper();
    }
  }
}
