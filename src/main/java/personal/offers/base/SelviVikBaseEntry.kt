/*
 * Declares an empty history entry type that takes all its behaviour from HistoryItemBase.
 */
package personal.offers.base

import history.base.HistoryItemBase

class SelviVikBaseEntry : HistoryItemBase()
