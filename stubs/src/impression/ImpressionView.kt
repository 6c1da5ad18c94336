// Stand-in for the Gambit (Talterio) ad SDK's banner view, which no registry serves: a WebView that
// holds the ad booked for its slot. With no ad server here an ad carries no creative, so nothing is
// drawn and no impression is beaconed.
package impression

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import gambitsdk.BannerAd

open class ImpressionView(context: Context, attributeSet: AttributeSet?) : WebView(context, attributeSet) {

    // The ad this view shows; null until setAd.
    var ad: BannerAd? = null
        private set

    // Whether a tap on the ad opens its link outside the app.
    var shouldOpenAd: Boolean = true

    fun setAd(ad: BannerAd) {
        this.ad = ad
    }
}
