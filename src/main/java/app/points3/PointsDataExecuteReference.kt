/*
 * Wraps PointsUseCase.execute as a plain function from PointsDataParams to a Single.
 */
package app.points3

import app.model.params.PointsDataParams
import io.reactivex.Single

class PointsDataExecuteReference(
    private val receiver: PointsUseCase
) : (PointsDataParams) -> Single<*> {
    override fun invoke(param: PointsDataParams): Single<*> = receiver.execute(param)
}
