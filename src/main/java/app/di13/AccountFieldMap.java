/*
 * Builds the account-details form model: a map from each form field key to a new state holder for
 * that field. Text fields get a ConfigLiveData built from an optional-rule key, a maxLength-rule
 * key and a placeholder string resource. Pick-list fields get a SelectableListLiveData built from
 * a placeholder and an optional-rule key, and the two communication switches get a
 * BooleanStateHolder. An argument is null wherever the field has no such rule or placeholder.
 */
package app.di13;

import kotlin.Pair;
import be.dralera.my.R;
import kotlin.collections.MapsKt;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import dagger.internal.Factory;

public final class AccountFieldMap implements Factory {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first initialized, giving one
     * shared factory, while the maps it returns are never shared.
     */
    public static final class SingletonHolder {
        public static final AccountFieldMap INSTANCE = new AccountFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // Every call builds new holder objects, so two callers never share field state, and Kotlin
        // mapOf keeps the pair order as iteration order. Both phone-prefix pickers reuse the same
        // prefix placeholder and have no rule key. password carries only a placeholder, so no rule
        // key applies to it.
        return MapsKt.mapOf(new Pair<>("titleCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_title_input_placeholder), "validation.rule.optional.generic.title")), new Pair<>("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", Integer.valueOf(R.string.my_account_details_first_name_input_placeholder))), new Pair<>("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", Integer.valueOf(R.string.my_account_details_last_name_input_placeholder))), new Pair<>("uid", new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(R.string.my_account_details_email_input_placeholder))), new Pair<>("password", new ConfigLiveData(null, null, Integer.valueOf(R.string.my_account_details_current_password))), new Pair<>("mobileNumberCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_prefix_input_placeholder), null)), new Pair<>("mobileTelephone", new ConfigLiveData("validation.rule.optional.GroceryCustomer.mobileNumber", null, Integer.valueOf(R.string.my_account_details_phone_number_input_placeholder))), new Pair<>("homeNumberCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_prefix_input_placeholder), null)), new Pair<>("homeNumber", new ConfigLiveData("validation.rule.optional.generic.homeNumber", null, Integer.valueOf(R.string.my_account_details_fix_number_input_placeholder))), new Pair<>("dateOfBirth", new ConfigLiveData("validation.rule.optional.GroceryCustomer.dateOfBirth", null, Integer.valueOf(R.string.my_account_details_birthday_input_placeholder))), new Pair<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", Integer.valueOf(R.string.my_account_details_company_name_hint))), new Pair<>("vatNumber", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.vatNumber", null, Integer.valueOf(R.string.my_account_details_vat_number_hint))), new Pair<>("sms_communication", new BooleanStateHolder()), new Pair<>("email_communication", new BooleanStateHolder()));
    }

}
