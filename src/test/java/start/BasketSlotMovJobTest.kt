package start

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A slot's own minimum spend on the checkout's slot step, against the backend stand-in: the
 * stand-in serves the seed's `slotLevelMov` on its slots, and the day page shows the minimum on a
 * slot whose minimum the basket does not reach, in place of its price.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalEnvironmentApplication::class)
class BasketSlotMovJobTest {

    @get:Rule
    val start = AppStartRule()

    private val seedJson = LocalBackend.server.state.seed.json
    private val setting = "feature.show.mov.on.timeslot"

    /** The screens close and the stand-in serves its seed's slots and settings again. */
    @After
    fun closeScreens() {
        CheckoutSteps.closeAll()
        LocalBackend.server.state.locked { seedJson.remove("slotLevelMov"); seedJson.getAsJsonObject("configuration").remove(setting) }
    }

    /**
     * The stand-in's 11:00 slots ask a minimum of € 50 and the setting is on; the signed-in
     * customer's basket (€ 32,50) reaches the slot step: 11:00 shows "Minimum € 50,00" and no
     * price, 09:00 its price "€ 4,95" and no minimum.
     */
    @Test
    fun aSlotsOwnMinimumSpendIsShownWhileTheBasketIsBelowIt() {
        LocalBackend.server.state.locked {
            seedJson.add("slotLevelMov", com.google.gson.JsonObject().apply { addProperty("11", 50.0) })
            seedJson.getAsJsonObject("configuration").addProperty(setting, "true")
        }
        val (home, _) = CheckoutSteps.signInWithABasket()
        val rows = BasketSlotJobTest.dayPageRows(home)
        val priced = rows.single { it.slotTime!!.slotTimeRangeFmt == "09:00 - 11:00" }
        val minimum = rows.single { it.slotTime!!.slotTimeRangeFmt == "11:00 - 13:00" }
        assertEquals(listOf(View.VISIBLE, "Minimum € 50,00", ""), listOf(minimum.endTimeView.visibility, minimum.endTimeView.text.toString(), minimum.labelView.text.toString()))
        assertEquals(listOf(View.GONE, "€ 4,95"), listOf(priced.endTimeView.visibility, priced.labelView.text.toString()))
    }
}
