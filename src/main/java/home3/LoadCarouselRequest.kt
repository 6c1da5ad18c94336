/*
 * Value holder for a carousel load request, with hand-written equality, hashing and text form over
 * all four fields.
 */
package home3

import be.dralera.core.model.dto.cart.UserCart

class LoadCarouselRequest(val userCart: UserCart, val carouselId: String, val query: String, val category: String) {

    override fun toString(): String {
        return "LoadCarouselRequest(userCart=$userCart, carouselId=$carouselId, query=$query, category=$category)"
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier hash over the same fields that equals compares. Equal
        // requests therefore hash alike and work as map keys or in distinct filtering.
        var result = userCart.hashCode()
        result = result * 31 + carouselId.hashCode()
        result = result * 31 + query.hashCode()
        result = result * 31 + category.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        // The identity check skips the field comparison when both sides are the same object.
        if (this === other) return true
        if (other !is LoadCarouselRequest) return false
        val o = other as LoadCarouselRequest?
        return userCart == o!!.userCart && carouselId == o.carouselId && query == o.query && category == o.category
    }
}
