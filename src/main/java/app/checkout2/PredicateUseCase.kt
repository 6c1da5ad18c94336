package app.checkout2

import aw0.l_2
import data.Validator
import java.util.concurrent.Callable
import rx.maybe.g_2
import rx.maybe.o_2
import validation.fields.InvalidField

open class PredicateUseCase<P>(private val name: String, validator: Validator<in P>) : UseCase<l_2<InvalidField>, P> {
    private val validator = validator

    /**
     * A pass gives no error; a fail gives an InvalidField under name, with the validator's
     * message.
     */
    final override fun execute(params: P): l_2<InvalidField> = when (validator.isValid(params)) {
        true -> g_2.d as l_2<InvalidField>
        else -> o_2(Callable { InvalidField(name, validator.errorMessage.orEmpty(), 0) })
    }
}
