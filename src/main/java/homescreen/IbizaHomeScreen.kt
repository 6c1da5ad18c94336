package homescreen

import app.home.screen.HomeScreenContract

/**
 * The home page's presenter as the screen that the boost-connect banner and the hero loading row
 * of ContractDelegate call back into.
 */
typealias IbizaHomeScreen = HomeScreenContract
