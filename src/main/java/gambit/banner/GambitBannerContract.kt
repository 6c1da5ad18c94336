/*
 * Callback through which banner views report a clicked link string.
 */
package gambit.banner

interface GambitBannerContract {
    fun onLinkClicked(link: String)
}
