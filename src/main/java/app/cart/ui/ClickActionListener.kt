/*
 * One click listener that dispatches on kind to one of eight handlers, casting first and second to
 * the types each branch expects. The caller must pair kind with matching argument types, since a
 * mismatch throws ClassCastException only when the view is clicked, not at construction.
 */
package app.cart.ui

import android.view.View
import be.dralera.data.cart.entity.cart.CartSnackbarData
import be.dralera.core.model.dto.home.ibiza.IbizaViewProfileItem
import be.dralera.feature.criteo.data.model.banner.CriteoBannerImage
import criteo.CriteoBannerViewHolder
import app.nutriscore.ui.DisclaimerViewHolder
import nutriscore.NutriScoreDisclaimer
import nutriscore.NutriEnjoyAlternative
import app.nutriscore.ui.EnjoyAlternativeViewHolder
import app.nutriscore.ui.WrongProfileStatusViewHolder
import nutriscore.NutriScoreWrongProfileStatusV2
import ibiza.IbizaProfileViewHolder
import app.voucher.VoucherDetailsViewHolder
import app.charity2.VoucherDetailsDto
import ui.category.CategoryHeaderViewHolder

class ClickActionListener(
    val kind: Int, val first: Any, val second: Any
): View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Runs the snackbar's action before marking snackbarActionClicked on the fragment's
            // view model.
            0 -> {
                val self = first as CartSnackbarData
                self.action.invoke()
                (second as MissingProductsFragment).viewModel.snackbarActionClicked = true
            }
            1 -> {
                val self = first as CriteoBannerViewHolder
                self.contract.onImageClicked(second as CriteoBannerImage)
            }
            2 -> {
                val self = first as DisclaimerViewHolder
                self.contract.showMessage((second as NutriScoreDisclaimer).disclaimerType)
            }
            // Here the roles swap: first is the data and second the view holder.
            3 -> {
                val code = (first as NutriEnjoyAlternative).code
                val self = second as EnjoyAlternativeViewHolder
                // A null code makes the click do nothing.
                if (code != null) {
                    self.onDiscoverItClicked.invoke(code)
                }
            }
            4 -> {
                val self = first as WrongProfileStatusViewHolder
                self.onUpdateProfileClicked.invoke(second as NutriScoreWrongProfileStatusV2)
            }
            5 -> {
                val self = first as IbizaProfileViewHolder
                self.contract.onHeroItemClicked((second as IbizaViewProfileItem).rowId)
            }
            6 -> {
                val self = first as VoucherDetailsViewHolder
                // adapterPosition is read at click time, so it reflects the holder's current
                // position.
                self.voucherDetailsContract.onQuantityChanged(second as VoucherDetailsDto, self.adapterPosition)
            }
            else -> {
                // Any kind outside 0 to 6, negatives included, lands here; first must be a
                // function taking the header's adapter position.
                val self = first as (Int) -> Unit
                self.invoke((second as CategoryHeaderViewHolder).adapterPosition)
            }
        }
    }
}
