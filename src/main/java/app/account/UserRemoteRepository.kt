/*
 * Wraps the user-account calls on UserApi as RxJava streams and passes failures through
 * ErrorMapper.mapThrowable, always with null as its second argument, so callers see mapped errors
 * instead of raw ones. Most methods only attach onErrorResumeNext to the API stream. The
 * forgot-password requests receive a Retrofit Response instead, so they check its status
 * themselves, turn a refused status into an HttpException, and may parse the body into a
 * VerificationTokenResponse with JsonReader2. requestResetPasswordByUserId turns every failure
 * into a value, and validateVat leaves its errors unmapped.
 */
package app.account

import app.data2.ErrorMapper
import app.data2.JsonReader2
import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.VerificationTokenResponse
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import be.dralera.feature.user.model.retrofit.request.RequestForgotPasswordBody
import be.dralera.feature.user.model.retrofit.request.ResetPasswordByMobileNumberBody
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserLanguage
import be.dralera.feature.user.network.UserApi
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.HttpException

class UserRemoteRepository @Inject constructor(
    private val userApi: UserApi,
    private val errorHandler: ErrorMapper,
    internal val jsonReader: JsonReader2,
) : UserUpdateApi {

    /**
     * onErrorResumeNext replaces the failure with the mapped throwable, so subscribers never
     * receive the original error; the calls below that use it work the same way.
     */
    override fun getTokenToResetPassword(phoneNumberVerificationToken: String) =
        userApi.getTokenToResetPassword(phoneNumberVerificationToken).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }

    override fun registerGuest(
        guestInfo: GuestUserInfoRequest,
        cartGuid: String,
    ) =
        userApi.registerGuest(guestInfo = guestInfo, cartGuid = cartGuid).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }


    override fun updateGuest(guestInfo: GuestUserInfoRequest) =
        userApi.updateGuest(guestInfo).onErrorResumeNext {
            Single.error(errorHandler.mapThrowable(it, null))
        }

    override fun updateUser(
        data: UpdateUserRequest,
        userId: String?,
        sendGenericEmail: Boolean,
        sendEmailFromSfcc: Boolean,
    ): Completable = userApi.updateCurrentUser(
        data,
        userId,
        sendGenericEmail,
        sendEmailFromSfcc,
    ).onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }

    override fun updateUserEmail(
        data: UpdateUserEmailRequest,
        sendGenericEmail: Boolean,
    ): Completable =
        userApi.updateUid(data, sendGenericEmail).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it, null))
        }

    override fun requestPasswordReset(userEmail: String): Completable {
        // This endpoint emits a Response even for HTTP error statuses, so success here means only
        // that a response arrived; the status check below separates the two cases.
        val request = userApi.requestForgotPassword(RequestForgotPasswordBody(userEmail)).flatMapCompletable {
            if (it.raw().isSuccessful) {
                Completable.complete()
            } else {
                // Wrapping the Response in HttpException gives mapThrowable the status and error
                // body to work from.
                Completable.error(errorHandler.mapThrowable(HttpException(it), null))
            }
        }
        // Covers failures raised before any response exists, such as network errors, and also
        // passes the error from the branch above through mapThrowable a second time.
        return request.onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }
    }

    override fun requestResetPasswordByUserId(userId: String) =
        userApi.requestForgotPassword(RequestForgotPasswordBody(userId)).flatMapMaybe {
            val body = it.body()
            // A successful response only carries details when its body has buffered content
            val bufferedSize = body?.source()?.buffer?.size ?: 0L

            // Success with content is parsed; success with zero buffered bytes, for example an
            // empty 200 body, falls to the plain success branch and completes empty.
            if (it.raw().isSuccessful && bufferedSize > 0L) {
                if (body != null) {
                    // Parsing inside fromCallable turns malformed JSON into an error signal, which
                    // onErrorReturn below then converts.
                    Maybe.fromCallable { jsonReader.fromJson<VerificationTokenResponse>(body.string(), VerificationTokenResponse::class.java) }
                } else {
                    Maybe.empty()
                }
            } else if (it.raw().isSuccessful) {
                Maybe.empty()
            } else {
                // The Any type argument lets this branch return the same Maybe type as the parsing
                // branch.
                Maybe.error<Any>(errorHandler.mapThrowable(HttpException(it), null))
            }
        }.onErrorReturn {
            when (it) {
                is TryAgainEsbError -> {
                    ResetPasswordDetails(it.errors?.first()?.code)
                }
                else -> ResetPasswordDetails(null)
            }
        }

    /**
     * The same request as requestResetPasswordByUserId, but a refusal goes through errorHandler
     * like the other calls, so the screen can tell a malformed address from an unknown one.
     */
    override fun requestForgotPassword(userId: String): Maybe<VerificationTokenResponse> =
        userApi.requestForgotPassword(RequestForgotPasswordBody(userId)).flatMapMaybe {
            // The body is read as text before the status check; a missing body becomes an empty
            // string, so a successful response without content completes empty.
            val text = it.body()?.string().orEmpty()
            when {
                // The raw HttpException is mapped only once, in the onErrorResumeNext below, which
                // also catches parse failures from fromCallable.
                !it.raw().isSuccessful -> Maybe.error(HttpException(it))
                text.isEmpty() -> Maybe.empty()
                else -> Maybe.fromCallable { jsonReader.fromJson<VerificationTokenResponse>(text, VerificationTokenResponse::class.java) }
            }
        }.onErrorResumeNext { error: Throwable -> Maybe.error(errorHandler.mapThrowable(error, null)) }

    override fun updatePassword(updatePasswordRequest: UpdatePasswordRequest): Completable =
        userApi.changePassword(updatePasswordRequest).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it, null))
        }


    override fun updateLanguage(
        updateUserLanguage: UpdateUserLanguage,
        sendGenericEmail: Boolean,
    ): Completable =
        userApi.updateUserCommLanguage(updateUserLanguage, sendGenericEmail).onErrorResumeNext {
            Completable.error(errorHandler.mapThrowable(it, null))
        }


    /**
     * The reset token is passed apart from the body, which carries only the new password.
     */
    override fun resetPassword(resetTokenPassword: String, newPassword: String): Completable =
        userApi.resetPasswordViaMobileNumber(
            resetTokenPassword,
            ResetPasswordByMobileNumberBody(newPassword)
        ).onErrorResumeNext { Completable.error(errorHandler.mapThrowable(it, null)) }

    /**
     * Unlike the other calls, failures reach the subscriber exactly as UserApi emits them.
     */
    override fun validateVat(vatNumber: String): Single<VatValidationResponse> =
        userApi.validateVat(vatNumber)
}
