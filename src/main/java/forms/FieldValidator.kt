package forms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import validation.fields.InvalidField

/**
 * Validates a form field every time its value changes. When validate emits an InvalidField, its
 * message goes into errorMessage and onInvalid runs; when it completes empty, the message is
 * cleared and onValid runs; a failure goes to onError. The field is observed until disposables
 * is cleared, so the validator lives as long as its owner.
 */
class FieldValidator<T>(
    private val field: LiveData<T>,
    private val errorMessage: MutableLiveData<String>,
    private val disposables: CompositeDisposable,
    private val onError: (Throwable) -> Unit,
    private val onValid: () -> Unit,
    private val onInvalid: () -> Unit,
    private val validate: (T?) -> Maybe<InvalidField>
) {
    private val validation = SerialDisposable()
    private val observer = Observer<T> { value -> validateValue(value) }

    init {
        field.observeForever(observer)
        disposables.add(Disposables.fromAction { field.removeObserver(observer) })
        disposables.add(validation)
    }

    /**
     * Validates the field's current value again, for example when the user leaves the field
     * without changing it.
     */
    fun revalidate() = validateValue(field.value)

    private fun validateValue(value: T?) {
        validation.set(
            validate(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { invalidField ->
                        errorMessage.value = invalidField.errorMessage
                        onInvalid()
                    },
                    onError,
                    {
                        errorMessage.value = null
                        onValid()
                    }
                )
        )
    }
}
