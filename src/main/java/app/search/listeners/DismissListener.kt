/*
 * Resets a dropdown after its popup closes, casting target by kind: 0 as a Dropdown, any other
 * value as an AccountFragment, which first defaults its title and then gives its city dropdown the
 * same reset of arrow, hint colour, tint, list and dismiss time.
 */
package app.search.listeners

import android.widget.AutoCompleteTextView
import be.dralera.core.view.Dropdown
import personalinfo2.AccountFragment

class DismissListener(val target: Any, val kind: Int) : AutoCompleteTextView.OnDismissListener {
    override fun onDismiss() {
        when (this.kind) {
            0 -> {
                val dropdown = this.target as Dropdown

                dropdown.animateArrow(false)
                dropdown.updateHintColor()
                dropdown.updateArrowTint()
                dropdown.dismissDropDown()
                dropdown.lastDismissTime = System.currentTimeMillis()
            }
            else -> {
                val fragment = this.target as AccountFragment
                // Without a chosen title, the first available one is selected.
                if (fragment.viewModel.holder.title.valueLiveData.value?.value.isNullOrEmpty()) {
                    // A null items value sets the title to null, and an empty list makes first()
                    // throw NoSuchElementException.
                    fragment.viewModel.holder.title.valueLiveData.value =
                        fragment.viewModel.holder.title.items.value?.first()
                    // Validation follows the assignment so it sees the defaulted title.
                    fragment.viewModel.validateField("titleCode")
                }
                fragment.binding.cityDropdown.clearFocus()
                val dropdown = fragment.binding.cityDropdown
                dropdown.animateArrow(false)
                dropdown.updateHintColor()
                dropdown.updateArrowTint()
                dropdown.dismissDropDown()
                dropdown.lastDismissTime = System.currentTimeMillis()
            }
        }
    }
}
