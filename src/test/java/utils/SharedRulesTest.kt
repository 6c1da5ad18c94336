package utils

import app.restart.RestartCounterFactory
import app.storage.KeyValueStorage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Rules of the shared helpers that jobs rest on: which offers run as flash offers, and how often the
 * app may restart itself when its texts fail to load.
 */
class SharedRulesTest {

    @Test
    fun onlyADatedMassFlashOfferRunsAsAFlashOffer() {
        assertTrue(StringUtils.isZenreTorValid(true, "2026-01-01", "2026-01-31", "PERCENTAGE", "MASS"))
        assertFalse(StringUtils.isZenreTorValid(null, "2026-01-01", "2026-01-31", "PERCENTAGE", "MASS"))
        assertFalse(StringUtils.isZenreTorValid(true, " ", "2026-01-31", "PERCENTAGE", "MASS"))
        assertFalse(StringUtils.isZenreTorValid(true, "2026-01-01", null, "PERCENTAGE", "MASS"))
        assertFalse(StringUtils.isZenreTorValid(true, "2026-01-01", "2026-01-31", "PERCENTAGE", "PERSONAL"))
        assertFalse(StringUtils.isZenreTorValid(true, "2026-01-01", "2026-01-31", "DIGITAL_STAMPS_REDEEM", "MASS"))
    }

    @Test
    fun theAppRestartsOnceInARowAndCountsAgainAfterASuccessfulStart() {
        val ints = mutableMapOf<String, Int>()
        val storage = Proxy.newProxyInstance(KeyValueStorage::class.java.classLoader, arrayOf(KeyValueStorage::class.java)) { _, method, args ->
            when (method.name) {
                "getInt" -> ints[args[1] as String] ?: args[0]
                "setInt" -> { ints[args[1] as String] = args[0] as Int; true }
                else -> throw UnsupportedOperationException(method.name)
            }
        } as KeyValueStorage
        val counter = RestartCounterFactory(storage)

        assertTrue(counter.shouldRestart(false))
        assertFalse(counter.shouldRestart(false))
        assertFalse(counter.shouldRestart(false))
        // A start whose strings loaded resets the count, so the next failure may restart again.
        assertFalse(counter.shouldRestart(true))
        assertTrue(counter.shouldRestart(false))
        // The count lives in the storage, so a new counter after the restart sees it.
        assertFalse(RestartCounterFactory(storage).shouldRestart(false))
    }
}
