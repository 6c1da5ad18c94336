package app.address.add

/**
 * Completion of an address submit: hands the result code to the screen's result handler. The add
 * address screen passes 0, the code of a saved address.
 */
class SubmitResultAction(
    private val onResult: (Int) -> Unit,
    private val resultCode: Int
) : () -> Unit {

    override fun invoke() {
        onResult(resultCode)
    }
}
