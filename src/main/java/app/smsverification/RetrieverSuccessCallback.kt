/*
 * After the retriever starts successfully, wires the fragment's code listener into its receiver.
 */
package app.smsverification

internal class RetrieverSuccessCallback(
    private val fragment: StaticComponentSmsVerificationFragment
) : Function1<Void?, Unit> {
    override fun invoke(void: Void?) {
        fragment.receiver.listener = fragment.listener
    }
}
