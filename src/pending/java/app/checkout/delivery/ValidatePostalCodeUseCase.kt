package app.checkout.delivery

import app.address.error.AppException
import app.checkout2.UseCase
import io.reactivex.rxjava3.core.Single
import java.util.Collections
import validation.fields.InvalidField

class ValidatePostalCodeUseCase(private val errorMessage: String) : UseCase<Pair<String, String>> {
    override fun buildUseCaseSingle(params: Pair<String, String>): Single<Boolean> {
        // first is the text and second the pattern. A miss or a null fails with a validation error
        // on postalCode carrying errorMessage and code -1. A match emits true.
        return Single.fromCallable(PatternMatchCallable(params, PatternMatchCallable.MATCHES))
            .flatMap { if (it as Boolean) Single.fromCallable { it } else Single.error(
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
