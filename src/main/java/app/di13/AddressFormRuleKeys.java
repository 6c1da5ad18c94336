/*
 * Supplies the configuration rule keys for the address-editing form. Each get call builds a new
 * list from a fixed array of twenty-two strings. The list includes every rule key that
 * AddressFormFieldMap hands to its field holders.
 */
package app.di13;

import cart.factory.ListUtils;
import dagger.internal.Factory;
import java.util.List;

public final class AddressFormRuleKeys implements Factory {

    public static final class SingletonHolder {
        public static final AddressFormRuleKeys INSTANCE = new AddressFormRuleKeys();
    }

    @Override // inject.Factory
    public Object get() {
        // The last key, address.google.normalisation, lies outside the validation.rule family, and
        // no field holder in AddressFormFieldMap names it.
        List ruleKeys = ListUtils.toList(new String[]{"validation.rule.maxLength.generic.firstName", "validation.rule.maxLength.generic.lastName", "validation.rule.maxLength.Address.remarks", "validation.rule.maxLength.generic.streetName", "validation.rule.maxLength.generic.houseNumber", "validation.rule.maxLength.Address.pobox", "validation.rule.maxLength.GroceryAddress.floor", "validation.rule.optional.GroceryAddress.floor", "validation.rule.optional.GroceryAddress.lift", "validation.rule.maxLength.generic.city", "validation.rule.maxLength.GroceryAddress.deliveryInstructions", "validation.rule.maxLength.generic.companyName", "validation.rule.optional.generic.firstName", "validation.rule.optional.generic.lastName", "validation.rule.optional.generic.addressNickname", "validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.optional.dto.streetName.addressForm", "validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.optional.Address.pobox", "validation.rule.optional.dto.city.addressForm", "validation.rule.optional.generic.deliveryInstructions", "address.google.normalisation"});
        return ruleKeys;
    }

}
