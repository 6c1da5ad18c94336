/*
 * Stops the "SYDALIO UPDATE" trace on the owner's monitor, tagged as a success for true and as an
 * error for false.
 */
package app.language

class LanguageUpdateLogger(private val owner: UpdateLanguagesUseCase) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) owner.performanceMonitor.stopTrace("SYDALIO UPDATE", "success_type")
        else owner.performanceMonitor.stopTrace("SYDALIO UPDATE", "error_type")
    }
}
