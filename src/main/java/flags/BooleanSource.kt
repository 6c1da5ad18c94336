package flags

import pw0.p_2

interface BooleanSource {
    /**
     * The element type is a star projection, so callers must cast what it emits.
     */
    fun observe(defaultValue: Boolean): p_2<*>
}
