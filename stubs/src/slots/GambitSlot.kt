// Stand-in for the Gambit (Talterio) ad SDK's slot naming helper, which no registry serves.
package slots

object GambitSlot {
    // A numbered slot of a repeated position, e.g. ("app_mid", "2") gives "app_mid_2".
    @JvmStatic
    fun buildSlot(name: String, index: String): String = "${name}_$index"
}
