package be.dralera.feature.gambit.data.model

/**
 * Page types, each paired with a lowercase string kept in value; the names and strings need not
 * match, e.g. PROMOTIONS holds "promo_overview".
 */
enum class PageTypeEnum(val value: String) {
    HOME("home"),
    PROMOTIONS("promo_overview"),
    SEARCH("search"),
    CATEGORY("category"),
    PROMO_DETAIL("promo_detail"),
    PRODUCT_DETAIL("product_detail"),
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remover_from_cart"),
    VIEW_CART("view_cart"),
    CHECKOUT("checkout"),
    PURCHASE("purchase"),
    REFUND("refund")
}
