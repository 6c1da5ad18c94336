/*
 * Adapts ActivateSelmeTroUseCase.execute into an untyped one-argument function, so a SelmeTroData
 * can be turned into the activation Completable.
 */
package app.offers.flow

import app.module2.ActivateSelmeTroUseCase
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import io.reactivex.Completable
import kotlin.jvm.internal.FunctionReferenceImpl

public class OfferExecuteReference(receiver: ActivateSelmeTroUseCase) : FunctionReferenceImpl(
    1,
    receiver,
    ActivateSelmeTroUseCase::class.java,
    "execute",
    "execute(Lbe/dralera/data/personal/offers/data/model/dto/SelmeTroData;)Lio/reactivex/Completable;",
    0
), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // The argument must be a SelmeTroData; anything else, null included, fails at the cast.
        return (receiver as ActivateSelmeTroUseCase).execute(p0 as SelmeTroData)
    }
}
