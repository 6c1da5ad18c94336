/*
 * Serves local reads and writes by handing back LocalStorage's streams as is, and wraps each
 * remote api source so any error is replaced by errorHandler.mapThrowable(t, null) while successes
 * pass through. Apart from verifyEmailToken, the api methods are called when these methods are,
 * but their sources are only subscribed with the result.
 */
package app.sms.verification3

import be.dralera.feature.user.model.response.VerificationTokenResponse
import app.sms.verification2.SmsVerificationTime
import app.sms.verification2.VerificationResult
import app.sms2.SmsVerificationErrorMapper
import be.dralera.feature.sms.verification.model.data.ConfirmPhoneNumberRequest
import be.dralera.feature.sms.verification.model.data.EmailVerificationRequest
import be.dralera.feature.sms.verification.model.data.VerificationTokenRequest
import be.dralera.feature.sms.verification.model.data.VerifyPhoneNumberRequest
import be.dralera.feature.sms.verification.network.SmsAndEmailVerificationApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableResumeNext
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleResumeNext
import javax.inject.Inject

internal class VerificationRepositoryImpl @Inject constructor(

	private val api: SmsAndEmailVerificationApi,
	private val errorHandler: SmsVerificationErrorMapper,
	private val localRepository: VerificationRepository.LocalStorage,
) : VerificationRepository {

	/**
	 * Storage timing carries over: a save built here writes nothing until subscribed.
	 */
	override fun saveToken(token: VerificationResult): Completable = this.localRepository.saveToken(token)

	override fun saveSmsVerificationTime(smsVerificationTime: SmsVerificationTime): Completable =
		this.localRepository.saveSmsVerificationTime(smsVerificationTime)

	override fun getSmsVerificationTime(): Maybe<SmsVerificationTime> = this.localRepository.getSmsVerificationTime()

	override fun confirmPhoneNumber(request: ConfirmPhoneNumberRequest, verificationToken: String): CompletableResumeNext {
		// On error t, CompletableResumeNext switches to Completable.error of the mapped error, so
		// subscribers see only mapped failures; completion passes through.
		return CompletableResumeNext(this.api.confirmPhoneNumber(request, verificationToken), { t -> Completable.error(this.errorHandler.mapThrowable(t, null)) })
	}

	override fun createVerificationToken(request: VerificationTokenRequest, verificationToken: String?): Single<VerificationTokenResponse> {
		// The Single form of the same wrap: the response passes through, and an error is swapped
		// for the mapped one.
		return SingleResumeNext(this.api.createVerificationToken(request, verificationToken), {
			Single.error(this.errorHandler.mapThrowable(it, null))
		})
	}

	override fun getToken(): Maybe<VerificationResult> = this.localRepository.getToken()

	override fun clearLocalState(): Completable = this.localRepository.clearLocalState()

	override fun verifyEmailToken(verificationToken: String?): SingleFlatMapCompletable<*> {
		// Single.just(EmailVerificationRequest(token)) is flat-mapped, so api.verifyEmail(request)
		// is only called on subscription; a null token goes into the request as is.
		return SingleFlatMapCompletable(Single.just(EmailVerificationRequest(verificationToken)), {
			CompletableResumeNext(this.api.verifyEmail(it),
				{ t -> this.errorHandler.mapThrowable(t, null).let { Completable.error(it) } })
		})
	}

	override fun verifyEmail(): CompletableResumeNext {
		return CompletableResumeNext(this.api.verifyEmail(), { t -> Completable.error(this.errorHandler.mapThrowable(t, null)) })
	}

	override fun verifyPhoneNumber(request: VerifyPhoneNumberRequest, verificationToken: String): CompletableResumeNext {
		return CompletableResumeNext(this.api.verifyPhoneNumber(request, verificationToken), { t -> Completable.error(this.errorHandler.mapThrowable(t, null)) })
	}
}
