package personalinfo2

import kw0.g_2

/**
 * Each call returns g_2.d; nothing new is built here.
 */
internal object CompletableEmpty : Function0<g_2> by { g_2.d }
