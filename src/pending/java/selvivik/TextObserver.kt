/*
 * Writes each emitted string into the fragment's toolbar title.
 */
package selvivik

class TextObserver(private val fragment: RelatedProductsFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.binding.toolbarTitle.text = title
    }
}
