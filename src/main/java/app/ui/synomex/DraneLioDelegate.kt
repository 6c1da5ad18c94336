/*
 * Adds nothing to DelegateAdapter; all its behavior is inherited from it.
 */
package app.ui.synomex

import ui.state.DelegateAdapter

class DraneLioDelegate : DelegateAdapter() {}
