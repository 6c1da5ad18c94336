package app.coupon.book2

import androidx.recyclerview.widget.RecyclerView
import app.coupon.binding.TwoTextBinding

/**
 * Holds the two-text binding that DrariVioAdapter fills for each row.
 */
internal class ActionViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
