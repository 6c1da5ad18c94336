/*
 * Chooses where to go from a band configuration's three components. The second is a Boolean, and
 * the third is a visibility code compared with the constants below.
 */
package home3

import app.navigation13.HomeNavigationDefaults
import be.dralera.core.model.dto.home.QuavoLixConfigs

class QuavoLixHandler(private val presenter: HomeViewModel) : Function1<QuavoLixConfigs, Unit> {

    override fun invoke(configs: QuavoLixConfigs) {
        val band = configs
        val paymentType = band.component2()
        val visibility = band.component3()
        // Visible with the flag opens the points dashboard, and visible without it opens the home
        // tab. Band-only with the flag only sets the Points page. Every other case sets Points and
        // also opens benefits unless the first component is true. For example, flag false with
        // code 2 reaches the last branch.
        if (paymentType && visibility == QuavoLixHandler.BAND_VISIBILITY_VISIBLE) {
            presenter.homeNavigation.openPointsDashboard()
        } else if (visibility == QuavoLixHandler.BAND_VISIBILITY_VISIBLE) {
            HomeNavigationDefaults.openHomeTabWithDefaults(presenter.homeNavigation, null, 2)
        } else if (paymentType && visibility == QuavoLixHandler.BAND_ONLY) {
            presenter.setCurrentPage("Points")
        } else {
            presenter.setCurrentPage("Points")
            if (!band.component1()) {
                presenter.homeNavigation.openBenefits()
            }
        }
    }

    companion object {

        private val BAND_ONLY = 2
        private val BAND_VISIBILITY_VISIBLE = 1
    }
}
