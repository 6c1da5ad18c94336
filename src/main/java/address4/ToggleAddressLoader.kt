package address4

import app.delivery.GetAddressesUseCase
import aw0.x_2
import usecase.useCase

class ToggleAddressLoader(
    private val useCases: AddressUseCases,
    private val includeSelected: Boolean
) : (Boolean) -> x_2<*> {

    /**
     * Logged-out users get an empty list without querying addresses; logged-in users get addresses
     * combined with the header.
     */
    override fun invoke(loggedIn: Boolean): x_2<*> {
        return if (loggedIn) {
            x_2.x(
                useCases.loadAddressesUseCase.execute(GetAddressesUseCase.AddressesParams(showLoaders = true)),
                useCases.getAddAddressHeaderUseCase.useCase(),
                AddressListCombiner(includeSelected)
            )
        } else {
            x_2.k(emptyList<Any>())
        }
    }
}
