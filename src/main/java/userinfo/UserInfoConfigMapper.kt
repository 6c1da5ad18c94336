package userinfo

import account.GeneralUserInfo
import app.user.EmployeeFlagFunction
import app.user.UserInfoLoader
import io.reactivex.Completable
import io.reactivex.Single

/**
 * After the user info has loaded, reads the can_fetch_employee_flag config and, when it is true,
 * has the stored user data cleared so that it is fetched again with the employee flag.
 */
class UserInfoConfigMapper(private val loader: UserInfoLoader) : (GeneralUserInfo) -> Completable {
    override fun invoke(userInfo: GeneralUserInfo): Completable =
        Single.wrap(EmployeeFlagFunction(loader)(userInfo))
            .flatMapCompletable { canFetchEmployeeFlag ->
                loader.userInfoUpdateCheckUseCase.execute(canFetchEmployeeFlag)
            }
}
