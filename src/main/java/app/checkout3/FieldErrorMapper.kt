/*
 * Turns any error into a failed Single, replacing invalid-user-data errors with an email
 * harvesting error.
 */
package app.checkout3

import app.address.error.AppException
import io.reactivex.Single
import data.errors.InvalidUserDataException

class FieldErrorMapper(checkoutViewModel: BaseCheckoutViewModel) : (Throwable) -> Single<Throwable> {

    val viewModel: BaseCheckoutViewModel = checkoutViewModel

    override fun invoke(throwable: Throwable) = Single.error<Throwable>(throwable.run {
        // For two field errors "A" and "B", the message becomes "A.\nB.\n"; every other throwable
        // passes through unchanged.
        if (this is InvalidUserDataException && errorCode == "invalidUserData")
            AppException.EmailHarvestingException(
                buildString { errors.forEach { appendLine("${it.message}.") } },
                errorCode
            )
        else this
    })
}
