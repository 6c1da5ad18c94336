/*
 * Formats the email-verification snackbar title with the received string and posts the result to
 * the presenter's navigationEvents.
 */
package home3

import be.dralera.my.R

class EmailVerificationHandler2(
    private val presenter: HomePresenter,
) : Function1<String, Unit> {
    override fun invoke(`p0`: String) {
      presenter.apply {
        navigationEvents.value = stringRepository.getFormattedString(R.string.home_email_verification_tile_snackbar_title, p0)
      }
    }
}
