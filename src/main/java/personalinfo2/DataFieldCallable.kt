/*
 * Wraps a VerificationResult, and its call() returns the result's verificationToken for every
 * index.
 */
package personalinfo2

import java.util.concurrent.Callable
import app.sms.verification2.VerificationResult

class DataFieldCallable(
    val data: VerificationResult, val index: Int
) : Callable<Any?> {

    override fun call(): Any? {
        return when (index) {
            0 -> data.verificationToken
            else -> data.verificationToken
        }
    }
}
