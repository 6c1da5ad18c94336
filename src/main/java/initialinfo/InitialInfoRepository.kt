/*
 * Declares one call that returns a Completable built over a Single of InitialInfoResponse.
 */
package initialinfo

import be.dralera.core.model.retrofit.response.initialinfo.InitialInfoResponse
import io.reactivex.internal.operators.single.SingleFlatMapCompletable

interface InitialInfoRepository {
    fun observeInitialInfo(): SingleFlatMapCompletable<InitialInfoResponse>
}
