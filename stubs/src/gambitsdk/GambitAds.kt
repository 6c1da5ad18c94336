// Stand-in for the Gambit (Talterio) ad SDK's ad request, which no registry serves. There is no ad
// server here, so every request is answered with no ads; the slots stay empty.
package gambitsdk

object GambitAds {

    // The ad server account (ads-<account>); set on every banner load, the last value wins.
    @Volatile
    var accountId: String? = null
        private set

    fun initialize(accountId: String) {
        this.accountId = accountId
    }

    // Delivers the ads booked for the options' slots, or an error; called once per request.
    fun load(options: GambitOptions, callback: (List<BannerAd>?, Throwable?) -> Unit) {
        if (options.location.isEmpty() || options.slots.isEmpty()) {
            callback(null, IllegalArgumentException("An ad request needs a location and at least one slot."))
        } else {
            callback(emptyList(), null)
        }
    }
}
