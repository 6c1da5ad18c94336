/*
 * Small function objects for the change-password view model's RxJava callbacks. They show or hide
 * loading, store the rule list, clear field errors, or drop an error. All but IgnoreErrorAction
 * keep the view model and act only through its LiveData or its loading methods.
 */
package changepassword

import be.dralera.core.model.reference.PasswordRule
import io.reactivex.disposables.Disposable

/**
 * Both arguments are ignored, so loading is hidden whether the stream succeeded or failed.
 */
internal class HideProgressOnError(private val viewModel: ChangePasswordViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(value: Any?, p1: Throwable?) {
        viewModel.hideLoading()
    }
}

internal class ShowProgressOnSubmit(private val viewModel: ChangePasswordViewModel) : (Disposable) -> Unit {
    override fun invoke(value: Disposable) {
        viewModel.showLoading()
    }
}

internal class PasswordRulesUpdater(private val viewModel: ChangePasswordViewModel) : (List<PasswordRule>) -> Unit {
    override fun invoke(value: List<PasswordRule>) {
        viewModel.passwordRules.value = value
    }
}

internal class IgnoreErrorAction {
    companion object {
        /**
         * Drops any error with no effect.
         */
        val IGNORE_ERROR: (Throwable) -> Unit = { _: Throwable -> Unit }
    }
}

internal class ShowProgressOnStart(private val viewModel: ChangePasswordViewModel) : (Disposable) -> Unit {
    override fun invoke(value: Disposable) {
        viewModel.showLoading()
    }
}

internal class ClearErrorFieldsAction(private val viewModel: ChangePasswordViewModel) : (Disposable) -> Unit {
    override fun invoke(value: Disposable) {
        // Sets all three field errors to null when a subscription starts, so messages from an
        // earlier attempt are gone before new results arrive.
        viewModel.fieldErrors.forEach { it.value.value = null }
    }
}

internal class HideProgressOnFailure(private val viewModel: ChangePasswordViewModel) : (Throwable?) -> Unit {
    // Used as a doOnEvent consumer, so a completed request passes null here.
    override fun invoke(p1: Throwable?) {
        viewModel.hideLoading()
    }
}

internal class FirstFailedRuleFinder(private val viewModel: ChangePasswordViewModel) : (List<PasswordRule>) -> Unit {
    override fun invoke(value: List<PasswordRule>){
        viewModel.passwordRules.value = value
        // The password error is cleared once no rule is failing any more
        if (value.find { !it.passed } == null) {
            viewModel.fieldErrors["password"]?.value = null
        }
    }
}
