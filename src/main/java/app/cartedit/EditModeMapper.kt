package app.cartedit

import app.checkout2.UseCase
import app.usecase.unwrap
import aw0.b_2
import kw0.g_2

class EditModeMapper(
    private val provider: VibrationFlowMapper
) :
    UseCase<b_2, EditModeMapper.Params> {

    /**
     * When editing is enabled this returns g_2.d; otherwise it returns the provider's unwrapped
     * result cast to b_2.
     */
    override fun execute(params: Params): b_2 =
        if (params.editEnabled) g_2.d else provider.unwrap() as b_2

    data class Params(
        val editEnabled: Boolean
    )
}
