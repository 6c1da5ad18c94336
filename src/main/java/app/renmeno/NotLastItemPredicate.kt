package app.renmeno

import androidx.recyclerview.widget.RecyclerView

// Draws the divider for every item except the last one of the adapter.
class NotLastItemPredicate(
        private val fragment: RenmeNoFragment,
        private val view: RecyclerView,
    ) : (Int, Int?, Int?) -> Boolean {
        /**
         * With no adapter attached the divider is drawn. The first and second arguments are
         * ignored.
         */
        override fun invoke(
            position: Int,
            first: Int?,
            second: Int?
        ): Boolean = this.view.adapter?.let { position != it.itemCount - 1 } ?: true
    }
