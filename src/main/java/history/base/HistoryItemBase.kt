/*
 * Declares an abstract base class that extends DelegateAdapter and adds no members of its own.
 */
package history.base

import ui.state.DelegateAdapter

abstract class HistoryItemBase : DelegateAdapter()
