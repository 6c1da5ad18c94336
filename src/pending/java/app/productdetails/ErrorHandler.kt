package app.productdetails

import productdetails.ProductDetailsViewModel

import app.velsario.mapper.ErrorMessageMapper

class ErrorHandler(val viewModel: ProductDetailsViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        viewModel.highlightProduct(ErrorMessageMapper.errorMessage(throwable))
        // This runs after the message is highlighted, so a null throwable is shown before !!
        // throws.
        ProductDetailsViewModel.handleDeliveryError(viewModel, throwable!!)
    }
}
