package app.loyalty10

import app.cart4.CartSource
import app.config3.ConfigurationLoader
import app.inject.factory.GetBarcodeImageUseCase
import app.inject.factory.GetBarcodeUseCase
import app.inject.factory.GetLoyaltyUseCase
import legal.LoadLegalPageContentUseCase
import app.platform.StringProvider
import app.user.ClearLoginStateUseCase
import javax.inject.Inject
import dratenia.GetTelviviaActivateSwitcherStateUseCase
import android.graphics.Bitmap
import app.balance.BalanceInfo
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import io.reactivex.Single
import io.reactivex.functions.BiFunction

/**
 * Groups the home screen's injected collaborators behind one constructor. Go by each property's
 * type rather than its name: getLocalFullUserDataUseCase, for example, holds a
 * ClearLoginStateUseCase.
 */
class HomeDependencies @Inject constructor(
    val loadLegalPageContentUseCase: LoadLegalPageContentUseCase,
    val getMyDigitalWalletBalanceUseCase: DigitalWalletUseCase,
    val getPointsBalanceUseCase: PointsBalanceUseCase,
    val userCartHelper: CartSource,
    val loadConfigurationUseCase: ConfigurationLoader,
    val getBarcodeUseCase: GetBarcodeUseCase,
    val loadBarcodeUseCase: GetBarcodeImageUseCase,
    val getLocalFullUserDataUseCase: ClearLoginStateUseCase,
    val stringRepository: StringProvider,
    val getDrariVioOffersCountUseCase: DrariVioOffersUseCase,
    val getTelviviaActivateSwitcherStateUseCase: GetTelviviaActivateSwitcherStateUseCase,
    val getLoyaltyUseCase: GetLoyaltyUseCase,
) {

    // The feature flags below read a remote setting; a missing or failed setting reads "" and so
    // counts as disabled.
    fun isEmptiesEnabled(): Single<Boolean> =
        loadConfigurationUseCase.execute("feature.ibiza.empties.enabled").map { it.toBoolean() }

    fun isTelviviaPaymentEnabled(): Single<Boolean> =
        loadConfigurationUseCase.execute("feature.telvivia.payment.enabled").map { it.toBoolean() }

    fun isDrariVioEnabled(): Single<Boolean> =
        loadConfigurationUseCase.execute("feature.coupon.book.enabled").map { it.toBoolean() }

    /** The screen title, built from the stored user's first name. */
    fun getLocalFullUserData(): Single<String> =
        getLocalFullUserDataUseCase.execute(null).map(LoyaltyTitleFormatter(this))

    fun loyaltyUseCase(): Single<Loyalty> = getLoyaltyUseCase.execute(null)

    /**
     * Wallet and points balances, both already formatted. The points need the current cart, so
     * they load after it; either failure fails the whole result.
     */
    fun getCardDetails(): Single<BalanceInfo> =
        Single.zip(
            userCartHelper.observeCartState().flatMap(PointsBalanceFunctionReference(getPointsBalanceUseCase)),
            getMyDigitalWalletBalanceUseCase.execute(null),
            BiFunction { points: String, wallet: String -> BalanceInfo(points, wallet) }
        )

    /** Downloads the barcode image from its URL. */
    fun loadBarcode(url: String): Single<Bitmap> = loadBarcodeUseCase.execute(url)
}
