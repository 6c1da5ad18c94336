/*
 * Sets each received list as the view model's bottom menu items value.
 */
package home3

class ListValueSetter(private val viewModel: HomeViewModel) : Function1<List<Any>, Unit> {
    override fun invoke(list: List<Any>) {
        viewModel.bottomMenuItems.setValue(list)
    }
}
