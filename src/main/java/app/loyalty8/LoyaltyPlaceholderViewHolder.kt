/*
 * Placeholder adapter entry that adds nothing to DelegateAdapter.
 */
package app.loyalty8

import ui.state.DelegateAdapter

internal class LoyaltyPlaceholderViewHolder : DelegateAdapter()
