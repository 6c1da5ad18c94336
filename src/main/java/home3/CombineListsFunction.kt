/*
 * Joins three required lists and two nullable lists into one flat list.
 */
package home3

object CombineListsFunction : Function5<List<Any>, List<Any>, List<Any>, List<Any>?, List<Any>?, List<Any>> {
    // The two optional lists are only appended when present.
    override fun invoke(
        list1: List<Any>,
        list2: List<Any>,
        list3: List<Any>,
        optionalList: List<Any>?,
        optionalList2: List<Any>?
    ): List<Any> {
        // The result order is list3, optionalList, optionalList2, list2, list1; e.g. [a], [b],
        // [c], [d], null gives [b, a], then [d, b, a], then [c, d, b, a].
        var combined = list2 + list1
        if (optionalList2 != null) {
            combined = optionalList2 + combined
        }
        if (optionalList != null) {
            combined = optionalList + combined
        }
        return list3 + combined
    }
}
