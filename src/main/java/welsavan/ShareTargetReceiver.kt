/*
 * Reads EXTRA_CHOSEN_COMPONENT from a broadcast and forwards it to listener, which must be set
 * first. Broadcasts that lack this extra are ignored.
 */
package welsavan

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent

class ShareTargetReceiver : BroadcastReceiver() {

    lateinit var listener: ShareTargetListener

    override fun onReceive(context: Context, intent: Intent?) {
        val result = intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT)
        result?.let { listener.onComponentChosen(it as ComponentName) }
    }
}
