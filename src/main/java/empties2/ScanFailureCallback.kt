/*
 * Hides the loading indicator on a stream event and ignores both event values.
 */
package empties2

class ScanFailureCallback(private val viewModel: ScannerViewModel) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        viewModel.hideLoading()
    }

}
