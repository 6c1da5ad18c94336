/*
 * Builds the full address-editing form model: a map from fifteen field keys to newly created state
 * holders, kept in insertion order. Text fields get a ConfigLiveData with an optional-rule key, a
 * maxLength-rule key and a possible placeholder resource. liftAvailable and country are pick
 * lists, and shippingAddress and billingAddress are boolean flags.
 */
package app.di13;

import kotlin.Pair;
import be.dralera.my.R;
import kotlin.collections.MapsKt;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import dagger.internal.Factory;

public final class AddressFormFieldMap implements Factory {

    /**
     * Single shared stateless factory, created on first use of this holder class.
     */
    public static final class SingletonHolder {
        public static final AddressFormFieldMap INSTANCE = new AddressFormFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // addressNickName pairs its own optional key with the Address.remarks length key. Only
        // box, floor and liftAvailable have placeholders, and liftAvailable's second argument is
        // its optional-rule key. postalCode and country carry no rule keys. Every rule key named
        // here also appears in AddressFormRuleKeys.
        return MapsKt.mapOf(new Pair<>("postalCode", new ConfigLiveData(null, null, null)), new Pair<>("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", null)), new Pair<>("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", null)), new Pair<>("addressNickName", new ConfigLiveData("validation.rule.optional.generic.addressNickname", "validation.rule.maxLength.Address.remarks", null)), new Pair<>("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", null)), new Pair<>("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", null)), new Pair<>("box", new ConfigLiveData("validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", Integer.valueOf(R.string.manage_address_box_placeholder))), new Pair<>("floor", new ConfigLiveData("validation.rule.optional.GroceryAddress.floor", "validation.rule.maxLength.GroceryAddress.floor", Integer.valueOf(R.string.manage_address_floor_placeholder))), new Pair<>("liftAvailable", new SelectableListLiveData(Integer.valueOf(R.string.manage_address_elevator_placeholder), "validation.rule.optional.GroceryAddress.lift")), new Pair<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", null)), new Pair<>("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", null)), new Pair<>("deliveryInstructions", new ConfigLiveData("validation.rule.optional.generic.deliveryInstructions", "validation.rule.maxLength.GroceryAddress.deliveryInstructions", null)), new Pair<>("country", new SelectableListLiveData(null, null)), new Pair<>("shippingAddress", new BooleanStateHolder()), new Pair<>("billingAddress", new BooleanStateHolder()));
    }

}
