/*
 * Exposes three beacon strings, one each for view, load and click.
 */
package app.cart.gift

interface BeaconProvider {
    val onViewBeacon: String
    val onLoadBeacon: String
    val onClickBeacon: String
}
