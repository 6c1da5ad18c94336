/*
 * Checks that an observer can rebuild a ProductCarouselAdapter's list from its notifications
 * alone. A copy is taken after the first submission, and onChanged, onItemRangeChanged and
 * onItemRangeInserted patch it as the adapter reports changes. After a longer list is submitted,
 * the copy is compared with the adapter's list.
 */
package app.home.rows

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Proxy
import listitem.ListItem2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A carousel's list view follows the adapter only through its notifications, so after a longer
 * list is submitted it must hold the same rows as the adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductCarouselAdapterTest {

    /**
     * A minimal ListItem2 keyed by product name; data class equality lets the copy and currentList
     * compare by value.
     */
    private data class Row(override val rowId: String?, override val rowType: Int = 0) : ListItem2

    @Test
    fun aLongerListReachesTheListViewRowForRow() {
        // A dynamic proxy supplies the ProductContract, and every call on it is answered with
        // null.
        val contract = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProductContract::class.java)) { _, _, _ -> null } as ProductContract
        val adapter = ProductCarouselAdapter(contract, 0, emptyMap(), emptyMap(), "", false, 0)
        adapter.submitList(listOf(Row("milk")))
        val shown = adapter.currentList.toMutableList()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                shown.clear()
                shown.addAll(adapter.currentList)
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                // Replaces each changed slot in place, so the copy must already be long enough to
                // hold every reported index.
                for (i in positionStart until positionStart + itemCount) shown[i] = adapter.currentList[i]
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // If juice is reported inserted at 0 and bread at 2, the copy [milk] becomes
                // [juice, milk, bread].
                shown.addAll(positionStart, adapter.currentList.subList(positionStart, positionStart + itemCount))
            }
        })

        // milk keeps its rowId but moves from index 0 to 1, so the copy matches only if the
        // insertions around it are reported correctly.
        adapter.submitList(listOf(Row("juice"), Row("milk"), Row("bread")))

        assertEquals(adapter.currentList, shown)
    }
}
