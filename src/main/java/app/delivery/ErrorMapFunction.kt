/*
 * Always turns a failure into a failed Single, carrying the original throwable when
 * params.showDefaultError is set, otherwise the error mapper's translation.
 */
package app.delivery

import app.address3.AddressShortInfo
import io.reactivex.Single

class ErrorMapFunction(
    private val params: GetAddressesUseCase.Params,
    private val useCase: GetAddressesUseCase
) : (Throwable) -> Single<List<AddressShortInfo>> {
    override fun invoke(throwable: Throwable) =
        Single.error<List<AddressShortInfo>>(
            if (params.showDefaultError) throwable else useCase.errorMapper.map(throwable))

}
