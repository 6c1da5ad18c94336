/*
 * Builds the company form model as a map holding companyName and vatNumber, each a new
 * ConfigLiveData on every call. companyName has optional and maxLength rule keys, vatNumber only
 * an optional one, and neither has a placeholder.
 */
package app.di13;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import config.livedata.ConfigLiveData;
import dagger.internal.Factory;

public final class CompanyFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final CompanyFieldMap INSTANCE = new CompanyFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        return MapsKt.mapOf(new Pair<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", null)), new Pair<>("vatNumber", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.vatNumber", null, null)));
    }

}
