/*
 * Declares the verification contract: saving and reading the token and SMS verification time, plus
 * remote calls that confirm or verify a phone number, create a verification token and verify an
 * email. Several methods return concrete operator classes (CompletableResumeNext,
 * SingleFlatMapCompletable) that callers can use as plain Completable. LocalStorage is the
 * narrower store an implementation can hand the local methods to.
 */
package app.sms.verification3

import io.reactivex.Single
import be.dralera.feature.user.model.response.VerificationTokenResponse
import app.sms.verification2.SmsVerificationTime
import app.sms.verification2.VerificationResult
import be.dralera.feature.sms.verification.model.data.ConfirmPhoneNumberRequest
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import be.dralera.feature.sms.verification.model.data.VerifyPhoneNumberRequest
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleResumeNext

interface VerificationRepository {

	fun saveToken(token: VerificationResult): Completable

	fun saveSmsVerificationTime(smsVerificationTime: SmsVerificationTime): Completable

	fun getSmsVerificationTime(): Maybe<SmsVerificationTime>

	fun confirmPhoneNumber(request: ConfirmPhoneNumberRequest, verificationToken: String): CompletableResumeNext

	/**
	 * Unlike the phone number methods, this one and verifyEmailToken accept a null token.
	 */
	fun createVerificationToken(request: VerificationTokenRequest, verificationToken: String?): Single<VerificationTokenResponse>

	fun getToken(): Maybe<VerificationResult>

	fun clearLocalState(): Completable

	/**
	 * The star projection hides the operator's source type; only its Completable side is usable.
	 */
	fun verifyEmailToken(verificationToken: String?): SingleFlatMapCompletable<*>

	fun verifyEmail(): CompletableResumeNext

	fun verifyPhoneNumber(request: VerifyPhoneNumberRequest, verificationToken: String): CompletableResumeNext

	/**
	 * Its writes return CompletableFromAction, so each happens only when subscribed.
	 */
	interface LocalStorage {

		fun saveToken(token: VerificationResult): CompletableFromAction

		fun saveSmsVerificationTime(smsVerificationTime: SmsVerificationTime): CompletableFromAction

		fun getSmsVerificationTime(): Maybe<SmsVerificationTime>

		fun getToken(): Maybe<VerificationResult>

		fun clearLocalState(): CompletableFromAction
	}

	/**
	 * Builds the error dialogs of the verification and cart flows; the application graph hands it
	 * out through CartComponent.
	 */
	interface ErrorDialogFactory
}
