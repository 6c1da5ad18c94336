package be.dralera.feature.envconfig

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps the activity that is closed when a new environment needs an app restart. It lets go of
 * the activity when the observed lifecycle is destroyed, so a late restart request does nothing.
 */
class RestartApplicationDelegate(activity: Activity) : DefaultLifecycleObserver {

    var activity: Activity? = activity
        private set

    override fun onDestroy(owner: LifecycleOwner) {
        activity = null
    }
}
