/*
 * Filters a gift list down to the gifts not yet shown, keeping their order and leaving the input
 * list unchanged.
 */
package app.checkout3

import app.product.model.GiftEntity

internal object RemoveFlaggedItems : (List<GiftEntity>) -> List<GiftEntity> {
  override fun invoke(list: List<GiftEntity>): List<GiftEntity> {
    val result = mutableListOf<GiftEntity>()
    for (gift in list) {
      if (!gift.isShown) {
        result.add(gift)
      }
    }
    return result
  }
}
