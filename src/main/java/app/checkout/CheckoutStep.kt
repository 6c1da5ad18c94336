/*
 * Names the checkout steps: begin checkout, change postal code, apply promo.
 */
package app.checkout

enum class CheckoutStep {
    BEGIN_CHECKOUT,
    CHANGE_POSTAL_CODE,
    APPLY_PROMO
}
