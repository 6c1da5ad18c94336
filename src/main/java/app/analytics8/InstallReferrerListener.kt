package app.analytics8

import a9.CommonUtils

import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

import ni0.a_2

internal class InstallReferrerListener(

	private val referrerClient: a_2,
	private val analyticsInitializer: AnalyticsInitializer

): InstallReferrerStateListener {

	private var setupFinished = false

	/**
	 * Every response code sets the stored flag, so initialize never starts another referrer query.
	 */
	override fun onInstallReferrerSetupFinished(responseCode: Int): Unit =
		analyticsInitializer.run {
			when (responseCode) {
				InstallReferrerClient.InstallReferrerResponse.OK -> {
					setupFinished = true
					localStorage.setBoolean("be.dralera.my.referral_content", true)
					try {
						referrerClient.b()
					} catch (e: RemoteException) {
						// A failed read is only logged; it is not retried because the flag is
						// already set.
						logger.logWarning(CommonUtils.getTag(this@InstallReferrerListener))
					} finally {
						referrerClient.a()
					}
				}
				else -> {
					setupFinished = true
					localStorage.setBoolean("be.dralera.my.referral_content", true)
					referrerClient.a()
				}
			}
		}

	override fun onInstallReferrerServiceDisconnected() {
		// Reconnects only while no response has arrived; later disconnects are ignored.
		if (setupFinished) return
		referrerClient.startConnection(this)
	}
}
