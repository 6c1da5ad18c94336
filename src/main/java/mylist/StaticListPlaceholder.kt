/*
 * A DelegateAdapter subclass that adds nothing of its own.
 */
package mylist

import ui.state.DelegateAdapter

class StaticListPlaceholder : DelegateAdapter()
