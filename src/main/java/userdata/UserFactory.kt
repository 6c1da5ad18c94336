package userdata

import javax.inject.Inject

/**
 * Injectable class with no members and a no-argument constructor.
 */
class UserFactory @Inject constructor()
