package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Adapter of the app's dropdowns. Each row is the data-binding layout given by [getLayoutId] and
 * is filled through [bindItem]. [mapper] gives the text a picked item leaves in the dropdown field.
 * The filter never drops items, so typing in the field still shows the whole list.
 */
abstract class BindingListAdapter<T, B : ViewDataBinding>(
    val items: MutableList<T>,
    private val mapper: (T) -> Any?,
) : BaseAdapter(), Filterable {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun bindItem(data: T, binding: B)

    /** Replaces the rows with [newItems] and redraws the list. */
    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row keeps its binding on the root view, so it is bound again instead of
        // inflated anew.
        val binding: B = convertView?.let { DataBindingUtil.getBinding<B>(it) }
            ?: DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        bindItem(items[position], binding)
        binding.executePendingBindings()
        return binding.root
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply {
                values = items
                count = items.size
            }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            notifyDataSetChanged()
        }

        @Suppress("UNCHECKED_CAST")
        override fun convertResultToString(resultValue: Any?): CharSequence =
            (resultValue as? T)?.let { mapper(it)?.toString() } ?: ""
    }
}
