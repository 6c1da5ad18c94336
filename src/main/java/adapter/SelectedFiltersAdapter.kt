package adapter

import ui.state.DelegateAdapter

/** The chips of the selected quick filters and ingredients above the recipe search results. */
class SelectedFiltersAdapter : DelegateAdapter()
