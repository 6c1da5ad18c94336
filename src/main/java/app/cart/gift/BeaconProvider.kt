package app.cart.gift

/**
 * One beacon string each for the view, load and click events.
 */
interface BeaconProvider {
    fun getOnViewBeacon(): String
    fun getOnLoadBeacon(): String
    fun getOnClickBeacon(): String
}
