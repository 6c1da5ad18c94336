package app.error

import a9.AddressErrorMapper
import app.platform.StringProvider
import javax.inject.Inject

class StringsHolder @Inject constructor(
    private val stringRepository: StringProvider
) : AddressErrorMapper() {
    /**
     * Second reference to the injected provider; both name the same instance.
     */
    private val stringSource: StringProvider = stringRepository
}
