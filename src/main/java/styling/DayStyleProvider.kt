package styling

/**
 * Handed to the slot-day rows as their text-colour source; the rows pick their colours from the
 * day's availability themselves, so nothing is read from it yet.
 */
class DayStyleProvider
