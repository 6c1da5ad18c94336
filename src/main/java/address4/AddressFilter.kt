/*
 * Maps the address rows for the filtered view, driven by the maximum, the list and the search
 * query.
 */
package address4

import app.address3.AddressShortInfo
import listitem.ListItem2

class AddressFilter : (Int?, List<ListItem2>?, String?) -> List<ListItem2> {
        override fun invoke(integer: Int?, list: List<ListItem2>?, s: String?): List<ListItem2> {
            // A row whose rowId equals a non-empty query is copied with isHighlighted false. Each
            // row flagged shouldShowBALDRLocationWarning gets the maximum as its floor, so a
            // maximum of 3 gives floor "3". A null list throws, and so does a null maximum when
            // such a row exists.
            return list!!.map { if(it is AddressShortInfo && s!!.isNotEmpty() && it.rowId == s) it.copy(isHighlighted = false) else it }
                       .map { if(it is AddressShortInfo && it.shouldShowBALDRLocationWarning) it.copy(floor = integer!!.toString()) else it }
        }

        companion object {
            val instance = AddressFilter()
        }
    }
