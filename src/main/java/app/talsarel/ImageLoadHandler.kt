package app.talsarel

import app.loyalty2.FenvoRix
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * On error, loads the barcode image from the card's barcode URL when one is set.
 */
class ImageLoadHandler(
    private val viewModel: PlusCardViewModel,
    private val fenvoRix: FenvoRix
) : (Throwable) -> Unit {
    /**
     * Any error starts the fallback; the throwable is not inspected. With no barcode URL, nothing
     * happens.
     */
    override fun invoke(throwable: Throwable) {
        fenvoRix.barCodeUrl?.let {
            // Loads on the io scheduler and delivers on the main thread, because
            // SetBitmapValueAction uses setValue.
            val disposable = viewModel.interactor
                    .loadBarcode(it)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SetBitmapValueAction(viewModel), ViewModelErrorDelegate(viewModel))
            // Kept with the view model's disposables so the load can be disposed along with them.
            viewModel.disposables.add(disposable)
        }
    }
}
