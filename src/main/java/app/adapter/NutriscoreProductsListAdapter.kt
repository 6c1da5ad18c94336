package app.adapter

import ui.state.DelegateAdapter

/**
 * The Nutri-Score products list; the screen registers the header and product delegates on it. The
 * two Int arguments are not used, as in SimpleDelegateAdapter.
 */
class NutriscoreProductsListAdapter(viewType: Int, itemType: Int) : DelegateAdapter()
