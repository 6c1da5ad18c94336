/*
 * Holds an ImageFrameBinding so an adapter can reach its views directly.
 */
package app.productdetails

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ImageFrameBinding

class BindingViewHolder(val binding: ImageFrameBinding) :
    RecyclerView.ViewHolder(binding.root)
