package app.user

import app.address.error.ErrorMapper
import app.configuration.GetBooleanConfigUseCase
import app.storage.KeyValueStorage
import domain.auth.GuestStatusUseCase
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Holds what the start-up user info load uses. AppStartupController starts the load and
 * publishes its end or its error on loadUserInfoSubject.
 */
class UserInfoLoader @Inject constructor(
    val getUserInfoUseCase: GetGeneralUserInfoUseCase,
    private val checkLoginStateUseCase: GuestStatusUseCase,
    val getBooleanConfigUseCase: GetBooleanConfigUseCase,
    val userInfoUpdateCheckUseCase: UserInfoUpdateCheckUseCase,
    private val localStorage: KeyValueStorage,
    val errorMapper: ErrorMapper,
) {
    /**
     * A new subject for each load; it must be set before the load's handlers run.
     */
    lateinit var loadUserInfoSubject: BehaviorSubject<Any>
}
