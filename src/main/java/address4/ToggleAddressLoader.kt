/*
 * For a logged-in user, zips the address list with the first header item through
 * AddressListCombiner. A guest gets an empty list and no request is made.
 */
package address4

import app.delivery.GetAddressesUseCase
import io.reactivex.Single
import app.usecase.execute

class ToggleAddressLoader(
    private val useCases: AddressUseCases,
    private val includeSelected: Boolean
) : (Boolean) -> Single<*> {

    override fun invoke(loggedIn: Boolean): Single<*> {
        return if (loggedIn) {
            // zip emits once both sources succeed; an error from either one fails the result.
            Single.zip(
                useCases.loadAddressesUseCase.execute(GetAddressesUseCase.Params(showDefaultError = true)),
                // The header source is an Observable; its first item is the header.
                useCases.getAddAddressHeaderUseCase.execute().firstOrError(),
                AddressListCombiner(includeSelected)
            )
        } else {
            Single.just(emptyList<Any>())
        }
    }
}
