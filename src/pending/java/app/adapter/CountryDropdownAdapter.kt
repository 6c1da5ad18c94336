package app.adapter

import app.binding2.LabelBinding
import be.dralera.core.module.R
import country.Country2

/**
 * Dropdown of countries; a picked row leaves the country name in the field. Callers start it
 * without rows (null) and fill it through setItems once the country list arrives.
 */
class CountryDropdownAdapter(items: MutableList<Country2>? = null) :
    BindingListAdapter<Country2, LabelBinding>(items ?: ArrayList(), Country2::name) {
    override fun getLayoutId() = R.layout.item_country_dropdown

    override fun bindItem(data: Country2, binding: LabelBinding) {
        binding.setLabel(data)
    }
}
