package logout

import app.di.providers2.LoginStore
import app.navigation7.LoginRoute
import app.params.CustomizedParams
import app.params.CustomizedParamsConverter
import app.params.Params
import app.toggles.FeatureToggles
import app.tokens.TokenInvalidator
import authorization.AuthCache
import be.dralera.feature.toggles.R
import ibiza.navigation.WelcomeIntent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import pelmeto.WebNavigator
import resources.BooleanReader

/**
 * Logs the user out: the server token is invalidated when params ask for it, the stored tokens are
 * cleared and the login state becomes "unauthorized", as the other logouts of the app leave it.
 * Login or the welcome screen opens only when params ask for it.
 */
class LogoutUseCase @Inject constructor(
    private val tokenInvalidator: TokenInvalidator,
    private val tokenRepository: AuthCache,
    private val loginState: LoginStore,
    private val featureToggles: FeatureToggles,
    private val booleanReader: BooleanReader,
    private val router: WebNavigator
) : CustomizedParamsConverter {

    override fun execute(params: Params): Completable {
        // A failed invalidation does not stop the local logout: the token may already be invalid,
        // or the device offline.
        val invalidateToken = if (params.shouldInvalidateToken) {
            tokenInvalidator.invalidateToken().onErrorComplete()
        } else {
            Completable.complete()
        }
        return invalidateToken
            .andThen(tokenRepository.clearAccessToken())
            .andThen(loginState.logout("unauthorized"))
            .andThen(if (params.shouldOpenLogin) openLogin(params) else Completable.complete())
    }

    /**
     * A caller's customNavigation replaces the default screen choice; either runs on the main
     * thread.
     */
    private fun openLogin(params: Params): Completable =
        featureToggles.ibizaActive().flatMapCompletable { isIbiza ->
            val launchParams = CustomizedParams(
                params.reason,
                isIbiza,
                booleanReader.getBoolean(R.bool.is_feature_new_registration_flow_active)
            )
            Completable.fromAction {
                val customNavigation = params.customNavigation
                if (customNavigation != null) {
                    customNavigation(launchParams)
                } else {
                    openDefault(launchParams)
                }
            }.subscribeOn(AndroidSchedulers.mainThread())
        }

    // Ibiza and the new registration flow start over from the welcome screen; otherwise login
    // opens and is told why the user was logged out.
    private fun openDefault(launchParams: CustomizedParams) {
        if (launchParams.isIbiza || launchParams.isUserRegistrationFeatureTurnedOn) {
            router.resetToItem(WelcomeIntent(linkNavigation = null))
        } else {
            router.resetToItem(LoginRoute(logoutReason = launchParams.reason))
        }
    }
}
