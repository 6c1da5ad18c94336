package app.home.screen

import app.home.rows.LoyaltyCarouselListener

/**
 * The contract of the boost-connect row of the home page: its inner carousel of loyalty cards
 * reports binds and card taps.
 */
interface BoostConnectCarouselContract : LoyaltyCarouselListener
