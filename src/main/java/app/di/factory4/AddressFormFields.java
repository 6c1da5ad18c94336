/*
 * Builds, on each get call, a new map from address form field keys to field config objects. Each
 * key except "country" gets a ConfigLiveData whose arguments are an optional-rule config key, a
 * max-length rule key and a placeholder string resource, and any of these may be null. "country"
 * gets a SelectableListLiveData with both arguments null. InstanceHolder keeps one shared factory
 * instance.
 */
package app.di.factory4;

import be.dralera.feature.ibiza.personal.info.R;

import kotlin.collections.MapsKt;

import dagger.internal.Factory;

import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;

import kotlin.Pair;

public final class AddressFormFields implements Factory {
    @Override
    public final Object get() {
        // postalCode carries only a placeholder and no rule keys, while firstName and lastName
        // carry rule keys but no placeholder.
        return MapsKt.mapOf(new Pair[]{
                new Pair("postalCode", new ConfigLiveData(null, null, Integer.valueOf(R.string.ibiza_personal_info_postal_code_placeholder))),
                new Pair("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", null)),
                new Pair("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", null)),
                new Pair("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", Integer.valueOf(R.string.ibiza_personal_info_street_placeholder))),
                new Pair("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", Integer.valueOf(R.string.ibiza_personal_info_house_number_placeholder))),
                new Pair("box", new ConfigLiveData("validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", Integer.valueOf(R.string.ibiza_personal_info_box_number_placeholder))),
                new Pair("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", Integer.valueOf(R.string.manage_address_city_placeholder))),
                new Pair("country", new SelectableListLiveData(null, null))});
    }

    /**
     * Created once, when the holder class is first initialised.
     */
    public static final class InstanceHolder {
        public static final AddressFormFields INSTANCE = new AddressFormFields();
    }
}
