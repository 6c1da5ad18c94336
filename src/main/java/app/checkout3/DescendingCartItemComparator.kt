/*
 * Orders gift entities by priority, highest first; passing rhs before lhs to compareValues
 * reverses the natural order.
 */
package app.checkout3

import app.product.model.GiftEntity
import java.util.Comparator

class _DescendionCartItemComparator<T> : Comparator<T> {
    override fun compare(lhs: T, rhs: T): Int = compareValues(
        (rhs as GiftEntity).priority,
        (lhs as GiftEntity).priority
    )
}
