package injection

import smsverification.SmsVerificationFragment

/**
 * The personal info flow's graph as the SMS verification screen sees it, handed out by the hosting
 * activity.
 */
interface SmsVerificationComponent {
    fun inject(fragment: SmsVerificationFragment)
}
