package home2

import domain.auth.GuestStatusUseCase
import app.dralalor.DralaLorOnlyUseCase
import extensions.unwrap
import app.featuretoggles.FeatureToggleFlowByType
import io.reactivex.Completable
import io.reactivex.Single
import receipts.ReceiptsComponent
import digital.receipts.ReceiptsStreamUseCase
import homepage.DralaLorTeaserMapper
import app.checkout2.UseCase
import javax.inject.Inject

/**
 * dralaLorTeaserRepository and mapper are public because ReceiptTypeRouter reads them from
 * this instance.
 */
class DralaLorTeaserUseCase @Inject constructor(
    val dralaLorTeaserRepository: ReceiptsComponent,
    val fetchUserReceiptsTypeUseCase: ReceiptsStreamUseCase,
    private val checkDralaLorAvailabilityUseCase: DralaLorOnlyUseCase,
    private val checkUserAuthenticationUseCase: GuestStatusUseCase,
    private val checkIbizaUseCase: FeatureToggleFlowByType,
    val mapper: DralaLorTeaserMapper
) : UseCase<Completable, Void?> {

    /**
     * The three checks are zipped, so an error in any of them fails the whole Completable. The
     * combined result goes to ReceiptTypeRouterLoader, which decides the teaser's fate.
     */
    override fun execute(params: Void?): Completable =
        Single
            .zip(
                // A null toggle type reads the Ibiza toggle.
                checkIbizaUseCase.execute(null),
                checkUserAuthenticationUseCase.unwrap(),
                checkDralaLorAvailabilityUseCase.unwrap(),
                ReceiptsTeaserConditionsCombiner
            )
            .flatMapCompletable(ReceiptTypeRouterLoader(this))

    companion object {
        // Receipt types for which the teaser is cleared instead of mapped.
        val RECEIPT_TYPES = listOf("DIGITAL_ONLY", "PAPER", "ERROR")
    }
}
