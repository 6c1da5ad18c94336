/*
 * Saves account data and maps any failure through the view model's SMS-verification error handler.
 */
package home2

import account.FullUserInfo
import account.JsonConverter
import app.user.UpdateUserUseCase.UpdateUserParams
import io.reactivex.Completable

class CartParamsMapper constructor(private val viewModel: HomeViewModel, private val isLoggedIn: Boolean?, private val isNewMember: Boolean?) : (Triple<JsonConverter, FullUserInfo, String>) -> Completable {
    override fun invoke(p1: Triple<JsonConverter, FullUserInfo, String>): Completable {
        // The triple is unpacked in order into UpdateUserParams. The login and new-member flags
        // come from the constructor and may each be null. Errors from saveAccountUseCase are
        // replaced by whatever mapSmsVerificationError returns.
        return viewModel.saveAccountUseCase.execute(UpdateUserParams(p1.first, p1.second, p1.third, isNewAccount = isNewMember, isLogged = isLoggedIn)).onErrorResumeNext(viewModel::mapSmsVerificationError)
    }
}
