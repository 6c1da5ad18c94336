/*
 * Dagger factory that builds a new map of registration form entries on each get(). The uid and
 * password entries are backed by ConfigLiveData, communication_language by SelectableListLiveData,
 * and privacy_policy by BooleanStateHolder. Every call creates fresh holders, so each map carries
 * its own form state.
 */
package registration.form2;

import be.dralera.feature.ibiza.registration.R;

import kotlin.Pair;

import kotlin.collections.MapsKt;

import config.livedata.BooleanStateHolder;
import config.livedata.ConfigLiveData;
import config.livedata.SelectableListLiveData;

import dagger.internal.Factory;

public final class RegistrationFormSupplier implements Factory {

    public static final class RegistrationFormHolder {
        public static final RegistrationFormSupplier INSTANCE = new RegistrationFormSupplier();
    }

    @Override
    public final Object get() {

        Pair[] entries = new Pair[4];

        int ibiza_registration_email_placeholder = R.string.ibiza_registration_email_placeholder;
        // The uid entry gets two validation config keys plus the email placeholder string;
        // password gets null keys and only its placeholder.
        ConfigLiveData configLiveData = new ConfigLiveData("validation.rule.optional.GroceryCustomer.email", "validation.rule.maxLength.generic.email", Integer.valueOf(ibiza_registration_email_placeholder));
        entries[0] = new Pair("uid", configLiveData);
        ConfigLiveData configLiveData2 = new ConfigLiveData(null, null, Integer.valueOf(R.string.ibiza_registration_password_placeholder));
        entries[1] = new Pair("password", configLiveData2);
        SelectableListLiveData selectableListLiveData = new SelectableListLiveData(Integer.valueOf(R.string.ibiza_registration_communication_language_input_placeholder), null);
        entries[2] = new Pair("communication_language", selectableListLiveData);
        BooleanStateHolder booleanStateHolder = new BooleanStateHolder();
        entries[3] = new Pair("privacy_policy", booleanStateHolder);

        // Kotlin's mapOf keeps insertion order, so entries come out as uid, password,
        // communication_language, privacy_policy.
        return MapsKt.mapOf(entries);
    }
}
