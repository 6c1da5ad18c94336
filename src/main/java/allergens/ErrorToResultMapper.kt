/*
 * Re-emits any error unchanged as an error Single for onErrorResumeNext.
 */
package allergens

import io.reactivex.Single

object ErrorToResultMapper : (Throwable) -> Single<List<AllergensItem>>
{
    override fun invoke(error: Throwable): Single<List<AllergensItem>> = Single.error(error)
}
