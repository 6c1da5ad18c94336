package app.loading

/**
 * The charity details' share-my-details row: kind 10 of the adapter delegate factory draws the
 * rows of type 1005 (CharityDetailsCheckBoxSection, item_charity_details_share_user_info), which
 * the charity's page adds under a chosen association. No charity row is of type 10, so a loading
 * row of that type drew nothing.
 */
typealias LoadingDelegate = app.adapter.delegate.ItemViewHolderFactory
