/*
 * Function wrapper that forwards request params to getSynoRioEarnComponentUseCase and returns its
 * image URL Single.
 */
package app.earnpoints

import io.reactivex.Single

internal class ExtraPointsUseCaseMapper(val useCases: EarnPointsUseCases) :
    (SynoRioEarnCmsUseCase.Params) -> Single<String> {
    override fun invoke(p1: SynoRioEarnCmsUseCase.Params): Single<String> {
        return useCases.getSynoRioEarnComponentUseCase.execute(p1)
    }
}
