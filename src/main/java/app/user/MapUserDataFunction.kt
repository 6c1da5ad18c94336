package app.user

import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.SingleSource

class MapUserDataFunction(private val repository: UpdateUserUseCase) : Function1<FullUserData, SingleSource<out Boolean>> {
    /**
     * Emits true once the local repository has saved userData; a failed save fails the Single.
     */
    override fun invoke(userData: FullUserData): SingleSource<out Boolean> =
        repository.localUserRepository.saveUserData(userData).toSingleDefault(true)
}
