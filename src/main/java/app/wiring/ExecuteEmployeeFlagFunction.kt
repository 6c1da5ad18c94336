package app.wiring

import app.user.UserInfoUpdateCheckUseCase
import io.reactivex.Completable

class ExecuteEmployeeFlagFunction(private val useCase: UserInfoUpdateCheckUseCase) : (Boolean) -> Completable {
    override fun invoke(canFetchEmployeeFlag: Boolean): Completable {
        // When the config flag is false, completes at once and leaves user info untouched;
        // otherwise the full user info is fetched from the network, which stores it again.
        return if (canFetchEmployeeFlag) useCase.userInfoRepository.getFullUserInfo().ignoreElement() else Completable.complete()
    }
}
