/*
 * Contract for a receipt screen: it shows loading, a receipt or an error, plus tab, title, message
 * and count updates, file opening, and progress reporting; routing comes from ScreenRouter.
 */
package app.dralalor.screens

import android.net.Uri
import app.receipts2.DigitalReceipt
import app.navigation16.ScreenRouter

interface DigitalReceiptView : ScreenRouter {

    fun showLoading()

	fun showReceipt(digitalReceipt: DigitalReceipt)

	fun showError()

    fun selectTab(position: Int)

    fun showMessage(message: String)

    fun showTitle(title: String)

    fun openFile(filePath: Uri, mimeType: String)

    fun showCount(count: Int)

    fun setProgress(type: Int, receiptId: Int)
}
