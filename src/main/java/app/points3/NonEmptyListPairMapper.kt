package app.points3

import listitem.ListItem2

/**
 * Pairs the activated partners with whether there is at least one of them.
 */
object NonEmptyListPairMapper : (List<ListItem2>) -> Pair<Boolean, List<ListItem2>> {
    override fun invoke(partners: List<ListItem2>): Pair<Boolean, List<ListItem2>> =
        Pair(partners.isNotEmpty(), partners)
}
