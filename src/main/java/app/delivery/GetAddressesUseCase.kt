/*
 * Loads all addresses, streams them one by one, drops those AddressBookFilter rejects, maps each
 * to AddressShortInfo, and collects them sorted with delivery addresses first, then billing. Any
 * failure becomes a failed Single through ErrorMapFunction.
 */
package app.delivery

import app.address.error.ErrorMapper
import app.address5.AddressRepository
import app.checkout2.UseCase
import app.address3.AddressShortInfo
import io.reactivex.Single
import javax.inject.Inject
import mappers.AddressInfoMapper

class GetAddressesUseCase @Inject constructor(
    val addressRepository: AddressRepository,
    val mapper: AddressInfoMapper,
    val errorMapper: ErrorMapper
) : UseCase<Single<List<AddressShortInfo>>,
    GetAddressesUseCase.Params> {

    /**
     * By default errors go through the error mapper and only address-book-visible addresses are
     * kept.
     */
    data class Params(
        val showDefaultError: Boolean = false,
        val filterForAddressBook: Boolean = true
    )

    override fun execute(params: Params): Single<List<AddressShortInfo>> =
        addressRepository.getAllAddresses()
            .flatMapObservable(ListFlattener::invoke)
            .filter(AddressBookFilter(params))
            .map(AddressShortInfoMapper(mapper))
            .toSortedList(FunctionComparator(AddressShortInfoComparator()))
            .onErrorResumeNext(ErrorMapFunction(params, this))

}
