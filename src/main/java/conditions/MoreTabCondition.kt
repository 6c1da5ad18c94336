package conditions

/**
 * Whether orders live under the More tab instead of their own tab.
 */
object MoreTabCondition : HomeCondition {
    override val key: String = "moreTab"
}
