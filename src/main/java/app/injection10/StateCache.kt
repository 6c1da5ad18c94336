package app.injection10

import app.actions.EntityAction
import app.binding.combine.OptionalValue
import app.cms.entity.StaticComponentEntity
import app.forcepassword.DispatchRunnable
import kw0.d_2
import receipts.ReceiptsComponent
import xw0.a_2
import javax.inject.Inject

class StateCache @Inject constructor() : ReceiptsComponent {

    /**
     * Seeded with an empty OptionalValue at construction, so the subject holds a value before any
     * entity is set.
     */
    private val stateSubject = a_2<OptionalValue<StaticComponentEntity>>().apply {
        h.lazySet(OptionalValue(null))
    }



    /**
     * Returns the same subject on every call.
     */
    override fun getReceiptsUseCase(): a_2<OptionalValue<StaticComponentEntity>> {
       return stateSubject
    }

    override fun getReceiptTypeUseCase(): d_2 {
        return d_2(DispatchRunnable(this, 1), 1)
    }

    override fun getReceiptDetailUseCase(
        staticComponentEntity: StaticComponentEntity
    ): d_2 {
        return d_2(
            EntityAction(2, this, staticComponentEntity), 1
        )
    }
}
