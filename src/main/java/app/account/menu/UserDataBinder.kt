package app.account.menu

import account.GeneralUserInfo

/**
 * Passes loaded GeneralUserInfo to the view model's updateUserInfo.
 */
class UserDataBinder(val viewModel: AccountMenuViewModel): Function1<GeneralUserInfo, Unit> {
    override fun invoke(p1: GeneralUserInfo) {
        viewModel.updateUserInfo(p1)

    }

}
