/*
 * Supplies the rule keys for the short address form as a new list of eight keys on each get call.
 * These are exactly the length and optional rules that AddressFieldMap gives streetName,
 * houseNumberName, box and town.
 */
package app.di13;

import cart.factory.ListUtils;
import dagger.internal.Factory;
import java.util.List;

public final class AddressRuleKeys implements Factory {

    public static final class SingletonHolder {
        public static final AddressRuleKeys INSTANCE = new AddressRuleKeys();
    }

    @Override // inject.Factory
    public Object get() {
        List ruleKeys = ListUtils.toList(new String[]{"validation.rule.maxLength.generic.streetName", "validation.rule.maxLength.generic.houseNumber", "validation.rule.maxLength.Address.pobox", "validation.rule.maxLength.generic.city", "validation.rule.optional.dto.streetName.addressForm", "validation.rule.optional.dto.houseNumber.addressForm", "validation.rule.optional.Address.pobox", "validation.rule.optional.dto.city.addressForm"});
        return ruleKeys;
    }

}
