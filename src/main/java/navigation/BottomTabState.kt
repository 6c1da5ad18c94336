package navigation

import androidx.lifecycle.MutableLiveData
import home3.TabTarget
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The bottom navigation's selection, shared app-wide: screens post a TabTarget to switch tabs and
 * the main activity observes it.
 */
@Singleton
class BottomTabState @Inject constructor() {
    val selectedTab = MutableLiveData<TabTarget>()
}
