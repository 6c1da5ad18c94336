package app.callbacks4;

import be.dralera.feature.ibiza.viewhousehold.R;

import inject.Factory;

import maps.MapCapacityHelper;

import app.kotlin.pair.Pair2;

import config.livedata.ConfigLiveData;

import java.util.Map;

public final class LoyaltyCardValidationRules implements Factory {
  @Override
  public final Object get() {
    // Every get() builds a fresh one-entry map keyed by field name. It pairs loyaltyCardNumber
    // with a rule entry naming its exact-length key and the hint string.
    return (Map) MapCapacityHelper.mapOf(
        new Pair2<>(
            "loyaltyCardNumber",
            new ConfigLiveData<>(
                null, "validation.rule.exactLength.generic.loyaltyCardNumber", Integer.valueOf(R.string.household_link_card_edit_text_hint), 2)));
  }

  public static final class InstanceHolder {
    public static final LoyaltyCardValidationRules INSTANCE;

    static {
      INSTANCE = new LoyaltyCardValidationRules();
    }
  }
}
