package orderscontracts

import orderscallbacks.ErrorCallbacks

/**
 * The empty orders row; its buttons go to the account or the shop tab.
 */
typealias EmptyOrdersContract = ErrorCallbacks
