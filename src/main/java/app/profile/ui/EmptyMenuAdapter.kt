/*
 * Declares a DelegateAdapter subclass with no members of its own; @JvmOverloads adds a no-argument
 * Java constructor, with viewType defaulting to 1.
 */
package app.profile.ui

import ui.state.DelegateAdapter

class EmptyMenuAdapter @JvmOverloads constructor(viewType: Int = 1) : DelegateAdapter()
