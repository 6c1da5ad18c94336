package home2

import be.dralera.feature.user.model.response.FullUserData

class LoginPreferenceMapper(private val holder: HomeViewModel, private val userData: FullUserData?) : (Boolean) -> Any {


    override fun invoke(isLogin: Boolean) : Any {
        // userData may be null and is passed on unchanged with the login flag.
        val hp = UserHomePageUseCase.UserHomePageParams(userData, isLogin)

        return holder.saveSavingsBannerUseCase.execute(hp)
    }
}
