/*
 * Builds a function that ignores its input and loads the customer's teaser.
 */
package home2

import io.reactivex.Completable

fun HomeViewModel.customerLookupFactory(customerId: String): (Unit) -> Completable =
        { loadZenreTorTeaserUseCase.execute(customerId) }
