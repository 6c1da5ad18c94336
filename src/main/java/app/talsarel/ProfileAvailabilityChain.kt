/*
 * Turns each Boolean it receives, which it ignores, into a profile availability check whose result
 * is negated.
 */
package app.talsarel

import sdk.connection.SdkSession

class ProfileAvailabilityChain(
    private val viewModel: PlusCardViewModel,
    private val profileChecker: SdkSession
) : (Boolean) -> Any? {
    /**
     * The dialog flag is posted true on subscribe and false on success, error or dispose.
     */
    override fun invoke(isPlusCardEnabled: Boolean) =
            profileChecker
                    .checkProfileAvailability()
                    .doOnSubscribe(SetTrueAction(viewModel))
                    .doFinally { viewModel.isDialogVisible.postValue(false) }
                    .map(NegateBoolean)
}
