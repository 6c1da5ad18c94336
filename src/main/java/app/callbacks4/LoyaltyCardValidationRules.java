/*
 * Supplies a one-entry map keyed by loyaltyCardNumber, whose value is a ConfigLiveData built from
 * a null first argument, a config key string and the card-number hint string resource id;
 * InstanceHolder keeps the shared factory.
 */
package app.callbacks4;

import be.dralera.feature.ibiza.viewhousehold.R;

import dagger.internal.Factory;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import config.livedata.ConfigLiveData;

import java.util.Map;

public final class LoyaltyCardValidationRules implements Factory {
  @Override
  public final Object get() {
    // Every call builds a new Pair and ConfigLiveData, so nothing is cached by the factory itself.
    return (Map) MapsKt.mapOf(
        new Pair<>(
            "loyaltyCardNumber",
            new ConfigLiveData<>(
                null, "validation.rule.exactLength.generic.loyaltyCardNumber", Integer.valueOf(R.string.household_link_card_edit_text_hint))));
  }

  public static final class InstanceHolder {
    public static final LoyaltyCardValidationRules INSTANCE;

    static {
      INSTANCE = new LoyaltyCardValidationRules();
    }
  }
}
