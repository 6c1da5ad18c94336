/*
 * Shows the settings menu items in a RecyclerView. Each row binds its item to a data-binding
 * layout, and every view holder gets the shared click listener.
 */
package app.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ProfileDetailBinding
import be.dralera.my.R

class SettingsMenuAdapter : RecyclerView.Adapter<MenuItemViewHolder>() {
    /**
     * Must be set before the first view holder is created, otherwise onCreateViewHolder throws.
     */
    lateinit var onProfileMenuListener: (Int) -> Unit
    /**
     * Callers change this list in place and must then call a notify method.
     */
    val items = mutableListOf<SettingsAndPrivacyMenuItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MenuItemViewHolder(
            DataBindingUtil.inflate<ProfileDetailBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_settings_and_privacy_menu,
                parent,
                false
            ), onProfileMenuListener
        )

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: MenuItemViewHolder, position: Int) {
        holder.binding.setDetailState(items[position])
    }
}
