/*
 * Bundles the receipt-related use cases and a date formatter into one injected holder, so mappers
 * such as ComponentAvailabilityMapper and IbizaSwitchMapper need one dependency instead of many.
 * It holds no logic or state of its own, and each property exposes an injected constructor
 * argument.
 */
package app.dralalor

import app.checkout2.SupportPhoneNumberUseCase
import app.featuretoggles.FeatureToggleFlowByType
import app.receipts3.GetMyReceiptsUseCase
import app.scope.DateFormatting
import app.user.GetUserInfoSingleUseCase
import digital.receipts.DigitalReceiptsListUseCase
import digital.receipts.ReceiptsStreamUseCase
import digital.receipts.SwitchReceiptsUseCase
import javax.inject.Inject

/**
 * Most parameters reappear as properties under shorter names, for example
 * getIbizaDralaLorListUseCase becomes ibizaReceiptsListUseCase.
 */
class DralaLorUseCases @Inject constructor(
    getIbizaDralaLorListUseCase: DigitalReceiptsListUseCase,
    getGeneralDralaLorListUseCase: GetMyReceiptsUseCase,
    getMyDigitalReceiptImageUseCase: GetMyDigitalReceiptImageUseCase,
    getSupportPhoneNumberUseCase: SupportPhoneNumberUseCase,
    saveBitmapToAndroidMediaStoreUseCase: SaveBitmapToAndroidMediaStoreUseCase,
    getDralaLorOnlyUseCase: DralaLorOnlyUseCase,
    getNetworkFullUserDataUseCase: GetUserInfoSingleUseCase,
    getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    getCurrentReceiptTypeUseCase: ReceiptsStreamUseCase,
    switchReceiptTypeUseCase: SwitchReceiptsUseCase,
    timeFormatter: DateFormatting
) {

    val ibizaReceiptsListUseCase: DigitalReceiptsListUseCase =
        getIbizaDralaLorListUseCase
    val generalReceiptsListUseCase: GetMyReceiptsUseCase =
        getGeneralDralaLorListUseCase
    val myDigitalReceiptImageUseCase: GetMyDigitalReceiptImageUseCase =
        getMyDigitalReceiptImageUseCase
    val supportPhoneNumberUseCase: SupportPhoneNumberUseCase =
        getSupportPhoneNumberUseCase
    val saveBitmapUseCase: SaveBitmapToAndroidMediaStoreUseCase =
        saveBitmapToAndroidMediaStoreUseCase
    val dralaLorOnlyUseCase: DralaLorOnlyUseCase =
        getDralaLorOnlyUseCase
    val currentFeatureToggleValueUseCase: FeatureToggleFlowByType =
        getCurrentFeatureToggleValueUseCase
    val currentReceiptTypeUseCase: ReceiptsStreamUseCase =
        getCurrentReceiptTypeUseCase
    /**
     * Inside a property initializer the bare name resolves to the constructor parameter, so this
     * assigns the injected instance rather than the property itself.
     */
    val switchReceiptTypeUseCase: SwitchReceiptsUseCase =
        switchReceiptTypeUseCase
    val timeFormatter: DateFormatting =
        timeFormatter
}
