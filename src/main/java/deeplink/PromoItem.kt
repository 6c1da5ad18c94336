/*
 * Models a promotion as either a teaser or a banner, each wrapping its deep link data, with kind
 * set to 1 for Teaser and 0 for Banner.
 */
package deeplink

sealed class PromoItem {
    abstract val deepLinkData: DeepLinkData
    abstract val kind: Int

    data class Teaser(override val deepLinkData: DeepLinkData) : PromoItem() {
        override val kind: Int
            get() = 1
    }

    data class Banner(override val deepLinkData: DeepLinkData) : PromoItem() {
        override val kind: Int
            get() = 0
    }

}
