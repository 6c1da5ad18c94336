package app.di13;

import app.kotlin.pair.Pair2;
import be.dralera.my.R;
import collections.MapFactory;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import inject.Factory;

public final class AddressFormFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final AddressFormFieldMap INSTANCE = new AddressFormFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // Fifteen entries, built anew on each get(). addressNickName takes its max length from the
        // Address.remarks key, not a nickname key. liftAvailable is a selectable list whose second
        // argument is the lift rule key instead of an int. Only box, floor and liftAvailable carry
        // placeholder resources. shippingAddress and billingAddress are separate
        // BooleanStateHolder instances, so each keeps its own value.
        return MapFactory.fromPairs(new Pair2<>("postalCode", new ConfigLiveData(null, null, null, 7)), new Pair2<>("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", null, 1)), new Pair2<>("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", null, 1)), new Pair2<>("addressNickName", new ConfigLiveData("validation.rule.optional.generic.addressNickname", "validation.rule.maxLength.Address.remarks", null, 1)), new Pair2<>("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", null, 1)), new Pair2<>("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", null, 1)), new Pair2<>("box", new ConfigLiveData("validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", Integer.valueOf(R.string.manage_address_box_placeholder))), new Pair2<>("floor", new ConfigLiveData("validation.rule.optional.GroceryAddress.floor", "validation.rule.maxLength.GroceryAddress.floor", Integer.valueOf(R.string.manage_address_floor_placeholder))), new Pair2<>("liftAvailable", new SelectableListLiveData(Integer.valueOf(R.string.manage_address_elevator_placeholder), "validation.rule.optional.GroceryAddress.lift")), new Pair2<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", null, 1)), new Pair2<>("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", null, 1)), new Pair2<>("deliveryInstructions", new ConfigLiveData("validation.rule.optional.generic.deliveryInstructions", "validation.rule.maxLength.GroceryAddress.deliveryInstructions", null, 1)), new Pair2<>("country", new SelectableListLiveData(null, 3)), new Pair2<>("shippingAddress", new BooleanStateHolder()), new Pair2<>("billingAddress", new BooleanStateHolder()));
    }

}
