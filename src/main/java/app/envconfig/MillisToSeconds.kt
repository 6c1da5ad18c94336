/*
 * Converts milliseconds to whole seconds, truncating, so 1999 gives 1.
 */
package app.envconfig

import java.util.concurrent.TimeUnit

val toSeconds: (Long) -> Long = { TimeUnit.MILLISECONDS.toSeconds(it) }
