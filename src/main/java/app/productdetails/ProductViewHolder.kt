/*
 * Row holder whose plain text binding stays visible within the module so callers can fill it.
 */
package app.productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.PlainTextBinding

class ProductViewHolder(internal val binding: PlainTextBinding) :
    RecyclerView.ViewHolder(binding.root)
