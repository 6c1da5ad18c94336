package app.sms

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import smsverification.SmsVerificationFragment

/**
 * Screen for Sms verification.
 * @param phoneNumber Phone number.
 * @param token Token.
 */
internal class PhoneVerificationScreen(
    private val phoneNumber: String,
    private val token: String?
) : FragmentScreen() {
    /**
     * Always true, so this screen always opens verification with the phone-for-saving flag set;
     * token may be null.
     */
    private val phoneForSaving: Boolean = true

    override fun createFragment(): Fragment {
        return SmsVerificationFragment.newInstance(phoneNumber, phoneForSaving, token)
    }
}
