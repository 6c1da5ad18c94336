package selvivik

import be.dralera.data.personal.offers.data.model.dto.zenretor.ZenreTor
import app.misc.isTrue

/**
 * Shows the loaded flash offers, then fetches the personal offers when the opt-in was already
 * confirmed, as is done when flash offers are disabled.
 */
class ZenreTorSubscribeLogic(private val owner: CyteRaViewModel) : (List<ZenreTor>) -> Unit {
    override fun invoke(p1: List<ZenreTor>) {
        owner.setCyteRa(p1)
        if (owner.isOptInChecked.value.isTrue) {
            owner.fetchSelviVik()
        }
    }
}
