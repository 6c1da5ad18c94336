/*
 * Zip function that casts the second value to AddressFullInfo, stores it as resolvedAddress on the
 * first, and returns that same first object.
 */
package address.manage

import address.model.AddressFullInfo
import app.manageaddress.ManageAddressInitialInfo
import io.reactivex.functions.BiFunction

class ZipAddressFormState<T1 : Any, T2 : Any, R : Any> : BiFunction<T1, T2, R> {
    override fun apply(first: T1, second: T2): R {
        second as AddressFullInfo
        first as ManageAddressInitialInfo
        first.resolvedAddress = second
        return first as R
    }
}
