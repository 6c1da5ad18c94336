/*
 * Ignores its Boolean and runs getGeneralUserInfo with Params(1), keeping only completion or
 * error.
 */
package home2

import app.user.GetGeneralUserInfoUseCase

class LoadOnToggleFunction(private val owner: HomeViewModel) : Function1<Boolean, Any> {
    override fun invoke(it: Boolean) = owner.getGeneralUserInfo.execute(GetGeneralUserInfoUseCase.Params(1)).ignoreElement()
}
