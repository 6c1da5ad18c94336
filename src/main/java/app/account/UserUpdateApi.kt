package app.account

import be.dralera.core.model.retrofit.response.resetpassword.TokenResponse
import be.dralera.feature.user.model.request.UpdateUserRequest
import be.dralera.feature.user.model.response.LoginResponse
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
    * Takes an explicit customerId plus separate guest and local-save flags; the email and language
    * updates take only isGuest.
    */
   fun updateUser(request: UpdateUserRequest, customerId: String, isGuest: Boolean, saveLocally: Boolean): Completable

   fun updateUserEmail(request: UpdateUserEmailRequest, isGuest: Boolean): Completable

   fun requestPasswordReset(email: String): Completable

   fun confirmEmailChange(token: String, email: String): Completable

   fun updateLanguage(request: UpdateUserLanguage, isGuest: Boolean): Completable

   fun updatePassword(request: UpdatePasswordRequest): Completable

   /**
    * Maybe allows completing with no value as well as emitting one.
    */
   fun getUserByEmail(email: String): Maybe<*>

   fun getTokenToResetPassword(email: String): Single<TokenResponse>

   fun registerGuest(request: GuestUserInfoRequest, customerId: String): Single<*>

   fun updateGuest(request: GuestUserInfoRequest): Single<LoginResponse>

   /**
    * The only call here that returns a typed response; the others are Completable or
    * star-projected.
    */
   fun validateVat(vatNumber: String): Single<VatValidationResponse>
}
