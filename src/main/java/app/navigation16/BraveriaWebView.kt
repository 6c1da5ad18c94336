/*
 * Web view deep-link target with a fixed screen name, whose only parcelled value is the link.
 */
package app.navigation16

import android.os.Parcel
import android.os.Parcelable

class BraveriaWebView(
    val link: String
) : LinkNavigation(
    screen = "webview-screen",
) {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The screen is not written because every instance uses "webview-screen".
        out.writeString(link)
    }

    override fun toString(): String {
        return "BraveriaWebView(screen='$screen')"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<BraveriaWebView> = BraveriaWebViewCreator()
    }

    private class BraveriaWebViewCreator : Parcelable.Creator<BraveriaWebView> {

        override fun createFromParcel(parcel: Parcel): BraveriaWebView {
            return BraveriaWebView(
                link = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BraveriaWebView?> {
            return arrayOfNulls(size)
        }
    }
}
