package home3

import javax.inject.Inject

/**
 * Source of the home notification text shown after the membership changed; HomePresenter
 * receives it for the notification rows, which read their text themselves.
 */
class MembershipChangedNotificationTextProvision @Inject constructor()
