/*
 * Validates the current value of one LiveData field: valueMapper turns it into a source of
 * InvalidField, and the observer built in validate routes an invalid field to onFieldInvalid and
 * errorMessage, errors to onError, and the checked value to DispatchRunnable.
 */
package form.validation

import androidx.lifecycle.MutableLiveData
import app.di.providers2.DispatchRunnable
import app.home.FunctionAdapter
import app.promo2.SwitchingCallbackAdapter
import validation.fields.InvalidField

class FieldValidator<T>(
    val data: MutableLiveData<T>,
    val errorMessage: MutableLiveData<String>,
    val compositeDisposable: cw0.b_2, // Disposable for the validation
    val onError: (Throwable) -> Unit,
    val onFieldValid: (T) -> Unit,
    val onFieldInvalid: (InvalidField) -> Unit,
    val valueMapper: (T) -> aw0.l_2<InvalidField>,
) {
    fun validate() {
        // Read once, so valueMapper and DispatchRunnable see the same value even if data changes
        // during validation.
        val savedValue = data.value as T
        val validationMaybe =
            valueMapper(savedValue)
                .l(
                    yw0.a_2.c,
                ).i(
                    bw0.a_2.a(),
                )
        val callbackObserver =
            mw0.b_2(
                FunctionAdapter(15) { invalidField ->
                    onFieldInvalid(invalidField)
                    // postValue lets this callback run off the main thread.
                    errorMessage.postValue(invalidField.errorMessage)
                },
                SwitchingCallbackAdapter(12, onError::invoke),
                DispatchRunnable(7, this, savedValue),
            )
        validationMaybe.a(callbackObserver)
        compositeDisposable.b(callbackObserver)
    }
}
