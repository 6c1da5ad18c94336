/*
 * DelegateAdapter subclass with no members of its own, created from an Int.
 */
package app.moremenu

import ui.state.DelegateAdapter

class PlaceholderItem(i: Int) : DelegateAdapter() {

  constructor() : this(throw NullPointerException())
}
