/*
 * Bare row holder that wraps a view without binding any data.
 */
package app.productdetails

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PlaceholderViewHolder(
        view: View
) : RecyclerView.ViewHolder(view)
