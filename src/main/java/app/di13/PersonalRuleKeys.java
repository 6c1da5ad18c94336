/*
 * Supplies a new list of eight rule keys on each call. It holds the optional rule for title, the
 * optional and maxLength rules for first name, last name and email, and the optional mobile number
 * rule, with no address rules.
 */
package app.di13;

import cart.factory.ListUtils;
import dagger.internal.Factory;
import java.util.List;

public final class PersonalRuleKeys implements Factory {

    public static final class SingletonHolder {
        public static final PersonalRuleKeys INSTANCE = new PersonalRuleKeys();
    }

    @Override // inject.Factory
    public Object get() {
        List ruleKeys = ListUtils.toList(new String[]{"validation.rule.optional.generic.title", "validation.rule.optional.generic.firstName", "validation.rule.maxLength.generic.firstName", "validation.rule.optional.generic.lastName", "validation.rule.maxLength.generic.lastName", "validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", "validation.rule.optional.GroceryCustomer.mobileNumber"});
        return ruleKeys;
    }

}
