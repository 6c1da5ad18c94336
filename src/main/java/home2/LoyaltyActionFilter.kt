package home2

/**
 * Keeps the requested action only for a user with an active loyalty card (state 3); any other
 * state gives 0, no action.
 */
object LoyaltyActionFilter : (Pair<Int, Int>) -> Int {
    override fun invoke(actionAndState: Pair<Int, Int>): Int =
        if (actionAndState.second == 3) actionAndState.first else 0
}
