package app.injection9

import be.dralera.my.R
import javax.inject.Inject

/**
 * Injectable holder of screen-layout choices; its no-argument constructor lets the injector create it.
 */
class DependencyHolder @Inject constructor() {

    /**
     * Layout of the e-mail verification screen: the profile-completion variant when the screen is
     * part of completing the profile, the plain verification screen otherwise.
     */
    fun provideEmailVerificationFragmentUi(completeProfile: Boolean): Int =
        if (completeProfile) {
            R.layout.fragment_complete_profile_email_verification
        } else {
            R.layout.fragment_email_verification
        }
}
