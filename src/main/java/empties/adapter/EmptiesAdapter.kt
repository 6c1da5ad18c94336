package empties.adapter

import ui.state.DelegateAdapter

/**
 * Rows of the empties bottom sheet. The sheet hands every list the view model posts to
 * updateList, which diffs it against the rows shown.
 */
class EmptiesAdapter : DelegateAdapter()
