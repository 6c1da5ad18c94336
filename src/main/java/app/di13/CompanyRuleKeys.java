/*
 * Supplies the rule keys for company data as a new list of six keys on each call. Besides optional
 * and maxLength rules, it adds pattern rules for vatNumber and companyName and a
 * vat.number.country.prefix key.
 */
package app.di13;

import cart.factory.ListUtils;
import dagger.internal.Factory;
import java.util.List;

public final class CompanyRuleKeys implements Factory {

    public static final class SingletonHolder {
        public static final CompanyRuleKeys INSTANCE = new CompanyRuleKeys();
    }

    @Override // inject.Factory
    public Object get() {
        List ruleKeys = ListUtils.toList(new String[]{"vat.number.country.prefix", "validation.rule.optional.GroceryCompanyCustomer.vatNumber", "validation.rule.pattern.GroceryCompanyCustomer.vatNumber", "validation.rule.maxLength.generic.companyName", "validation.rule.optional.dto.companyName.invoiceDataHarvestingForm", "validation.rule.pattern.generic.companyName"});
        return ruleKeys;
    }

}
