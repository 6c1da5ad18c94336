/*
 * Binds title dropdown rows. It starts from an empty list with ItemDataExtractor, inflates one
 * layout for every row and sets each TitleItem2 as that row's text model.
 */
package app.adapter

import androidx.databinding.ViewDataBinding

import be.dralera.core.module.R

import app.binding2.ItemTitleDropdownBinding

import parcel.title.TitleItem2

class TitleDropdownDelegate(
    data: Any? = null,
) : BindingListAdapter<Any, ViewDataBinding>(ArrayList<Any>(), ItemDataExtractor) {
    override fun getLayoutId(): Int = R.layout.item_title_dropdown

    override fun bindItem(item: Any, binding: ViewDataBinding) {
        (binding as ItemTitleDropdownBinding).setTextModel(item as TitleItem2)
    }
}
