package ui.adapter

import ui.state.DelegateAdapter

/**
 * A delegate adapter that adds no members; screens register their delegates on it. The two Int
 * arguments are not used.
 */
class SimpleDelegateAdapter(viewType: Int, itemType: Int) : DelegateAdapter()
