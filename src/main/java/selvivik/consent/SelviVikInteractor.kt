package selvivik.consent

import app.options.DynamicOpt
import app.user.GetUserInfoObservableUseCase
import app.userprefs.UpdateSelroRelUseCase
import io.reactivex.Completable
import javax.inject.Inject

/**
 * The personal-offers consent screen's use cases: the chosen communication preferences are saved,
 * then the user info is reloaded so the rest of the app sees the new consent.
 */
class SelviVikInteractor @Inject constructor(
    val updateSelroRelUseCase: UpdateSelroRelUseCase,
    val getUserInfoObservableUseCase: GetUserInfoObservableUseCase
) {
    fun saveConsent(opts: List<DynamicOpt>): Completable =
        updateSelroRelUseCase.execute(opts)
            .ignoreElement()
            .andThen(getUserInfoObservableUseCase.execute(null))
}
