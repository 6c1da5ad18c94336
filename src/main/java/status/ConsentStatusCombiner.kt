package status

import io.reactivex.functions.BiFunction

/**
 * The consent checkbox is ticked only when consent was given and is still valid (not expired).
 */
class ConsentStatusCombiner : BiFunction<Boolean, Boolean, Boolean> {
    override fun apply(isExpired: Boolean, isConsent: Boolean): Boolean = isConsent && !isExpired
}
