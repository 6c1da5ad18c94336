/*
 * Holds the row's data binding, so onBindViewHolder can set the item and click listener on it.
 */
package app.account.menu

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ItemMyAccountMenuBinding

class MyAccountMenuViewHolder(val binding: ItemMyAccountMenuBinding) :
    RecyclerView.ViewHolder(binding.root)
