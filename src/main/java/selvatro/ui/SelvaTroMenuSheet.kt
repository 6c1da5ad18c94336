package selvatro.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import app.databinding.items.BottomSheetSelvaTroMenuBinding
import be.dralera.feature.synomex.shopping.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The edit menu of a meal shopping list (`bottom_sheet_shopping_list_detail_menu`), which the list
 * screen's edit item opens through its navigation: rename the list, uncheck all its products,
 * empty it, refresh it, or close the menu. Each row closes the sheet and hands its action to the
 * view model of the list screen that shows the list.
 */
class SelvaTroMenuSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: BottomSheetSelvaTroMenuBinding =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_list_detail_menu, container, false)
        // The sheet is shown on the stack that shows the list, so the list's screen is beside it.
        val listId = requireArguments().getString(KEY_LIST_ID)
        val list = parentFragmentManager.fragments.filterIsInstance<SelvaTroFragment>()
            .last { it.detailViewModel.getShoppingListId() == listId }
        binding.renameList.setOnClickListener {
            dismiss()
            list.detailViewModel.renameList()
        }
        binding.uncheckAll.setOnClickListener {
            dismiss()
            list.detailViewModel.uncheckAllProducts()
        }
        binding.eraseList.setOnClickListener(DismissAndClearAction(this, list))
        binding.syncList.setOnClickListener(DismissAndSyncAction(this, list))
        binding.close.setOnClickListener(DismissSheetAction(this))
        return binding.root
    }

    companion object {
        private const val KEY_LIST_ID = "key_shopping_list_id"

        /** The menu of the shopping list with this id. */
        fun forList(listId: String) = SelvaTroMenuSheet().apply { arguments = bundleOf(KEY_LIST_ID to listId) }
    }
}
