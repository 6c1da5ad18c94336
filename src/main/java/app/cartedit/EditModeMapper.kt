package app.cartedit

import app.checkout2.UseCase
import app.usecase.execute
import io.reactivex.Completable

class EditModeMapper(
    private val provider: VibrationFlowMapper
) :
    UseCase<Completable, EditModeMapper.Params> {

    /**
     * When editing is enabled this returns Completable.complete(); otherwise it returns the provider's unwrapped
     * result cast to Completable.
     */
    override fun execute(params: Params): Completable =
        if (params.editEnabled) Completable.complete() else provider.execute() as Completable

    data class Params(
        val editEnabled: Boolean
    )
}
