/*
 * Answers whether the stored coordinate list has exactly two points, ignoring its argument.
 */
package app.orderdetails

import com.google.android.gms.maps.model.LatLng

class SizeTwoPredicate(
  private val list: List<LatLng>,
) : (List<*>) -> Boolean {

  override fun invoke(it: List<*>): Boolean = list.size == 2
}
