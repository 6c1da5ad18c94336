/*
 * Navigation actions for related products. They open the basket, a promo-code screen in several
 * presentation modes, or product details and alternatives.
 */
package app.relatedproducts2

import navigation.Router

interface RelatedProductsNavigator : Router {

    fun openBasket()
    fun openPromoCode(promoCode: String, isInsideBottomNavigation: Boolean)
    fun openPromoCodeDirect(promoCode: String)
    fun openPromo(promoCode: String)
    fun openProduct(currentProductId: String)
    fun openProductWithCode(productCode: String, sectionId: String?)
    fun openCurrentProduct(currentProductId: String)
}
