/*
 * Builds, on each get call, a new map from personal info field keys to field config objects.
 * titleCode and mobileNumberCode get a SelectableListLiveData that takes a placeholder resource
 * and then a rule key. The other four keys get a ConfigLiveData that takes an optional-rule key, a
 * max-length key and a placeholder resource.
 */
package app.di.factory4;

import be.dralera.feature.ibiza.personal.info.R;

import kotlin.collections.MapsKt;

import dagger.internal.Factory;

import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;

import kotlin.Pair;

public final class PersonalInfoFields implements Factory {
    @Override
    public final Object get() {
        // dateOfBirth and mobileNumber have no max-length key, and mobileNumberCode has no rule
        // key. firstName and lastName reuse the generic rule keys of the address form but add
        // placeholders.
        return MapsKt.mapOf(new Pair[]{
                new Pair("titleCode", new SelectableListLiveData(Integer.valueOf(R.string.create_account_title_input_placeholder), "validation.rule.optional.generic.title")),
                new Pair("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", Integer.valueOf(R.string.create_account_first_name_input_placeholder))),
                new Pair("dateOfBirth", new ConfigLiveData("validation.rule.optional.GroceryCustomer.dateOfBirth", null, Integer.valueOf(R.string.ibiza_personal_info_birth_date))),
                new Pair("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", Integer.valueOf(R.string.create_account_last_name_input_placeholder))),
                new Pair("mobileNumberCode", new SelectableListLiveData(Integer.valueOf(R.string.ibiza_personal_info_phone_code), null)),
                new Pair("mobileNumber", new ConfigLiveData("validation.rule.optional.GroceryCustomer.mobileNumber", null, Integer.valueOf(R.string.create_account_phone_number_input_placeholder)))});
    }

    public static final class InstanceHolder {
        public static final PersonalInfoFields INSTANCE = new PersonalInfoFields();
    }
}
