/*
 * Declares an empty DelegateAdapter subclass with no added behaviour.
 */
package memberlist

import ui.state.DelegateAdapter

class FamilyMemberItemBase : DelegateAdapter()
