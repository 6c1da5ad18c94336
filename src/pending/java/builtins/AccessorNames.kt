/*
 * Holds the getFirst and getLast identifiers as reusable Name constants.
 */
package builtins

import names.Name

internal object AccessorNames {
    val GET_FIRST: Name = Name.identifier("getFirst")
    val GET_LAST: Name = Name.identifier("getLast")
}
