package giftstickers

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.module.LogSink
import tabs.TabStore

/**
 * The gift stickers screen as the campaign graph injects it: app.injection8.AppComponentImpl fills
 * these three fields in injectActivity before the screen is shown.
 */
open class GiftStickersFragmentView : Fragment() {
    lateinit var logger: LogSink
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var tabStore: TabStore
}
