package address4

import addressbook.AddressListContract
import addresscontracts.AddAddressContract
import errorscreen.ErrorItemContract

/**
 * Everything the address list rows report back to the screen: the add-address row, the address
 * rows and the error row.
 */
interface AddressContract : AddAddressContract, AddressListContract, ErrorItemContract
