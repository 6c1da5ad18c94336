/*
 * View model for account creation, holding the injected use-case bundle and a LiveData for the
 * combined reference data.
 */
package app.createaccount2

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import be.dralera.core.model.reference.CreateAccountRefData
import javax.inject.Inject

class CreateAccountViewModel @Inject constructor(
    log: LogSink,
    val interactor: CreateAccountUseCases
) : BaseViewModel(log) {

    val refData = MutableLiveData<CreateAccountRefData>()

}
