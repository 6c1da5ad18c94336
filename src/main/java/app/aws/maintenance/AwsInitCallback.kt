/*
 * Bridges the AWS mobile client's initialization callback into an RxJava Completable: a result
 * completes the emitter, and an error fails it wrapped as an AppException.
 */
package app.aws.maintenance

import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails

import io.reactivex.CompletableEmitter

import app.address.error.AppException

internal class AwsInitCallback(private val emitter: CompletableEmitter) : Callback<UserStateDetails> {

    override fun onError(e: Exception) {
        val error = AppException.AwsException(e, "AWS_INIT_STATE")
        emitter.onError(error)
    }

    override fun onResult(details: UserStateDetails) {
        emitter.onComplete()
    }
}
