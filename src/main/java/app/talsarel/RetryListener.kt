package app.talsarel

/**
 * Single-method callback interface that asks its implementer to refresh.
 */
interface RetryListener {
    fun refresh()
}
