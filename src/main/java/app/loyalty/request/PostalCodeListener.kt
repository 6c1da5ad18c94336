/*
 * On a dropdown position change, selects that country index, then calls onTextSubmitted for the
 * postalCode field.
 */
package app.loyalty.request

class PostalCodeListener(private val fragment: LoyaltyCardFragment) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        with(fragment.viewModel) {
            holder.dropdown().selectIndex(position)
            onTextSubmitted("postalCode")
        }
    }
}
