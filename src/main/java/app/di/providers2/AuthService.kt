package app.di.providers2

import auth2.Login
import be.dralera.feature.user.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Sign-in and account calls of the authorization server. uniqueId is the device id, or null when
 * sending it is switched off. customerId "current" means the signed-in customer.
 */
interface AuthService {
    fun login(credentials: Login, uniqueId: String?): Single<LoginResponse>

    fun invalidateToken(): Completable

    fun convertToBusinessCustomer(customerId: String): Completable

    fun confirmTerms(customerId: String): Completable
}
