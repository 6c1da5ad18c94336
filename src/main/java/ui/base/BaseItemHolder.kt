package ui.base

import ui.state.DelegateAdapter

/**
 * A delegate adapter that adds no members; screens register their delegates on it. The Int
 * argument is not used.
 */
class BaseItemHolder(viewType: Int) : DelegateAdapter()
