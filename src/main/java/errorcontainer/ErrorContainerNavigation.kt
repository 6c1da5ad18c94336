package errorcontainer

import javax.inject.Inject

/**
 * Navigation handed to every TileErrorViewModel. None of its callers opens a screen through it
 * yet, so it holds no members.
 */
class ErrorContainerNavigation @Inject constructor()
