/*
 * Saves the savings banner state by passing the user data fixed at construction and the login flag
 * given to invoke to saveSavingsBannerUseCase.
 */
package home2

import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable

class LoginPreferenceMapper(private val holder: HomeViewModel, private val userData: FullUserData?) : (Boolean) -> Completable {


    override fun invoke(isLogin: Boolean) : Completable {
        val hp = UserHomePageUseCase.UserHomePageParams(userData, isLogin)

        return holder.saveSavingsBannerUseCase.execute(hp)
    }
}
