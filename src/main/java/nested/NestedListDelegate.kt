package nested

import app.home.holders.ProductCarouselDelegate

/**
 * The cart's product carousel row: the home carousel delegate, sharing one adapter holder.
 */
typealias NestedListDelegate = ProductCarouselDelegate
