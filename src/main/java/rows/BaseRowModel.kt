package rows

import listitem.ListItem2

/**
 * A row of the shopping-list screen; each row knows whether the device was online when it was
 * built, so it can be drawn in its offline state.
 */
abstract class BaseRowModel(val hasNetwork: Boolean) : ListItem2
