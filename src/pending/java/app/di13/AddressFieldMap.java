package app.di13;

import app.kotlin.pair.Pair2;
import be.dralera.my.R;
import collections.MapFactory;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import inject.Factory;

public final class AddressFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final AddressFieldMap INSTANCE = new AddressFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // Street, house number, box and town use the same keys as AddressRuleKeys. Only box gets a
        // placeholder resource. postalCode carries no rule keys. privacy_policy is a
        // BooleanStateHolder, not a ConfigLiveData.
        return MapFactory.fromPairs(new Pair2<>("postalCode", new ConfigLiveData(null, null, null, 7)), new Pair2<>("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", null, 1)), new Pair2<>("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", null, 1)), new Pair2<>("box", new ConfigLiveData("validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", Integer.valueOf(R.string.request_loyalty_card_box_placeholder))), new Pair2<>("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", null, 1)), new Pair2<>("country", new SelectableListLiveData(null, 3)), new Pair2<>("privacy_policy", new BooleanStateHolder()));
    }

}
