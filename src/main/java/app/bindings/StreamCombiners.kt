/*
 * One object can act as a combiner for two-, three- or four-source RxJava operators, because each
 * apply has a different arity and only packs its inputs. The first builds a Pair, the second
 * builds QuavoLixConfigs and the third builds MyAccountInitialData, keeping argument order.
 */
package app.bindings

import account.FullUserInfo
import account.MyAccountInitalData as MyAccountInitialData
import be.dralera.core.model.dto.home.QuavoLixConfigs
import be.dralera.core.model.reference.RefDataItems
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Function4

class StreamCombiners : BiFunction<Int, Boolean, Pair<Int, Boolean>>,
    Function3<Boolean, Boolean, Triple<Int, *, *>, QuavoLixConfigs>,
    Function4<RefDataItems, FullUserInfo, Map<String, String>, Long, MyAccountInitialData> {
    override fun apply(first: Int, second: Boolean): Pair<Int, Boolean> {
        return Pair(first, second)
    }

    /**
     * Only the Int in the triple's first slot reaches QuavoLixConfigs, and its other two elements
     * are dropped.
     */
    override fun apply(
        first: Boolean,
        second: Boolean,
        third: Triple<Int, *, *>
    ) = QuavoLixConfigs(
        first,
        second,
        third.first
    )

    override fun apply(
        first: RefDataItems,
        second: FullUserInfo,
        third: Map<String, String>,
        fourth: Long
    ) = MyAccountInitialData(
        first,
        second,
        third,
        fourth
    )
}
