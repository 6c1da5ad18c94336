package app.cartedit

import app.checkout2.UseCase
import app.usecase.unwrap
import aw0.b_2

class VoidToProviderMapper(private val provider: VibrationFlowMapper) : UseCase<Any, Void?> {

    /**
     * Params are ignored; the result is the provider's unwrapped value, cast to b_2.
     */
    override fun execute(params: Void?): Any = provider.unwrap() as b_2
}
