// Stand-in for the Gambit (Talterio) ad SDK's banner ad, which no registry serves: one ad as the ad
// server returns it, reduced to the slot it was booked for.
package gambitsdk

import org.json.JSONObject

class BannerAd(val slot: String?) {

    companion object {
        // Reads one entry of the ad server's JSON array; a missing slot stays null.
        @JvmStatic
        fun fromJson(json: JSONObject): BannerAd = BannerAd(json.optString("slot").takeIf { json.has("slot") })
    }
}
