package conditions

/**
 * Whether the user may join the loyalty programme straight from the home banner.
 */
object LoyaltyJoinCondition : HomeCondition {
    override val key: String = "loyaltyJoin"
}
