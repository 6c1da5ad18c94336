/*
 * Item delegate that inflates one row per language and marks the row whose item equals
 * selectedLanguage; each view holder is given the view model as its LanguageSelectListener.
 */
package language

import delegates.BaseItemDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import be.dralera.core.model.reference.Language
import be.dralera.my.R
import app.ui.binding2.LanguageSelectorBinding
import listitem.ListItem2 as ListItem
import viewholder.BaseProductViewHolder

class LanguageListAdapter(selectLanguageContract: SelectLanguageBaseViewModel) :
    BaseItemDelegate<ListItem, BaseProductViewHolder<*>>(154789) {

    /**
     * Compared by equality with each bound item, so null leaves every row unmarked; changing it
     * affects only rows bound afterwards.
     */
    var selectedLanguage: Language? = null
    val selectLanguageContract: LanguageSelectListener = selectLanguageContract

    override fun createViewHolder(parent: ViewGroup, mainList: ArrayList<*>): BaseProductViewHolder<*> {
        // attachToRoot is false because the parent adds the row view itself.
        val binding = DataBindingUtil.inflate<LanguageSelectorBinding>(
            LayoutInflater.from(parent.context), R.layout.item_language_menu, parent, false, null
        )

        return LanguageViewHolder(binding, selectLanguageContract)
    }

    override fun bindViewHolder(baseBindingModel: ListItem, holder: BaseProductViewHolder<*>) {
        (holder as LanguageViewHolder).binding.run {
            // Sets binding variable 182 to whether this row is the selected language; the casts
            // throw ClassCastException for any other holder or item type.
            setVariable(182, selectedLanguage == (baseBindingModel as Language))
        }
    }
}
