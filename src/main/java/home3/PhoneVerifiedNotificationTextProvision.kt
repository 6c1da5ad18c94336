package home3

import javax.inject.Inject

/**
 * Source of the home notification text shown after the phone number was verified; HomePresenter
 * receives it for the notification rows, which read their text themselves.
 */
class PhoneVerifiedNotificationTextProvision @Inject constructor()
