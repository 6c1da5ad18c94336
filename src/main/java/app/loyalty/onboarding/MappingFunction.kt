/*
 * Turns any value into a string with the reader's toJson3, for use as an Rx map step.
 */
package app.loyalty.onboarding

import app.data2.JsonReader2
import io.reactivex.functions.Function

class MappingFunction(
    val jsonReader: JsonReader2
) : Function<Any, String> {
    override fun apply(t: Any): String {
        return jsonReader.toJson3(t)
    }
}
