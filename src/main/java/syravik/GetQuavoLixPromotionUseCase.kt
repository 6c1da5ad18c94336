package syravik

import app.address.error.ApiException
import app.address.error.AppException
import app.checkout2.UseCase
import aw0.x_2
import pw0.s_2
import pw0.v_2
import spend.band.mapping.QuavoLixPromotionMapper
import quavolix.QuavoLixSource
import ui.list.ListItem2
import javax.inject.Inject

class GetQuavoLixPromotionUseCase @Inject constructor(
    val repository: QuavoLixSource,
    val quavoLixMapper: QuavoLixPromotionMapper
) : UseCase<x_2<List<ListItem2>>, String> {

    override fun execute(params: String): x_2<List<ListItem2>> =
        v_2(s_2(repository.fetchQuavoLix(params), quavoLixMapper::map)) {
            x_2.i(
                if (it is ApiException) {
                    // Only these three reason codes become QuavoLixException carrying the same
                    // reason; other codes and other errors pass through unchanged.
                    when (it.reasonCode) {
                        "noLinkedPrideRel", "featureDisabled", "noAvailableQuavoLixPromo" -> AppException.QuavoLixException(
                            reason = it.reasonCode
                        )
                        else -> it
                    }
                } else it
            )
        }
}
