/*
 * Keeps onboarding progress as a serialized OnboardingState string in key-value storage. Reading
 * gets the string from a DispatchCallable2 and maps it to a passed flag through
 * OnboardingPassedChecker. Completing serializes a passed state with MappingFunction and hands the
 * string to OnboardingStateSaver.
 */
package app.loyalty.onboarding

import be.dralera.data.loyalty.onboarding.model.OnboardingState
import app.callables2.DispatchCallable2
import app.data2.JsonReader2
import app.storage.KeyValueStorage
import java.util.concurrent.Callable
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class OnboardingRepositoryImpl @Inject constructor(
    val localStorage: KeyValueStorage,
    val jsonReader: JsonReader2
) : OnboardingRepository {
    override fun observePassed(): Single<Boolean> {
        @Suppress("UNCHECKED_CAST")
        return Single.fromCallable(DispatchCallable2(this, 13) as Callable<String>).map(FunctionAdapter(0, OnboardingPassedChecker(this)))
    }

    override fun completeOnboarding(): Completable {
        // Mapping and saving run only once the Completable is subscribed, and ignoreElement then
        // discards the saved string.
        return Single.just(OnboardingState(true)).map(MappingFunction(jsonReader)).doOnSuccess(OnboardingStateSaver(this)::invoke)
            .ignoreElement()
    }
}
