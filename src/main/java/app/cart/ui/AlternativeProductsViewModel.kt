package app.cart.ui

/** The alternatives list's view model under the name the alternatives screen uses. */
typealias AlternativeProductsViewModel = CartProductViewModel
