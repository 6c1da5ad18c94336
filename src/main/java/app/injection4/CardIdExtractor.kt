/*
 * Function object that reduces an opt-in response to its opt-in flag.
 */
package app.injection4

import telvivia.optin.TelviviaOptInResponse

object CardIdExtractor : (TelviviaOptInResponse) -> Boolean {
    override fun invoke(response: TelviviaOptInResponse): Boolean {
        return response.optIn
    }
}
