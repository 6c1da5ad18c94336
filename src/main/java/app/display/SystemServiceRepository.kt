package app.display

/**
 * Reads display facts from the system services.
 */
interface SystemServiceRepository {
    /** Width of the default display in physical pixels. */
    fun getScreenWidth(): Int
}
