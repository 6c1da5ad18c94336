package callbacks

import app.home.rows.ProductContract

/**
 * The product callbacks a cart row reaches its host through; the cart view model implements them.
 */
typealias ProductItemCallback = ProductContract
