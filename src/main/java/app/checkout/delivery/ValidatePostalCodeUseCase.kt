/*
 * Checks a postal code against a regex and emits true when it matches. Otherwise it fails with a
 * client validation error for the postalCode field, carrying the given message and reason -1.
 */
package app.checkout.delivery

import app.address.error.AppException
import app.checkout2.UseCase
import io.reactivex.Single
import java.util.Collections
import validation.fields.InvalidField

class ValidatePostalCodeUseCase(private val errorMessage: String) : UseCase<Single<Boolean>, Pair<String, String>> {
    override fun execute(params: Pair<String, String>): Single<Boolean> {
        // The pair goes straight to the matcher, so first must be the code and second the pattern.
        // find() accepts a match anywhere, e.g. pattern \d{4} passes "12345".
        return Single.fromCallable<Any>(PatternMatchCallable(params, PatternMatchCallable.MATCHES))
            .flatMap { if (it as Boolean) Single.just(true) else Single.error<Boolean>(
                AppException.ClientValidationException(
                    invalidFields = Collections.singletonList(
                        InvalidField(
                            fieldType = "postalCode",
                            errorMessage = errorMessage,
                            reason = -1
                        )
                    )
                )
            ) }
    }
}
