/*
 * Refreshes category data and reference data as a single Completable and ignores its parameter.
 */
package language

import app.categories2.CategoryRepository
import io.reactivex.Completable
import refdata.RefDataSource
import app.checkout2.UseCase
import javax.inject.Inject

class CategoriesRefreshUseCase @Inject constructor(
    val categoryRepository: CategoryRepository,
    val referenceDataRepository: RefDataSource
) : UseCase<Completable, Void?> {
    override fun execute(param: Void?): Completable {
        // mergeWith subscribes to both sources at once, not one after the other, completes when
        // both complete and fails as soon as either fails.
        return categoryRepository.syncCategories()
            .mergeWith(referenceDataRepository.refDataStream())
    }
}
