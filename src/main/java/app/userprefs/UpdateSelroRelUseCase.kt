/*
 * Sends the checked state of each option to the SelroRel repository as one update request keyed by
 * option code.
 */
package app.userprefs

import io.reactivex.Single
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse
import be.dralera.data.comm.pref.data.repository.SelroRelRepository
import app.options.DynamicOpt
import app.checkout2.UseCase

class UpdateSelroRelUseCase(
    private val selroRelRepository: SelroRelRepository
) : UseCase<Single<UpdatedJalreNoResponse>, List<DynamicOpt>> {

    override fun execute(params: List<DynamicOpt>): Single<UpdatedJalreNoResponse> {
        val optMap = HashMap<String, Boolean>()

        // Options sharing a code collapse into one entry, with the last in the list winning; an
        // empty list sends an empty map.
        for (option in params) {
            option.run {
                optMap[this.code] =  this.checked
            }
        }

        return selroRelRepository.updateSelroRel(UpdateSelroRelRequest(optMap))
    }

}
