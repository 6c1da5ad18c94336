package app.di13;

import app.kotlin.pair.Pair2;
import be.dralera.my.R;
import collections.MapFactory;
import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;
import inject.Factory;

public final class AccountFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final AccountFieldMap INSTANCE = new AccountFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // Fourteen entries. titleCode is a selectable list tied to the title rule key. The two
        // number-code lists share one placeholder string and the same int argument 2.
        // mobileTelephone uses the same mobileNumber rule key as PersonalFieldMap's mobileNumber.
        // password has no rule keys. Phone, home number, date of birth and VAT number have an
        // optional key but no max-length key. sms_communication and email_communication are
        // separate boolean holders.
        return MapFactory.fromPairs(new Pair2<>("titleCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_title_input_placeholder), "validation.rule.optional.generic.title")), new Pair2<>("firstName", new ConfigLiveData("validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", Integer.valueOf(R.string.my_account_details_first_name_input_placeholder))), new Pair2<>("lastName", new ConfigLiveData("validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", Integer.valueOf(R.string.my_account_details_last_name_input_placeholder))), new Pair2<>("uid", new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(R.string.my_account_details_email_input_placeholder))), new Pair2<>("password", new ConfigLiveData(null, null, Integer.valueOf(R.string.my_account_details_current_password), 6)), new Pair2<>("mobileNumberCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_prefix_input_placeholder), 2)), new Pair2<>("mobileTelephone", new ConfigLiveData("validation.rule.optional.GroceryCustomer.mobileNumber", null, Integer.valueOf(R.string.my_account_details_phone_number_input_placeholder), 4)), new Pair2<>("homeNumberCode", new SelectableListLiveData(Integer.valueOf(R.string.my_account_details_prefix_input_placeholder), 2)), new Pair2<>("homeNumber", new ConfigLiveData("validation.rule.optional.generic.homeNumber", null, Integer.valueOf(R.string.my_account_details_fix_number_input_placeholder), 4)), new Pair2<>("dateOfBirth", new ConfigLiveData("validation.rule.optional.GroceryCustomer.dateOfBirth", null, Integer.valueOf(R.string.my_account_details_birthday_input_placeholder), 4)), new Pair2<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", Integer.valueOf(R.string.my_account_details_company_name_hint))), new Pair2<>("vatNumber", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.vatNumber", null, Integer.valueOf(R.string.my_account_details_vat_number_hint), 4)), new Pair2<>("sms_communication", new BooleanStateHolder()), new Pair2<>("email_communication", new BooleanStateHolder()));
    }

}
