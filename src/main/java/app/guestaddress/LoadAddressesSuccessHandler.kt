package app.guestaddress

import app.address3.AddressShortInfo

/** Puts the first saved address into the form, as ApplyAddressFunction does. */
class LoadAddressesSuccessHandler(private val viewModel: GuestAddressViewModel) : (Any) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(addresses: Any): Any {
        ApplyAddressFunction(viewModel).invoke(addresses as List<AddressShortInfo>)
        return Unit
    }
}
