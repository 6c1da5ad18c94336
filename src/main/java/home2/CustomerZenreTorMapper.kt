/*
 * Builds a function that ignores its Boolean and loads the customer's banner.
 */
package home2

import io.reactivex.Completable

fun HomeViewModel.zenreTorRepositorySource(customerId: String): (Boolean) -> Completable = { loadZenreTorBannerUseCase.execute(customerId) }
