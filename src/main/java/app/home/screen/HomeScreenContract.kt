package app.home.screen

import home3.HomePresenter

/**
 * Every row contract of the home list is served by the home page's presenter, which implements
 * all the row listener interfaces.
 */
typealias HomeScreenContract = HomePresenter
