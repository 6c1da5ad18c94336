package allergens

import androidx.lifecycle.MutableLiveData
import app.module.LogSink
import app.ui.base.BaseViewModel
import javax.inject.Inject

class AllergensViewModel @Inject constructor(
	val allergensUseCase: AllergensRepository,
	log: LogSink,
) : BaseViewModel(log) {
	/**
	 * Holds no value until a list is first posted or set.
	 */
	val allergens = MutableLiveData<List<AllergensItem>>()
}
