package classfilter

import dz0.b_2
import ny0.d0_2
import cart.factory.ListUtils

object IgnoredClassIds {

    /**
     * LinkedHashSet drops duplicate ids and keeps the listed order.
     */
    @JvmField
    val ignoredClassIds = ListUtils.listOf(arrayOf(
        d0_2.a,
        d0_2.h,
        d0_2.i,
        d0_2.c,
        d0_2.d,
        d0_2.f,
    )).mapTo(LinkedHashSet<b_2>()) { b_2.j(it) }

    @JvmField
    val targetClassId = b_2.j(d0_2.g)

}
