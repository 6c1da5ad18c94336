/*
 * Builds the personal-info form model: a map from eleven field keys to new state holders,
 * combining name, email and phone fields with postal address fields. Text fields use a
 * ConfigLiveData with an optional-rule key, a maxLength-rule key and a placeholder resource.
 * mobileNumberCode and country are pick lists with no placeholder and no rule.
 */
package app.di13;

import kotlin.Pair;
import be.dralera.my.R;
import kotlin.collections.MapsKt;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import dagger.internal.Factory;

public final class PersonalFieldMap implements Factory {

    public static final class SingletonHolder {
        /**
         * Single shared factory, created when this holder class is first initialized.
         */
        public static final PersonalFieldMap INSTANCE = new PersonalFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // The phone field key here is mobileNumber, while AccountFieldMap uses mobileTelephone
        // with the same optional rule, so code that looks fields up by key must use this map's
        // names. postalCode has a placeholder but no rule keys, and mobileNumber has no maxLength
        // key. Each call returns new holders, so state is never shared between calls.
        return MapsKt.mapOf(new Pair("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", Integer.valueOf(R.string.my_account_details_first_name_input_placeholder))), new Pair("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", Integer.valueOf(R.string.my_account_details_last_name_input_placeholder))), new Pair("uid", new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(R.string.my_account_details_email_input_placeholder))), new Pair("mobileNumberCode", new SelectableListLiveData(null, null)), new Pair("mobileNumber", new ConfigLiveData("validation.rule.optional.GroceryCustomer.mobileNumber", null, Integer.valueOf(R.string.mykonos_create_account_phone_number_input_placeholder))), new Pair("streetName", new ConfigLiveData("validation.rule.optional.dto.streetName.addressForm", "validation.rule.maxLength.generic.streetName", Integer.valueOf(R.string.ibiza_personal_info_street_placeholder))), new Pair("houseNumberName", new ConfigLiveData("validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.maxLength.generic.houseNumber", Integer.valueOf(R.string.ibiza_personal_info_house_number_placeholder))), new Pair("postalCode", new ConfigLiveData(null, null, Integer.valueOf(R.string.ibiza_personal_info_postal_code_placeholder))), new Pair("town", new ConfigLiveData("validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", Integer.valueOf(R.string.mykonos_personal_info_city_placeholder))), new Pair("floor", new ConfigLiveData("validation.rule.optional.GroceryAddress.floor", "validation.rule.maxLength.GroceryAddress.floor", Integer.valueOf(R.string.mykonos_personal_info_floor_number_placeholder))), new Pair("country", new SelectableListLiveData(null, null)));
    }

}
