/*
 * Update use case that sends a uid and request pair to the repository, leaving success untouched
 * and replacing only the failure.
 */
package address.manage

import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.address5.AddressRepository
import app.checkout2.UseCase
import app.error.StringsHolder
import app.platform.StringProvider
import be.dralera.feature.address.R
import be.dralera.feature.user.model.request.ManageAddressRequest
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Updates an address and maps known errors to user-facing ones
 */
class ManageAddressUseCase @Inject constructor(
    private val repository: AddressRepository,
    private val errorHandler: StringsHolder,
    private val stringRepository: StringProvider
) : UseCase<Completable, Pair<String, ManageAddressRequest>> {
    override fun execute(params: Pair<String, ManageAddressRequest>): Completable {
        val uid = params.first
        val address = params.second

        // Each error becomes a new error Completable, so the result still fails but with another
        // exception. Server error lists go through StringsHolder, an ApiException with reason
        // "duplicateAddressNickname" becomes a localized SimpleMessageException, and anything else
        // passes through unchanged.
        return repository.updateAddress(uid, address).onErrorResumeNext { error ->
            return@onErrorResumeNext if (error is ServerErrorsException) {
                Completable.error(errorHandler.mapToErrorMessages(error))
            } else if (error is ApiException && error.reasonCode == "duplicateAddressNickname") {
                Completable.error(AppException.SimpleMessageException(stringRepository.getString(R.string.manage_address_nickname_not_unique_error)))
            } else {
                Completable.error(error)
            }
        }
    }
}
