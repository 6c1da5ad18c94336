/*
 * Empty DelegateAdapter subclass that adds no members of its own.
 */
package app.placeholder

import ui.state.DelegateAdapter

class DefaultPlaceholder : DelegateAdapter()
