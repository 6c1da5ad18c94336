package app.ui.base

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import com.sydalio.android.Sydalio

/**
 * Is used to separate normal "Activities", fragments, etc. from "Activities" designed to handle new intent properly
 */
abstract class IntentAwareActivity : BaseActivity() {
    /**
     * Final so every new intent reaches handleIntent, always after the base handling.
     */
    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    abstract fun handleIntent(intent: Intent)

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(Sydalio.wrapContext(newBase))
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Called for each view the activity inflates.
        Sydalio.prepareInflater(context)
        return super.onCreateView(name, context, attrs)
    }
}
