/*
 * Error fallback for a user-data Single. Any error is replaced by one empty OptionalValue, so the
 * stream emits instead of failing.
 */
package checkout2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Single
import io.reactivex.SingleSource

internal object EmptyOnErrorMapper : Function1<Throwable, SingleSource<out OptionalValue<FullUserData>>> {

    override fun invoke(it: Throwable): SingleSource<out OptionalValue<FullUserData>> {
        return Single.just(OptionalValue<FullUserData>(null))
    }
}
