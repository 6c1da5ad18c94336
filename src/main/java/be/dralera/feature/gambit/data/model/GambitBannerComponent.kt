package be.dralera.feature.gambit.data.model

import gambitsdk.BannerAd
import listitem.ListItem2

data class GambitBannerComponent(val ad: BannerAd?) : ListItem2 {
    // Row type of the gambit banner in the list
    override val rowType: Int
        get() = 3702
    /**
     * Derived from rowType, so every gambit banner has the id "3702".
     */
    override val rowId: String
        get() = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}
