package app.receipts.details

import okhttp3.ResponseBody

/**
 * Function that can be used as a Lambda function.
 */
internal class ReceiptImageFinishFunction(val viewModel: ReceiptImageViewModel) :
    Function2<ResponseBody?, Throwable?, Unit> {
    /**
     * Runs after success or error alike, so loading is always hidden.
     */
    override fun invoke(p1: ResponseBody?, p2: Throwable?) {
        with(viewModel) { hideLoading() }
    }
}
