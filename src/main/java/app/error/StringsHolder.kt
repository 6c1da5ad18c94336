/*
 * Injected strings source for AddressErrorMapper; the same StringProvider serves as both primary
 * and secondary repository.
 */
package app.error

import a9.AddressErrorMapper
import app.platform.StringProvider
import javax.inject.Inject

class StringsHolder @Inject constructor(
    override val stringRepository: StringProvider
) : AddressErrorMapper() {
    override val secondaryStringRepository: StringProvider = stringRepository
}
