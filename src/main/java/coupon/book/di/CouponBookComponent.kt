package coupon.book.di

import coupon.book.offer.DrariVioOfferFragment

/**
 * The coupon book's graph as its offer screen sees it, handed out by the hosting screen.
 */
interface CouponBookComponent {
    fun inject(fragment: DrariVioOfferFragment)
}
