/*
 * Orders quick filters by where their code sits in filterOrder; a code not listed gets index -1
 * and sorts ahead of every listed one.
 */
package app.sortfilter

import java.util.Comparator
import javax.inject.Inject

class QuickFilterComparator @Inject constructor() : Comparator<QuickFilterMapper.QuickFilter> {
    private val filterOrder: List<String> = listOf("offers", "isBio", "isLowPriceGuarantee", "littleLion")

    /**
     * Order:
     * Promotions, BIO, Low price guarantee, LittleLion
     */
    override fun compare(filter1: QuickFilterMapper.QuickFilter, filter2: QuickFilterMapper.QuickFilter): Int = filterOrder.indexOf(filter1.code).compareTo(filterOrder.indexOf(filter2.code))
}
