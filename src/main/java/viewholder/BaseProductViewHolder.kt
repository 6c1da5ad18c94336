/*
 * Base row holder requiring subclasses to bind a model of type M.
 */
package viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseProductViewHolder<M>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(model: M)
}
