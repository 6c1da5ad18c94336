package checkout2

import io.reactivex.functions.Action

class ViewStateRunnable(val viewModel: OrderSummaryViewModel, val mode: Int) : Action {
  // Mode 0 clears the form errors, any other mode refreshes the submit button state
  override fun run() =
    when (mode) {
      0 -> {
        val formHolder = viewModel.formHolder
        formHolder.email.postValue(null)
        formHolder.zipCode.postValue(null)
      }
      else -> viewModel.isSubmitEnabledLiveData.postValue(viewModel.isFormValid() && viewModel.canSubmit)
    }
}
