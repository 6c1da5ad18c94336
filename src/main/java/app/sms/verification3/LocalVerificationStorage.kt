/*
 * Backs local verification storage with two plain fields: saves and clears wrap the write in
 * CompletableFromAction, so it happens only on subscription, while reads capture the field at call
 * time, giving an empty Maybe when it is null.
 */
package app.sms.verification3

import app.sms.verification2.SmsVerificationTime
import app.sms.verification2.VerificationResult
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableFromAction

/**
 * Keeps the verification token and the SMS verification time in memory.
 */
internal class LocalVerificationStorage : VerificationRepository.LocalStorage {

	@JvmField
	var token: VerificationResult? = null

	@JvmField
	var smsVerificationTime: SmsVerificationTime? = null

	override fun saveToken(token: VerificationResult) = CompletableFromAction { this.token = token }

	override fun saveSmsVerificationTime(smsVerificationTime: SmsVerificationTime) = CompletableFromAction { this.smsVerificationTime = smsVerificationTime }

	override fun getSmsVerificationTime(): Maybe<SmsVerificationTime> = this.smsVerificationTime?.let { Maybe.just(it) } ?: Maybe.empty()

	override fun getToken(): Maybe<VerificationResult> = this.token?.let { Maybe.just(it) } ?: Maybe.empty()

	/**
	 * Only the token is cleared; the SMS verification time stays.
	 */
	override fun clearLocalState() = CompletableFromAction { this.token = null }
}
