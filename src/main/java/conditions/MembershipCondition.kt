package conditions

/**
 * Whether the user holds an AB Plus membership.
 */
object MembershipCondition : HomeCondition {
    override val key: String = "membership"
}
