/*
 * Provider that returns one of three values by type and casts the delegate to CommonUtils for type
 * 0 and to WelcomeModule otherwise; each call builds new objects.
 */
package app.di.cytera;

import payment.mapping.CardBrandNameMapper;

import a9.CommonUtils;

import be.dralera.feature.ibiza.welcome.R;

import app.kotlin.pair.j_2;

import dx0.f0_2;

import welcomemodule.WelcomeModule;

import config.livedata.ConfigLiveData;

import product.mapping.ItemMapper;

import nv0.c_2;

public final class SwitchingProvider implements c_2 {
  public final int type;

  public final Object delegate;

  public SwitchingProvider(Object delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    // Type 1 returns f0_2.n applied to a j_2 pair of "uid" and a ConfigLiveData built from two
    // validation rule keys and the sign-in email placeholder; any other type besides 0 gives
    // CardBrandNameMapper.
    switch (this.type) {
      case 0:
        ((CommonUtils)this.delegate).getClass();
        return new ItemMapper();
      case 1:
        ((WelcomeModule)this.delegate).getClass();
        return f0_2.n(new j_2<>("uid", new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(R.string.sign_in_email_placeholder))));
      default:
        ((WelcomeModule)this.delegate).getClass();
        return new CardBrandNameMapper();
    }
  }
}
