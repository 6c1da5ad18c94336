package app.drarivio.activation

/**
 * The coupon book screen's view model under the name some of its callbacks use.
 */
typealias DrariVioViewModel = DealsViewModel
