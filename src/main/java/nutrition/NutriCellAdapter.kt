/*
 * RecyclerView adapter over a mutable NutriCell list with a single view type: the supplied factory
 * builds every holder, and each bind passes the cell at that position.
 */
package nutrition

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import be.dralera.core.model.dto.productdetails.NutriCell
import viewholder.BaseProductViewHolder

class NutriCellAdapter(
    private val viewHolderFactory: (ViewGroup) -> BaseProductViewHolder<NutriCell>
) : RecyclerView.Adapter<BaseProductViewHolder<NutriCell>>() {
    /**
     * Callers replace these items directly, so they must notify the adapter themselves afterwards.
     */
    val items: MutableList<NutriCell> = ArrayList<NutriCell>(0)

    public override fun getItemCount(): Int {
        return items.size
    }

    public override fun onBindViewHolder(holder: BaseProductViewHolder<NutriCell>, i: Int) {
        holder.bind(items.get(i))
    }

    public override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseProductViewHolder<NutriCell> {
        return viewHolderFactory(parent)
    }
}
