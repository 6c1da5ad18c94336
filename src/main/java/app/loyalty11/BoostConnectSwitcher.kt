package app.loyalty11

import javax.inject.Inject

/**
 * The home view model's source for the Boost Connect switcher state. The home view model only
 * holds it; no member of it is called yet.
 */
class BoostConnectSwitcher @Inject constructor()
