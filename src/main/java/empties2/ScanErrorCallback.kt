/*
 * Hides the loading indicator when a stream ends, whether or not it carries an error.
 */
package empties2

class ScanErrorCallback(private val viewModel: ScannerViewModel) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        viewModel.hideLoading()
    }

}
