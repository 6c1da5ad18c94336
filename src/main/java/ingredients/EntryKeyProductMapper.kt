/*
 * Maps an entry to the Completable saving its key as a locally added product; value unused.
 */
package ingredients

import io.reactivex.Completable

class EntryKeyProductMapper(private val interactor: IngredientsProductInteractor) : Function1<Map.Entry<String, Int>, Completable> {

    override fun invoke(entry: Map.Entry<String, Int>) = interactor.saveLocallyAddedProductUseCase.execute(entry.key)

}
