/*
 * Declares one accessor that supplies a PointsNavigationImpl instance to callers.
 */
package app.productdetails.api

import points.PointsNavigationImpl

interface ProductDetailsProvider {
    fun getProductDetails(): PointsNavigationImpl
}
