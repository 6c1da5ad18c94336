/*
 * Builds a one-entry form model that maps password to a new ConfigLiveData with no rule keys and
 * no placeholder, created fresh on each call.
 */
package app.di13;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import config.livedata.ConfigLiveData;
import dagger.internal.Factory;

public final class PasswordFieldMap implements Factory {

    public static final class SingletonHolder {
        public static final PasswordFieldMap INSTANCE = new PasswordFieldMap();
    }

    @Override // inject.Factory
    public Object get() {
        return MapsKt.mapOf(new Pair("password", new ConfigLiveData(null, null, null)));
    }

}
