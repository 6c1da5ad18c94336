package app.storage

import app.checkout2.UseCase
import aw0.x_2
import javax.inject.Inject

class ConsentQuery @Inject constructor(
    private val consentRepository: ConsentRepository
) : UseCase<x_2<Boolean>, Void?> {
    /**
     * Only a stored "true" (in any case) gives true; anything else reads as false.
     */
    override fun apply(params: Void?): x_2<Boolean> = x_2.k(consentRepository.unsecuredLocalStorage.getValue("be.dralera.my.isConsent").toBoolean())
}
