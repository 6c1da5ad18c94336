/*
 * A DelegateAdapter subclass that adds no delegates and overrides nothing.
 */
package app.state5

import ui.state.DelegateAdapter

class PlaceholderState(): DelegateAdapter() {}
