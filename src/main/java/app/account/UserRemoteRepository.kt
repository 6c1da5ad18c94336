package app.account

import app.data2.ErrorMapper
import app.data2.JsonReader2
import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import be.dralera.feature.user.model.retrofit.request.RequestForgotPasswordBody
import be.dralera.feature.user.model.retrofit.request.ResetPasswordByMobileNumberBody
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserLanguage
import be.dralera.feature.user.network.UserApi
import javax.inject.Inject
import retrofit2.HttpException

/**
 * Every call except validateVat routes failures through errorHandler.mapThrowable with a null
 * second argument before re-emitting them.
 */
class UserRemoteRepository @Inject constructor(
    private val userApi: UserApi,
    private val errorHandler: ErrorMapper,
    private val jsonReader: JsonReader2,
) : UserUpdateApi {

    override fun getTokenToResetPassword(phoneNumberVerificationToken: String) =
        pw0.v_2(userApi.getTokenToResetPassword(phoneNumberVerificationToken)) {
            aw0.x_2.i(errorHandler.mapThrowable(it, null))
        }

    override fun registerGuest(
        guestInfo: GuestUserInfoRequest,
        cartGuid: String,
    ) =
        pw0.v_2(userApi.registerGuest(guestInfo = guestInfo, cartGuid = cartGuid)) {
            aw0.x_2.i(errorHandler.mapThrowable(it, null))
        }


    override fun updateGuest(guestInfo: GuestUserInfoRequest) =
        pw0.v_2(userApi.updateGuest(guestInfo)) {
            aw0.x_2.i(errorHandler.mapThrowable(it, null))
        }

    override fun updateUser(
        data: UpdateUserRequest,
        userId: String?,
        sendGenericEmail: Boolean,
        sendEmailFromSfcc: Boolean,
    ): kw0.q_2 = kw0.q_2(
        userApi.updateCurrentUser(
            data,
            userId,
            sendGenericEmail = sendGenericEmail,
            sendEmailFromSfcc = sendEmailFromSfcc,
        )
    ) { aw0.b_2.i(errorHandler.mapThrowable(it, null)) }

    override fun updateUserEmail(
        data: UpdateUserEmailRequest,
        sendGenericEmail: Boolean,
    ): kw0.q_2 =
        kw0.q_2(userApi.updateUid(data, sendGenericEmail)) {
            aw0.b_2.i(errorHandler.mapThrowable(it, null))
        }

    override fun requestPasswordReset(userEmail: String): kw0.q_2 {
        // A non-successful response arrives as a value, not a thrown error, so it is wrapped in
        // HttpException and mapped here; failures thrown by the call itself are mapped below.
        val request = pw0.k_2(userApi.requestForgotPassword(RequestForgotPasswordBody(userEmail))) {
            if (it.raw().isSuccessful) {
                kw0.g_2.d
            } else {
                aw0.b_2.i(errorHandler.mapThrowable(HttpException(it), null))
            }
        }
        return kw0.q_2(request) { aw0.b_2.i(errorHandler.mapThrowable(it, null)) }
    }

    /**
     * Uses the same forgot-password endpoint as requestPasswordReset, with the user id in the
     * body. Any error ends as ResetPasswordDetails: a TryAgainEsbError carries its first error
     * code, anything else a null code.
     */
    override fun requestResetPasswordByUserId(userId: String) =
        mw0.x_2(
            pw0.n_2(userApi.requestForgotPassword(RequestForgotPasswordBody(userId))) {
                val body = it.body()
                // A successful response only carries details when its body has buffered content
                val bufferedSize = body?.source()?.buffer?.size ?: 0L

                if (it.raw().isSuccessful && bufferedSize > 0L) {
                    if (body != null) {
                        mw0.o_2 { jsonReader.fromJson<ResetPasswordDetails>(body) }
                    } else {
                        mw0.g_2.d
                    }
                } else if (it.raw().isSuccessful) {
                    mw0.g_2.d
                } else {
                    // A failed status becomes an error here, which the handler below turns into
                    // ResetPasswordDetails.
                    mw0.h_2<Any>(HttpException(it))
                }
            }
        ) {
            when (it) {
                is TryAgainEsbError -> {
                    ResetPasswordDetails(it.errors?.first()?.code)
                }
                else -> ResetPasswordDetails(null)
            }
        }

    override fun changePassword(updatePasswordRequest: UpdatePasswordRequest): kw0.q_2 =
        kw0.q_2(userApi.changePassword(updatePasswordRequest)) {
            aw0.b_2.i(errorHandler.mapThrowable(it, null))
        }


    override fun updateCommLanguage(
        updateUserLanguage: UpdateUserLanguage?,
        sendGenericEmail: Boolean,
    ): kw0.q_2 =
        kw0.q_2(userApi.updateUserCommLanguage(commLanguage = updateUserLanguage, sendGenericEmail)) {
            aw0.b_2.i(errorHandler.mapThrowable(it, null))
        }


    override fun resetPassword(resetTokenPassword: String, newPassword: String): kw0.q_2 =
        kw0.q_2(
            userApi.resetPasswordViaMobileNumber(
                resetTokenPassword,
                ResetPasswordByMobileNumberBody(newPassword)
            )
        ) { aw0.b_2.i(errorHandler.mapThrowable(it, null)) }

    /**
     * Returned unwrapped, so its errors skip errorHandler, unlike the other calls.
     */
    override fun validateVat(vatNumber: String): aw0.x_2<VatValidationResponse> =
        userApi.validateVat(vatNumber)
}
