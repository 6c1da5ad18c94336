package app.di13;

import app.kotlin.pair.Pair2;
import collections.MapCapacityHelper;
import config.livedata.ConfigLiveData;
import inject.Factory;

public final class PasswordFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final PasswordFieldMap INSTANCE = new PasswordFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        // A single-entry map, so fromPair is used instead of fromPairs. password carries no rule
        // keys.
        return MapCapacityHelper.fromPair(new Pair2("password", new ConfigLiveData(null, null, null, 7)));
    }

}
