/*
 * Plain RecyclerView holder that only wraps its item view.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
