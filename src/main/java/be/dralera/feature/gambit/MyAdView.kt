/*
 * An ImpressionView that installs an AdWebViewClient, given this view, when constructed; it holds
 * an optional GambitBannerContract, null until assigned.
 */
package be.dralera.feature.gambit

import android.content.Context
import android.util.AttributeSet
import gambit.banner.GambitBannerContract
import impression.ImpressionView
import web.AdWebViewClient

class MyAdView(context: Context, attributeSet: AttributeSet) :
    ImpressionView(context, attributeSet) {

    var gambitBannerContract: GambitBannerContract? = null

    init {
        setWebViewClient(AdWebViewClient(this))
    }
}
