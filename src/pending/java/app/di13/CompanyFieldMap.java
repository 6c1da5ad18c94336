package app.di13;

import app.kotlin.pair.Pair2;
import collections.MapFactory;
import config.livedata.ConfigLiveData;
import inject.Factory;

public final class CompanyFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final CompanyFieldMap INSTANCE = new CompanyFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // companyName has both optional and max-length keys, while vatNumber has only an optional
        // key. Neither gets a placeholder resource.
        return MapFactory.fromPairs(new Pair2<>("companyName", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.companyName", "validation.rule.maxLength.generic.companyName", null, 1)), new Pair2<>("vatNumber", new ConfigLiveData("validation.rule.optional.GroceryCompanyCustomer.vatNumber", null, null, 5)));
    }

}
