/*
 * Contract exposing four dependencies through getters: two session types, the cart fetch processor
 * and an error-dialog factory.
 */
package cart.factory

import app.callables.SessionRepository
import app.callables.SessionStorage
import app.cart3.FetchCartProcessor
import app.sms.verification3.VerificationRepository

interface CartComponent {
    fun getTrackingRepository(): SessionRepository
    fun getCampaignRepository(): SessionStorage
    fun getCartUseCase(): FetchCartProcessor
    fun getErrorDialogFactory(): VerificationRepository.ErrorDialogFactory
}
