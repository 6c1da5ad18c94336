package app.user

import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.SingleSource

class MapUserDataFunction(private val repository: UpdateUserUseCase) : Function1<FullUserData, SingleSource<out Boolean>> {
    /**
     * Emits whatever Boolean the local repository's saveUserData returns for this userData.
     */
    override fun invoke(userData: FullUserData): SingleSource<out Boolean> =
        repository.localUserRepository.saveUserData(userData)
}
