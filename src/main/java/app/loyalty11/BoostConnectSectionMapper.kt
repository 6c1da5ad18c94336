package app.loyalty11

import javax.inject.Inject

/**
 * The home view model's mapper for the Boost Connect section. The home view model only holds it;
 * no member of it is called yet.
 */
class BoostConnectSectionMapper @Inject constructor()
