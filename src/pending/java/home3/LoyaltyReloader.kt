/*
 * Passes each Triple to handleLoyaltyState with a fixed false flag and the captured reload value.
 */
package home3

class LoyaltyReloader(
    private val viewModel: HomeViewModel,
    private val reload: Boolean,
) : Function1<Triple<*, *, *>, Unit> {
    override fun invoke(`p0`: Triple<*, *, *>) {
      viewModel.handleLoyaltyState(`p0`, false, reload = reload)
    }
}
