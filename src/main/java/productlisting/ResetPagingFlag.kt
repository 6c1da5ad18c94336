/*
 * On subscription, sets the view model's loadingMore flag to true and ignores the disposable
 * itself.
 */
package productlisting

import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda

class ResetPagingFlag(private val viewModel: ProductListingViewModel) :
    Lambda<Unit>(1), Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        viewModel.loadingMore = true
    }
}
