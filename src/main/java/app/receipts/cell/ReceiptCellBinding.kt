/*
 * Binds a DigitalReceipt to the views of a receipt list cell. setViewModel stores the receipt,
 * raises dirty bit 1 and asks for a rebind. executeBindings takes and clears the dirty flags under
 * a lock, derives texts, visibilities and a margin from the receipt, then writes them into the
 * views. dirtyFlags is the state these methods share, always touched inside synchronized(this)
 * here. invalidateAll raises bit 2 so a full pass runs without a new receipt.
 */
package app.receipts.cell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.adapters.TextViewBindingAdapter
import app.localization.SydalioViews
import app.receipts2.DigitalReceipt
import app.ui.binding2.setLeftMarginDp
import be.dralera.feature.digital.receipts.R
import java.util.Locale

/**
 * Passes every view unchanged to ReceiptDetailBinding, which holds the view fields and the
 * viewModel property read below.
 */
class ReceiptCellBinding(
    bindingComponent: Any?,
    root: View,
    layout: ConstraintLayout,
    titleLabel: TextView,
    subtitleLabel: TextView,
    iconImage: ImageView,
    amountLabel: TextView,
    chevronImage: ImageView,
    dateLabel: TextView,
    storeNameLabel: TextView,
) : ReceiptDetailBinding(
    bindingComponent,
    root,
    layout,
    titleLabel,
    subtitleLabel,
    iconImage,
    amountLabel,
    chevronImage,
    dateLabel,
    storeNameLabel,
) {

    /**
     * Bit 1 marks a new receipt and bit 2 marks invalidate-all; any bit inside mask 3 makes the
     * next pass write the views.
     */
    var dirtyFlags: Long = 0L

    /**
     * Only variable id 98 is consumed, and its value must be a DigitalReceipt or null, or the cast
     * throws; false tells the caller any other id was not handled.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when {
            98 == variableId -> {
                setViewModel(value as DigitalReceipt?)
                true
            }
            else -> false
        }
    }

    /**
     * The receipt is stored before the flag is raised, so a pass triggered by that flag reads the
     * new receipt; 98 is the same id setVariable accepts.
     */
    override fun setViewModel(digitalReceipt: DigitalReceipt?) {
        this@ReceiptCellBinding.viewModel = digitalReceipt
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(98)
        requestRebind()
    }

    override fun executeBindings() {
        var dataOuter = 0L
        // Copying and clearing in one locked step means a change made during this pass raises a
        // flag again and gets its own pass.
        synchronized(this) {
            dataOuter = dirtyFlags
            dirtyFlags = 0
        }
        val viewModel = this@ReceiptCellBinding.viewModel
        var viewModelFormattedAmount: String? = null
        var viewModelStoreName: String? = null
        var viewModelPosFormattedDate: String? = null
        var textDateLabel1String: String? = null
        var textAmountLabel2String: String? = null
        var iconImageVisibility = 0
        var dateLabelVisibility = 0
        var f1 = 0f
        // Mask 3 covers bits 1 and 2; with flags 0 this block and all view writes below are
        // skipped.
        val dataDirtyFlagsAndLonglong3 = dataOuter and 3L.toLong()
        val dataDirtyFlagsAndLonglong3NotEqualsLongLong0 = dataDirtyFlagsAndLonglong3 != 0L.toLong()
        if (dataDirtyFlagsAndLonglong3NotEqualsLongLong0) {
            var viewModelTotalPointsAmount: Double? = null
            var viewModelTotalSavingsAmount: Double? = null
            var viewModelTotalSavingsAmountFormatted: String? = null
            var viewModelTotalPointsAmountFormatted: String? = null
            // With a null receipt every value stays null and both amounts fall back to 0.0, which
            // hides the icon, amount, chevron and date label.
            if (viewModel != null) {
                viewModelTotalPointsAmount = viewModel.totalPointsAmount
                viewModelFormattedAmount = viewModel.formattedAmount
                viewModelStoreName = viewModel.storeName
                viewModelTotalSavingsAmount = viewModel.totalSavingsAmount
                viewModelTotalSavingsAmountFormatted = viewModel.totalSavingsAmountFormatted
                viewModelTotalPointsAmountFormatted = viewModel.totalPointsAmountFormatted
                viewModelPosFormattedDate = viewModel.posFormattedDate
            }
            val viewModelPoints = viewModelTotalPointsAmount ?: 0.0
            val viewModelTotalSavingsAmount100 = viewModelTotalSavingsAmount ?: 0.0

            // The saved text is built even when savings are zero; in that case the label is hidden
            // rather than emptied.
            textDateLabel1String = String.format(
                SydalioViews.getString(
                    R.string.digital_receipts_cell_saved_format,
                    dateLabel.resources
                ),
                viewModelTotalSavingsAmountFormatted
            )
            textAmountLabel2String = String.format(
                SydalioViews.getString(
                    R.string.digital_receipts_cell_points_format,
                    amountLabel.resources
                ),
                viewModelTotalPointsAmountFormatted
            )
            val viewModelPointsGT0DoubleInt0Boolean: Boolean = viewModelPoints > 0.0
            val viewModelTotalSavingsAmount100GT0DoubleInt0Boolean: Boolean = viewModelTotalSavingsAmount100 > 0.0
            // Adding bits 4 to 128 leaves the mask-3 result unchanged, so the following mask check
            // passes whenever this block runs.
            if (dataDirtyFlagsAndLonglong3NotEqualsLongLong0) {
                if (viewModelPointsGT0DoubleInt0Boolean) {
                    dataOuter = dataOuter or 8L or 128L
                } else {
                    dataOuter = dataOuter or 4L or 64L
                }
            }
            val dataDirtyFlagsAndLonglong31 = dataOuter and 3L.toLong()
            val dataDirtyFlagsAndLonglong31NotEqualsLongLong0 = dataDirtyFlagsAndLonglong31 != 0L.toLong()
            if (dataDirtyFlagsAndLonglong31NotEqualsLongLong0) {
                if (viewModelTotalSavingsAmount100GT0DoubleInt0Boolean) {
                    dataOuter = dataOuter or 32L
                } else {
                    dataOuter = dataOuter or 16L
                }
            }
            // Points drive both the icon and the amount label, e.g. totalPointsAmount 0.0 or null
            // gives GONE for both.
            iconImageVisibility =
                if (viewModelPointsGT0DoubleInt0Boolean) android.view.View.VISIBLE else android.view.View.GONE
            // The chevron's left margin is the medium dimension when points show, otherwise the
            // empty_size dimension.
            f1 = if (viewModelPointsGT0DoubleInt0Boolean) {
                chevronImage.resources.getDimension(R.dimen.medium)
            } else {
                chevronImage.resources.getDimension(R.dimen.empty_size)
            }
            // Savings drive the chevron and date label; the date label carries the saved text
            // while the actual date goes to subtitleLabel.
            dateLabelVisibility =
                if (viewModelTotalSavingsAmount100GT0DoubleInt0Boolean) android.view.View.VISIBLE else android.view.View.GONE
        }
        // Same condition as the block above, so the views are written only in a pass that computed
        // their values.
        if ((dataOuter and 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleLabel, viewModelFormattedAmount)

            // Shows the date with its first character in title case
            if (viewModelPosFormattedDate != null) {
                // A null date leaves the previous subtitle untouched; otherwise e.g. "monday 3"
                // becomes "Monday 3".
                this.subtitleLabel.text = viewModelPosFormattedDate.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }

            this.iconImage
             .setVisibility(iconImageVisibility)

            // The amount label shows the points text, whereas formattedAmount goes to titleLabel.
            TextViewBindingAdapter.setText(this.amountLabel, textAmountLabel2String)

            this.amountLabel
             .setVisibility(iconImageVisibility)

            this.chevronImage.setLeftMarginDp(f1)

            this.chevronImage
             .setVisibility(dateLabelVisibility)

            TextViewBindingAdapter.setText(this.dateLabel, textDateLabel1String)

            this.dateLabel
             .setVisibility(dateLabelVisibility)

            TextViewBindingAdapter.setText(this.storeNameLabel, viewModelStoreName)
        }
    }

    /**
     * Any nonzero flag counts as pending, including bit 2 from invalidateAll.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Assigning 2 replaces a pending bit 1, but both lie in mask 3, so the next pass still writes
     * every view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, inputViewModel: Any?, fieldId: Int): Boolean {
        return false
    }

}
