package app.products.items

/**
 * The static-row factory under the name the alternatives list uses: a row kind picked by view
 * type, with the second argument only choosing the constructor.
 */
typealias ItemClickAdapter = app.adapter.ItemViewHolderFactory
