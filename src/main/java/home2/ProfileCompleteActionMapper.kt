/*
 * Fetches the profileCompleteActionConfig earn-points config only when the event occurred.
 * Otherwise it emits an empty OptionalValue and makes no call.
 */
package home2

import app.binding.combine.OptionalValue
import io.reactivex.Single

fun HomeViewModel.profileCompleteActionConfigSource(): (Boolean) -> Single<*> {
        return { isEventOccurred ->
            if (isEventOccurred) {
                getEarnPointsActionConfigUseCase.execute("profileCompleteActionConfig")
            } else {
                Single.just(OptionalValue<Any?>(null))
            }
        }
    }
