/*
 * Pairs an injected LogSink with a settable tag, which is null until assigned.
 */
package app.data2

import app.module.LogSink
import javax.inject.Inject

class TaggedLogger @Inject constructor(val logger: LogSink) {
    // region Fields
    
    var logTag: String? = null

    // endregion

}
