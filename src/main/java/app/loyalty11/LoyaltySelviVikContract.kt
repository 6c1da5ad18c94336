package app.loyalty11

import app.timeslots.TimeSelectionListener

/**
 * Taps on the personal offers card of the loyalty offers list. The card reports the kind of the
 * tapped row through onTimeChanged, the one callback the list's card holder calls.
 */
interface LoyaltySelviVikContract : TimeSelectionListener
