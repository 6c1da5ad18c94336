/*
 * Packs the config map and the nullable flag into the Pair that CartStateLambda takes.
 */
package app.cart.data

object ConfigPairFactory : (Map<String, String>, Boolean?) -> Pair<Map<String, String>, Boolean?> {

    override fun invoke(configs: Map<String, String>, flag: Boolean?): Pair<Map<String, String>, Boolean?> {
        return Pair(configs, flag)
    }
}
