package transition

import android.view.View

/**
 * Views that keep their place across a fragment transition, each under its transition name.
 * Views with the same name in the old and the new screen are animated from one to the other.
 */
class SharedViews(vararg views: Pair<String, View>) {
    var views: Array<out Pair<String, View>> = views
}
