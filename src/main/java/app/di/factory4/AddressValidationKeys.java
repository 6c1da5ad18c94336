/*
 * Returns a list of nine config keys: the eight address validation rule keys that
 * AddressFormFields also hands to its fields, plus one normalisation key.
 */
package app.di.factory4;

import dagger.internal.Factory;

import cart.factory.ListUtils;

public final class AddressValidationKeys implements Factory {
    @Override
    public final Object get() {
        return ListUtils.listOf(new String[]{"validation.rule.maxLength.generic.streetName", "validation.rule.maxLength.generic.houseNumber", "validation.rule.optional.Address.pobox", "validation.rule.maxLength.Address.pobox", "validation.rule.optional.dto.city.addressForm", "validation.rule.maxLength.generic.city", "validation.rule.optional.dto.streetName.addressForm", "validation.rule.optional.dto.houseNumber.addressForm", "address.google.normalisation"});
    }

    /**
     * Holds the single shared factory instance, created on first use of the holder class.
     */
    public static final class InstanceHolder {
        public static final AddressValidationKeys INSTANCE = new AddressValidationKeys();
    }
}
