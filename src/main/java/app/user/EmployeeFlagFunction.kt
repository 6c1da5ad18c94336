/*
 * Answers with the can_fetch_employee_flag boolean resource, read through the owner's config use
 * case; the user info passed in plays no part.
 */
package app.user

import account.GeneralUserInfo
import be.dralera.feature.user.R
import io.reactivex.SingleSource

class EmployeeFlagFunction(private val owner: UserInfoLoader) : Function1<GeneralUserInfo, SingleSource<out Boolean>> {
    override fun invoke(userInfo: GeneralUserInfo): SingleSource<out Boolean> {
        val value = owner.getBooleanConfigUseCase.getBoolean(R.bool.can_fetch_employee_flag)
        return value
    }
}
