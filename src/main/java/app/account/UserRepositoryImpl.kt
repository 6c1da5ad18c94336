package app.account

import be.dralera.feature.user.model.response.CustomerEmployeeFlag
import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue
import app.address.error.AppException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import app.misc.isTrue
import app.data2.RetalixErrorMapper

/**
* Repository provider for session related local and remote data sources.
*/
class UserRepositoryImpl @Inject constructor(
        private val remoteRepo: UserRepository.UserRemoteSource,
        private val localRepo: UserRepository.UserLocalSource,
        private val retalixHttpErrorHandler: RetalixErrorMapper
) : UserRepository {


    /**
     * Local read only; nothing here fetches the id from the network.
     */
    override fun getUserId(): Single<String> {
        return localRepo.getUserId()
    }

    override fun getCustomerType(): Maybe<String> {
        return localRepo.getCustomerType()
    }

    override fun getUserInfoState(): Observable<OptionalValue<FullUserData>> {
        return localRepo.getUserDataSubject()
    }

    override fun getCustomerIdHash(): Maybe<String> {
        return localRepo.getCustomerIdHash()
    }

    override fun getFullUserState(): Maybe<FullUserData> {
        return localRepo.getUserData()
    }

    /**
     * Get the locally saved employee flag.
     */
    override fun getEmployeeFlag(): Single<Boolean> {
        return localRepo.getEmployeeFlag()
    }

    /**
     * Get the user data in the given [strategy] and returns full [FullUserData] on success
     *
     *
     * Current supported strategies:
     * 0 - NETWORK_ONLY first remote is called and result is saved locally
     * 1 - MEMORY_AND_NETWORK locally stored data is returned if present, otherwise NETWORK_ONLY is used
     *
     *
     * Any other strategy results in an [AppException.UnknownException] error
     */
    override fun getFullUserInfo(strategy: Int, customerId: String): Single<FullUserData> {
        // Fetched data is saved in a fixed order: full data, then id hash, then customer type. It
        // is emitted only after all three complete, and any failed save fails the Single.
        return when (strategy) {
            0 -> remoteRepo.getFullUserInfo(customerId)
                    .flatMap { userData: FullUserData ->
                        localRepo
                                .saveUserData(userData)
                                .andThen(localRepo.setCustomerIdHash(userData.customerIdHash))
                                .andThen(localRepo.setCustomerType(userData.customerType))
                                .toSingleDefault(userData)
                    }
            // Stored data skips the network and is never refreshed. Only an empty Maybe falls back
            // to the same fetch-and-save as strategy 0.
            1 -> localRepo.getUserData()
                    .switchIfEmpty(
                        remoteRepo.getFullUserInfo(customerId)
                                .flatMap { userData: FullUserData ->
                                    localRepo
                                            .saveUserData(userData)
                                            .andThen(localRepo.setCustomerIdHash(userData.customerIdHash))
                                            .andThen(localRepo.setCustomerType(userData.customerType))
                                            .toSingleDefault(userData)
                                }
                    )
            else -> Single.error(AppException.UnknownException("Unknown data request strategy"))
        }
    }

    /**
     * Fetches employee flag from remote and stores it locally.
     * If the mapped error is an [AppException.RetalixException], the flag is stored as false.
     */
    override fun clearUserData(): Completable {
        // Remote errors are mapped with no extra check.
        val x = remoteRepo.getEmployeeFlag()
                .onErrorResumeNext { throwable: Throwable ->
                    val mapped = retalixHttpErrorHandler.mapThrowable(throwable, null)
                    // Only this mapped type becomes a stored false flag. Any other failure is
                    // re-emitted as the mapped error, not the original.
                    if (mapped is AppException.RetalixException) return@onErrorResumeNext Single.just(CustomerEmployeeFlag(false))
                    else return@onErrorResumeNext Single.error(mapped)
                }
                .flatMapCompletable { localRepo.setEmployeeFlag(isTrue(it.isEmployee)) }
        return x
    }
}
