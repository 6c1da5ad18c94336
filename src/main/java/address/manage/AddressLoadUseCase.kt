package address.manage

import app.address5.AddressRepository
import app.checkout2.UseCase
import be.dralera.core.model.retrofit.response.RefDataResponse
import io.reactivex.Single
import javax.inject.Inject
import refdata.RefDataSource

/**
 * What loading one saved address needs: the reference data (countries) by load strategy, the
 * address itself from the address repository, and the mapper that joins the two.
 */
class AddressLoadUseCase @Inject constructor(
    private val refDataSource: RefDataSource,
    val addressRepository: AddressRepository,
    val addressMapper: AddressFullInfoMapper,
) {
    /** The reference data, loaded with the given strategy. */
    val optionsUseCase: UseCase<Single<RefDataResponse>, Int> = object : UseCase<Single<RefDataResponse>, Int> {
        override fun execute(params: Int): Single<RefDataResponse> = refDataSource.loadRefData(params)
    }
}
