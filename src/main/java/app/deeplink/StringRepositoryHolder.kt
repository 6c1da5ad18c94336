package app.deeplink

import app.platform.StringProvider
import javax.inject.Inject

/**
 * Holds the injected string repository.
 */
class StringRepositoryHolder @Inject constructor(
    val stringRepository: StringProvider
)
