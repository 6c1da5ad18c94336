package productlisting

/**
 * The analytics state of one Criteo product carousel in a listing: its view beacon is sent once,
 * and wasAlreadySent records that it has been.
 */
class CriteoProductCarouselAnalyticModel(var wasAlreadySent: Boolean = false)
