package app.drarivio

import benefits.BenefitAvailabilityChecker
import ixmenix.ZenreTorUiMapper
import ixmenix.OfferDetailsListMapper
import ixmenix.SelmeTroUiMapper
import javax.inject.Inject

/**
 * Holds the coupon book use cases, mappers and analytics delegate.
 */
class DrariVioDependencies @Inject constructor(
    val getDrariVioListInfoUseCase: GetDrariVioListUseCase,
    val getDrariVioOfferDetailsUseCase: GetOfferDetailsUseCase,
    val loyaltyBenefitChecker: BenefitAvailabilityChecker,
    val activateOfferUseCase: DrariVioCartUseCase,
    val zenreTorDomainToUiMapper: ZenreTorUiMapper,
    val selmeTroDomainToUiMapper: SelmeTroUiMapper,
    val getProductPlaceholdersUseCase: DefaultEmptyUseCase,
    val offerDetailsListInfoMapper: OfferDetailsListMapper,
    val observeOfferProductsTimerUseCase: ObserveOfferProductsTimerUseCase,
    val analyticsDelegate: ProductAnalyticsUseCase
)
