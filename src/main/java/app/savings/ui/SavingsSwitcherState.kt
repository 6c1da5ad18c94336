/*
 * Closed set of the three savings switcher states that resolveSwitcherState chooses between.
 */
package app.savings.ui

sealed class SavingsSwitcherState {
    object NonZeroProgress : SavingsSwitcherState()
    object ZeroProgress : SavingsSwitcherState()
    object NoProgress : SavingsSwitcherState()
}
