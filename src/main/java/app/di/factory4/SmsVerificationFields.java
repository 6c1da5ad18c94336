/*
 * Returns a one-entry map that gives the SMS verification code field a ConfigLiveData with the
 * verification form's optional and max-length rule keys and no placeholder.
 */
package app.di.factory4;

import kotlin.collections.MapsKt;

import dagger.internal.Factory;

import config.livedata.ConfigLiveData;

import kotlin.Pair;

public final class SmsVerificationFields implements Factory {
    @Override
    public final Object get() {
        return MapsKt.mapOf(new Pair("smsVerificationCode", new ConfigLiveData("validation.rule.optional.dto.confirmationCode.verificationForm", "validation.rule.maxLength.dto.confirmationCode.verificationForm", null)));
    }

    /**
     * Single shared factory instance.
     */
    public static final class InstanceHolder {
        public static final SmsVerificationFields INSTANCE = new SmsVerificationFields();
    }
}
