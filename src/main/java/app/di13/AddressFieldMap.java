/*
 * Builds the short address form model as a map from each field key to a new state holder. It uses
 * the same ConfigLiveData, SelectableListLiveData and BooleanStateHolder shapes as the other field
 * maps.
 */
package app.di13;

import kotlin.Pair;
import be.dralera.my.R;
import kotlin.collections.MapsKt;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import dagger.internal.Factory;

public final class AddressFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final AddressFieldMap INSTANCE = new AddressFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // Only box gets a placeholder string. postalCode has neither rule keys nor a placeholder,
        // and neither does country. The rule keys used here are exactly the eight that
        // AddressRuleKeys lists.
        return MapsKt.mapOf(new Pair<>("postalCode", new ConfigLiveData(null, null, null)), new Pair<>("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", null)), new Pair<>("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", null)), new Pair<>("box", new ConfigLiveData("validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", Integer.valueOf(R.string.request_loyalty_card_box_placeholder))), new Pair<>("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", null)), new Pair<>("country", new SelectableListLiveData(null, null)), new Pair<>("privacy_policy", new BooleanStateHolder()));
    }

}
