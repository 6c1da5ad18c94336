package registration.form

import reactive.core.Completion

/**
 * Stateless completion supplier for validateFlatMap, so one shared instance serves every form.
 */
object CompleteResultFactory : () -> Completion {
    override fun invoke() = Completion.complete()
}
