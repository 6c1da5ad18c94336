/*
 * Holds a carousel's product state, title, name and page count, and serves as a property delegate
 * so another object's Int property reads and writes totalPages here.
 */
package be.dralera.core.model.dto.home.components

import be.dralera.my.R
import kotlin.reflect.KProperty
import listitem.ListItem2
import ui.state.UIState as UiState

data class CarouselComponent(
    val id: String,
    var products: UiState<ListItem2>,
    val title: String,
    val name: String,
    var totalPages: Int = 0,
    val showTitle: Boolean,
    val backgroundColorRes: Int = R.color.default_background_color,
) {
    // Lets other components delegate their page count to this carousel.
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): Int = totalPages

    /**
     * A write through the delegate changes this instance, so every holder of it sees the new
     * count.
     */
    operator fun setValue(thisRef: Any?, prop: KProperty<*>, totalPages: Int) {
        this.totalPages = totalPages
    }
}
