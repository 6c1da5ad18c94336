/*
 * Passes each list, together with the stored param, to buildProfileCompletionState.
 */
package home2

class ResultMapper(private val d: HomeViewModel, private val e: HomeViewModel.BoostConnectParam) : Function1<List<Any>, Any> {

    override fun invoke(it: List<Any>): Any = d.buildProfileCompletionState(e, it)

}
