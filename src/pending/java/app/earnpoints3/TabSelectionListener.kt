package app.earnpoints3

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val viewHolder: TabsViewHolder) : TabLayout.d_2 {
    override fun a(tab: TabLayout.Tab?) {
        // A null tab is reported as 0.
        viewHolder.tabSelectionListener(tab?.d ?: 0)
    }

    override fun b(tab: TabLayout.Tab?) {

    }

    override fun c(tab: TabLayout.Tab?) {

    }
}
