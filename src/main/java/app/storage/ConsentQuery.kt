/*
 * Reads the consent entry when execute is called and emits it through Single.just; any value other
 * than "true", ignoring case, yields false.
 */
package app.storage

import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single

class ConsentQuery @Inject constructor(
    private val consentRepository: ConsentRepository
) : UseCase<Single<Boolean>, Void?> {
    override fun execute(params: Void?): Single<Boolean> = Single.just(consentRepository.unsecuredLocalStorage.getValue("be.dralera.my.isConsent").toBoolean())
}
