/*
 * Deletion use case that takes a pair of address uid and default-address flag and checks the flag
 * before any repository call, so a default address fails without reaching storage.
 */
package address.manage

import app.address.error.AppException
import app.address5.AddressRepository
import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Refuses to delete the default delivery address, otherwise deletes the address through the repository
 */
class DeleteAddressInteractor @Inject constructor(
    private val addressRepository: AddressRepository
) : UseCase<Completable, Pair<String, Boolean>> {
    override fun execute(params: Pair<String, Boolean>): Completable {
        // For example, ("a1", true) ends in SimpleException, while ("a1", false) returns whatever
        // Completable deleteAddress gives for "a1".
        val (uid, isDefaultAddress) = params
        return if (isDefaultAddress) {
            Completable.error(AppException.SimpleException("Cannot delete default delivery address"))
        } else {
            addressRepository.deleteAddress(uid)
        }
    }
}
