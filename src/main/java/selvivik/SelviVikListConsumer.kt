/*
 * Hands each loaded list of personal offers to the view model's updateSelviVik method.
 */
package selvivik

import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro

class SelviVikListConsumer(private val receiver: SelviVikViewModel) :
    (List<SelmeTro>) -> Unit {
    override fun invoke(p1: List<SelmeTro>) {
        receiver.updateSelviVik(p1)
    }
}
