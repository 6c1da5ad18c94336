/*
 * Fills one savings row from a SavingsCategoryItem: the icon tint and title colour come from hex
 * fields of the item, the amount area shows either the amount or a members-only text, and the
 * question icon appears only for the other-category item when showFlag is set.
 */
package savings2

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import viewholder.BaseProductViewHolder
import app.binding.SavingsItemBinding
import app.localization.SydalioViews
import app.ui.holders.ActionClickListener
import be.dralera.feature.ibiza.savings.R
import savings.SavingsCategoryItem
import java.util.Locale

class SavingsViewHolder(
    val binding: SavingsItemBinding,
    var membersOnly: Boolean,
    var showFlag: Boolean
) : BaseProductViewHolder<SavingsCategoryItem>(binding.root) {

    val context = binding.root.context

    override fun bind(model: SavingsCategoryItem) {
        model.let { innerItem ->
            binding.item = innerItem

            // iconBackground is expected without a leading '#', so FF8800 becomes #FF8800. A value
            // that cannot be parsed makes Color.parseColor throw IllegalArgumentException.
            binding.savingsIcon.background.setTint(Color.parseColor("#${innerItem.iconBackground}"))

            // reqLanguage is always "ro", so isBelgian is false and the title colour is applied on
            // every bind.
            val reqLanguage = "ro".lowercase(Locale.ROOT)
            val isBelgian = "be" == reqLanguage
            binding.titleText
                .apply {
                    if (!isBelgian) {
                        setTextColor(Color.parseColor("#${innerItem.titleColor}"))
                    }
                }
                .text = innerItem.categoryInfoText

            binding.amountText.apply {
                // Both branches set the text and the colour, so a recycled row never keeps the
                // previous item's values.
                if (membersOnly) {
                    SydalioViews.setText(R.string.ibiza_savings_members_only_text, this)
                    setTextColor(ContextCompat.getColor(this@SavingsViewHolder.context, R.color.neutrals_500))
                } else {
                    text = innerItem.amountFormatted
                    setTextColor(ContextCompat.getColor(this@SavingsViewHolder.context, R.color.black))
                }
            }

            binding.questionImage.apply {
                visibility = if (innerItem.isOtherCategory && showFlag) View.VISIBLE else View.GONE
                // The click listener is attached even when the icon is hidden.
                setOnClickListener(ActionClickListener(5, innerItem, binding))
            }
        }
    }

    companion object {
        const val defaultPosition = 0
    }
}
