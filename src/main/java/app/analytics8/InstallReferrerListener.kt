/*
 * Handles the install referrer connection opened by AnalyticsInitializer. Any setup response, OK
 * or not, writes the handled flag to storage and ends the connection, so later launches skip the
 * query. A disconnect that arrives before setup finished reconnects with this same listener.
 */
package app.analytics8

import common.CommonUtils

import android.os.RemoteException

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener

internal class InstallReferrerListener(

	private val referrerClient: InstallReferrerClient,
	private val analyticsInitializer: AnalyticsInitializer

): InstallReferrerStateListener {

	/**
	 * Set before endConnection, so a disconnect after a finished setup does not start a new
	 * connection.
	 */
	private var setupFinished = false

	override fun onInstallReferrerSetupFinished(responseCode: Int): Unit =
		analyticsInitializer.run {
			when (responseCode) {
				InstallReferrerClient.InstallReferrerResponse.OK -> {
					setupFinished = true
					localStorage.setBoolean("be.dralera.my.referral_content", true)
					// The referrer read sits inside try so a RemoteException is only logged, and
					// finally ends the connection whether or not the read throws.
					try {
						referrerClient.installReferrer
					} catch (e: RemoteException) {
						logger.error(CommonUtils.getSimpleClassName(this@InstallReferrerListener))
					} finally {
						referrerClient.endConnection()
					}
				}
				else -> {
					setupFinished = true
					localStorage.setBoolean("be.dralera.my.referral_content", true)
					referrerClient.endConnection()
				}
			}
		}

	override fun onInstallReferrerServiceDisconnected() {
		if (setupFinished) return
		referrerClient.startConnection(this)
	}
}
