/*
 * Declares another empty DelegateAdapter subclass, adding no members or overrides.
 */
package memberlist

import ui.state.DelegateAdapter

class UnusedItemBase : DelegateAdapter()
