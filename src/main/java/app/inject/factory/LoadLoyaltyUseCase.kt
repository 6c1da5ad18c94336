/*
 * Checks whether the user is logged in and, through LoginStateFunction, emits whether a loyalty
 * card ends up cached, or false for a guest.
 */
package app.inject.factory

import app.checkout2.UseCase
import app.loyalty.card.CachedCardStore
import io.reactivex.Single
import domain.auth.GuestStatusUseCase
import javax.inject.Inject
import app.usecase.executeWithoutParams

/**
 * The store and both loyalty use cases are public so LoginStateFunction can reach them through
 * this instance.
 */
class LoadLoyaltyUseCase @Inject constructor(
    private val checkLoginStateUseCase: GuestStatusUseCase,
    val loyaltyCacheRepository: CachedCardStore,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
    val saveLoyaltyUseCase: SaveLoyaltyUseCase
) : UseCase<Single<Boolean>, Void?> {

    override fun execute(params: Void?): Single<Boolean> {
        return checkLoginStateUseCase
            .executeWithoutParams()
            .flatMap(LoginStateFunction(this@LoadLoyaltyUseCase))
    }

}
