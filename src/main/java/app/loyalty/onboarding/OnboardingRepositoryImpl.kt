package app.loyalty.onboarding

import adapters.ConsumerAdapter
import aw0.x_2
import be.dralera.data.loyalty.onboarding.model.OnboardingState
import app.callables2.DispatchCallable2
import json.JsonReader2
import kw0.k_2
import pw0.h_2
import pw0.p_2
import pw0.s_2
import app.storage.KeyValueStorage
import javax.inject.Inject

class OnboardingRepositoryImpl @Inject constructor(
    val localStorage: KeyValueStorage,
    val jsonReader: JsonReader2
) : OnboardingRepository {
    override fun observePassed(): s_2<String, Boolean> {
        // Wraps DispatchCallable2 variant 13, then maps the resulting JSON string to the passed
        // flag.
        return s_2(p_2(DispatchCallable2(this, 13)), FunctionAdapter(0, OnboardingPassedChecker(this)))
    }

    override fun completeOnboarding(): k_2<String> {
        // Serializes a passed state to JSON and hands the string to the saver.
        return k_2(
            h_2(
                s_2(x_2.k(OnboardingState(true)), MappingFunction(jsonReader)),
                ConsumerAdapter(22, OnboardingStateSaver(this))
            )
        )
    }
}
