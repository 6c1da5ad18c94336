/*
 * Checks that NutriScoreStatusDelegate, given payload 1, rebinds an already bound holder to a new
 * status. The holder is first bound to a status without the exit scenario. The delegate then gets
 * a status with it, and the disclaimer must switch to the will-end message.
 */
package app.nutriscore.ui

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import be.dralera.feature.ibiza.health.R
import nutriscore.NutriScoreHmcInfo
import nutriscore.NutriScoreSpendInfo
import nutriscore.NutriScoreStatus
import nutriscore.NutriScoreStatusHeader
import nutriscore.NutriScoreTotalBoost
import nutriscore.binding.NutriScoreStatusBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import be.dralera.my.R as AppR

/**
 * The health tab's status row: the list hands a changed status to the delegate as a payload
 * (CongratulationsItemAdapter's payload 1), and the row shows the new status's disclaimer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NutriScoreStatusDelegateTest {

    /**
     * The row is inflated under the app's theme, as it is in the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), AppR.style.AppTheme)

    /**
     * Builds a status in which only the exitScenarioMessage flag varies between calls; the other
     * fields are fixed.
     */
    private fun status(exitScenarioMessage: Boolean) = NutriScoreStatus(
        NutriScoreStatusHeader(false, 0, 0),
        NutriScoreSpendInfo(),
        NutriScoreTotalBoost(),
        NutriScoreHmcInfo(
            "", "", "", "", "", "10 %", "", false, false, false, false, false, false, false, false,
            exitScenarioMessage, false, false, false
        )
    )

    @Test
    fun aChangedStatusShowsItsOwnWillEndMessage() {
        val delegate = NutriScoreStatusDelegate {}
        val holder = delegate.createViewHolder(FrameLayout(context), ArrayList<Any>()) as NutriScoreStatusViewHolder2
        holder.bind(status(exitScenarioMessage = false))

        // The payload list marks a partial update instead of a full bind, so this covers the path
        // that refreshes a row already showing a status.
        delegate.bindViewHolder(status(exitScenarioMessage = true), holder, listOf(1))

        // The expected string comes from the health module's R, while the theme comes from the
        // app's R, imported as AppR.
        assertEquals(
            context.getString(R.string.nutriscore_status_tier_exit_scenario_will_end_nutri_boost_message),
            DataBindingUtil.getBinding<NutriScoreStatusBinding>(holder.itemView)!!.hmcBinding.disclaimerText.text.toString()
        )
    }
}
