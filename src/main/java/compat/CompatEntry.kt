/*
 * A DelegateAdapter subclass that adds no members of its own.
 */
package compat

import ui.state.DelegateAdapter

class CompatEntry : DelegateAdapter()
