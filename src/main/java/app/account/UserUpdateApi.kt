package app.account

import be.dralera.core.model.retrofit.response.resetpassword.TokenResponse
import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.LoginResponse
import be.dralera.feature.user.model.response.VerificationTokenResponse
import be.dralera.feature.user.model.response.vatnumber.VatValidationResponse
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import be.dralera.feature.user.model.retrofit.request.UpdatePasswordRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import be.dralera.feature.user.model.retrofit.request.UpdateUserLanguage
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface UserUpdateApi {
   /**
    * The phone number verification token is sent only when there is one; the two flags let the
    * backend skip the phone check and tell a registration from a profile edit.
    */
   fun updateUser(
      request: UpdateUserRequest,
      phoneNumberVerificationToken: String?,
      skipPhoneNumberVerification: Boolean,
      isFromRegistrationFlow: Boolean
   ): Completable

   fun updateUserEmail(request: UpdateUserEmailRequest, isGuest: Boolean): Completable

   fun requestPasswordReset(email: String): Completable

   /**
    * Sets newPassword with the reset token sent to the user's mobile number.
    */
   fun resetPassword(resetTokenPassword: String, newPassword: String): Completable

   fun updateLanguage(request: UpdateUserLanguage, isGuest: Boolean): Completable

   fun updatePassword(request: UpdatePasswordRequest): Completable

   /**
    * Maybe allows completing with no value as well as emitting one: the reset details come only
    * when the backend sends a body.
    */
   fun requestResetPasswordByUserId(userId: String): Maybe<*>

   /**
    * The forgot-password request for an e-mail or a mobile number: a number's answer names the
    * number and the token that the SMS code is sent for, an e-mail's answer is empty, and a
    * refusal ends in the mapped error.
    */
   fun requestForgotPassword(userId: String): Maybe<VerificationTokenResponse>

   fun getTokenToResetPassword(email: String): Single<TokenResponse>

   fun registerGuest(request: GuestUserInfoRequest, customerId: String): Single<*>

   fun updateGuest(request: GuestUserInfoRequest): Single<LoginResponse>

   /**
    * The only call here that returns a typed response; the others are Completable or
    * star-projected.
    */
   fun validateVat(vatNumber: String): Single<VatValidationResponse>
}
