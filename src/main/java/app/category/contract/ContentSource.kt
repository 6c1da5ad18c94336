/*
 * Contract exposing a verification repository and an SMS verification presenter to its users.
 */
package app.category.contract

import app.feature.sms.SmsVerificationPresenter
import app.sms.verification3.VerificationRepository

interface ContentSource {
    fun getContentState(): VerificationRepository
    fun getContentDetails(): SmsVerificationPresenter
}
