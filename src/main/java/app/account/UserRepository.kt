package app.account

import be.dralera.feature.user.model.response.CustomerEmployeeFlag
import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

/**
* User data can be stored in remote and local sources, represented by these sources.
* Defines actions needed with user data.
*/
interface UserRepository {

    fun getCustomerType(): Maybe<String>

    fun getCustomerIdHash(): Maybe<String>
    /**
     * Wrapped in Optional, so a cleared user can be emitted as a value rather than as null.
     */
    fun getUserInfoState(): Observable<OptionalValue<FullUserData>>

    fun getFullUserState(): Maybe<FullUserData>


    /**
     * Gets the employee flag from the local source
     * @return Boolean - is employee or not
     */
    fun getEmployeeFlag(): Single<Boolean>

    /**
     * Strategy 0 always calls the network; 1 returns stored data when present. customerId defaults
     * to "current".
     */
    fun getFullUserInfo(strategy: Int = 0, customerId: String = "current"): Single<FullUserData>

    /**
     * Fetches the employee flag remotely and saves it locally.
     * @return Completable - on complete OK
     */
    fun clearUserData(): Completable


    fun getUserId(): Single<String>

    /**
     * Source is local storage and represents local operation of employee and user data.
     */
    interface UserLocalSource {
        fun getEmployeeFlag(): Single<Boolean>
        fun getUserId(): Single<String>
        fun getUserLanguage(): Single<String>

        // UserRepositoryImpl returns this directly as the Observable from getUserInfoState.
        fun getUserDataSubject(): BehaviorSubject<OptionalValue<FullUserData>>
        fun getCustomerType(): Maybe<String>
        fun getUserData(): Maybe<FullUserData>
        fun setEmployeeFlag(employeeFlag: Boolean): Completable
        fun setCustomerType(customerType: String?): Completable
        fun setCustomerIdHash(customerIdHash: String?): Completable
        fun clearSession(): Completable
        fun getCustomerIdHash(): Maybe<String>
        fun saveUserData(fullUserData: FullUserData): Completable
        fun logout(): Completable
    }

    /**
     * Source is remote, network source and represents remote operation of employee and user data.
     */
    interface UserRemoteSource {
        /**
         * Raw response type; the repository converts it to Boolean.
         */
        fun getEmployeeFlag(): Single<CustomerEmployeeFlag>
        fun getFullUserInfo(customerId: String): Single<FullUserData>
    }
}
