/*
 * Injected holder that gives ServerErrorMapper its StringProvider for message lookups.
 */
package loyalty.link2

import app.platform.StringProvider
import javax.inject.Inject

class ErrorMessageResolver @Inject constructor(stringRepository: StringProvider) {

    val stringRepository = stringRepository
}
