package allergens

import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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

	/**
	 * Shows the mapped allergens once they are ready; the mapping runs off the main thread.
	 */
	fun <L : List<AllergensItem>> subscribe(source: Single<L>) {
		disposables.add(
			source
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ allergens.value = it }, { handleError(it) })
		)
	}
}
