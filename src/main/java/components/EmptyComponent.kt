/*
 * DelegateAdapter subclass that adds no members or behaviour.
 */
package components

import ui.state.DelegateAdapter

class EmptyComponent : DelegateAdapter()
