package extensions

import kotlinx.coroutines.CoroutineScope

/** A log line for a case the coroutine ignores: names the coroutine context it ran in. */
fun CoroutineScope.toLogMessage(): String = "Ignored state in $coroutineContext"
