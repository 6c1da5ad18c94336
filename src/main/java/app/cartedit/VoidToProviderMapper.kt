package app.cartedit

import app.checkout2.UseCase
import app.usecase.execute
import io.reactivex.Completable

class VoidToProviderMapper(private val provider: VibrationFlowMapper) : UseCase<Any, Void?> {

    /**
     * Params are ignored; the result is the provider's unwrapped value, cast to Completable.
     */
    override fun execute(params: Void?): Any = provider.execute() as Completable
}
