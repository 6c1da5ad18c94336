/*
 * Passes the query straight to receiver.execute and returns whatever it returns.
 */
package home2

import app.sms.verification.VerificationResponseUseCase

class SearchExecuteFunction(private val receiver: VerificationResponseUseCase) : Function1<String, Any> {
    override fun invoke(query: String) = receiver.execute(query)
}
