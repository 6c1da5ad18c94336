/*
 * A LinkNavigation destination keyed webview-screen that carries a link and a title. Both are
 * written to the parcel in that order and read back in the same order by a named creator class.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

/**
 * A convenience navigation screen with a url link and a title as arguments
 */
class WebViewScreen(
    val link: String,
    val title: String
) : LinkNavigation(screen = "webview-screen") {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(link)
            writeString(title)
        }
    }

    companion object {
        @JvmField val CREATOR = WebViewScreenCreator()
    }

    class WebViewScreenCreator : Parcelable.Creator<WebViewScreen> {
        /**
         * Both strings must be present in the parcel. A null read makes the !! assertions throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): WebViewScreen {
            val url = parcel.readString()
            val title = parcel.readString()
            return WebViewScreen(
                url!!,
                title!!
            )
        }

        override fun newArray(size: Int): Array<WebViewScreen?> = arrayOfNulls(size)
    }

    /**
     * Prints only the screen key, leaving out the link and title.
     */
    override fun toString(): String {
        return "DeepLinkWebView(screen='$screen')"
    }

}
