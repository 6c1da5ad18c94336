package checks

/**
 * Checks on values that a dependency graph hands out. A graph binding is never null, so a null
 * here means the application component was wired wrongly; it fails at injection time.
 */
object ComponentChecks {
    @JvmStatic
    fun <T> checkNotNullFromComponent(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
}
