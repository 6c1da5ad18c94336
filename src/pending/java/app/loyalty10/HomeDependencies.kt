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
)
