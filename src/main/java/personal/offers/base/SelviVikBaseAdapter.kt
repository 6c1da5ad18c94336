/*
 * Declares an empty adapter type that takes all its behaviour from DelegateAdapter.
 */
package personal.offers.base

import ui.state.DelegateAdapter

class SelviVikBaseAdapter : DelegateAdapter()
