package app.adapter

import app.binding2.LabelBinding
import be.dralera.core.module.R
import country.Country2

/**
 * Dropdown of countries; a picked row leaves the country name in the field. It starts empty and
 * is filled through setItems once the country list arrives.
 */
class CountryDropdownAdapter :
    BindingListAdapter<Country2, LabelBinding>(ArrayList(), Country2::name) {
    override fun getLayoutId() = R.layout.item_country_dropdown

    override fun bindItem(data: Country2, binding: LabelBinding) {
        binding.setLabel(data)
    }
}
