/*
 * Base view model for a multi-step flow. It exposes LiveData for the current step and for whether
 * next and previous are enabled, and subclasses supply onNext and onPrevious.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel

abstract class StepViewModel(log: LogSink) : BaseViewModel(log) {
    var pageTitle: String? = null
    val nextEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val previousEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val stepInput: MutableLiveData<String> = MutableLiveData("1")
    val submitting: MutableLiveData<Boolean> = MutableLiveData(false)
    var initialStep = 1

    fun refreshNavigation() {
        // The step is held as text, and toInt throws if it is not numeric. Example: with
        // initialStep 3 and step "1", next is enabled and previous is disabled.
        val page = stepInput.value?.toInt()
        if (page != null) {
            nextEnabled.value = page != initialStep
            previousEnabled.value = page != 1
        }
    }

    abstract fun onNext()

    abstract fun onPrevious()
}
