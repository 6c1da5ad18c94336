/*
 * Builds a ClientInfo from the caller's screen size and locale plus the injected user agent. It
 * returns a Completable that passes that object and the storage holder to MultiActionRunnable, so
 * nothing is stored until subscription.
 */
package app.dropin.logging

import app.checkout2.UseCase
import app.homepage.MultiActionRunnable
import app.injection.StorageJsonHolder

import be.dralera.core.model.dto.dropin.ClientInfo
import io.reactivex.Completable
import javax.inject.Inject

class SaveClientInfoUseCase @Inject constructor(
    val clientInfoRepository: StorageJsonHolder,
    val userAgent: String,
) : UseCase<Completable, SaveClientInfoUseCase.Params> {
    override fun execute(params: Params): Completable {
        val clientInfo = ClientInfo(
            language = params.locale,
            screenHeight = params.screenHeight,
            screenWidth = params.screenWidth,
            userAgent = userAgent,
        )
        // Stored as JSON under the client info key when subscribed.
        return Completable.fromAction(MultiActionRunnable(1, clientInfoRepository,
            clientInfo
        ))
    }

    /**
     * Height comes before width, so any positional call must keep that order.
     */
    data class Params(val screenHeight: Int, val screenWidth: Int, val locale: String)
}
