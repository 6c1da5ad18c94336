/*
 * Casts four inputs to boost connect info, a first name and two flags, builds a boost connect
 * section from them, and passes it with the stored param to buildProfileCompletionState.
 */
package home2

import app.loyalty11.BoostConnectSectionMapper
import be.dralera.core.model.retrofit.response.BoostConnectInfo
import io.reactivex.functions.Function4

class ResultCombiner<T1, T2, T3, T4, R>(
    private val d: HomeViewModel,
    private val e: HomeViewModel.BoostConnectParam,
) : Function4<T1, T2, T3, T4, R> {

    /**
     * The inputs must arrive in this order and with these types, or the casts throw. The section's
     * third and sixth flags are fixed at false and true.
     */
    override fun apply(first: T1, second: T2, third: T3, fourth: T4): R =
        (first as BoostConnectInfo).let {
            (second as String).let { firstName ->
                d.boostConnectMapper.map(
                    BoostConnectSectionMapper.Params(
                        it,
                        firstName,
                        false,
                        third as Boolean,
                        fourth as Boolean,
                        true
                    )
                )
            }
        }.run { d.buildProfileCompletionState(e, this) } as R

}
