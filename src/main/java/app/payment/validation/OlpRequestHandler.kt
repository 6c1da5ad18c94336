package app.payment.validation

import app.checkout2.UseCase
import app.remote.SearchRemoteSource
import be.dralera.feature.payment.model.response.EncryptionInfo

/**
 * Forwards the encryption info to the remote source's sendRequest and returns its result untyped.
 * A null parameter throws before any request is made.
 */
class OlpRequestHandler(private val olpRepository: SearchRemoteSource) : UseCase<Any, EncryptionInfo?> {

    override fun execute(parameter: EncryptionInfo?): Any {
        return olpRepository.sendRequest(parameter!!)
    }
}
