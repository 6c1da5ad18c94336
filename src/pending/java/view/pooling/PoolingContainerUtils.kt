/*
 * Releases pooling-container listeners for a view and every view that ViewAllViewsSequence yields
 * from it. Each view's listeners sit in a holder stored under a view tag.
 */
package view.pooling

import android.view.View
import androidx.customview.poolingcontainer.R
import app.view.ViewAllViewsSequence

internal object PoolingContainerUtils {
    @JvmField
    val poolingContainerListenerHolderTag = R.id.pooling_container_listener_holder_tag

    @JvmStatic
    fun dispatchPoolingContainerRelease(view: View) {
        ViewAllViewsSequence(view).forEach {
            // A view without a holder gets an empty one attached, so it releases nothing.
            val holder = it.getTag(
                poolingContainerListenerHolderTag
            ) as PoolingContainerListenerHolder?
                ?: PoolingContainerListenerHolder().also { holder ->
                    it.setTag(poolingContainerListenerHolderTag, holder)
                }

            val listeners = holder.listeners
            // Listeners are released in reverse order, last added first.
            for (index in listeners.lastIndex downTo 0) {
                listeners[index].onRelease()
            }
        }
    }


    @JvmField
    val isPoolingContainerTag: Int = R.id.is_pooling_container_tag
}
