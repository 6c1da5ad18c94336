/*
 * Binds the show-more row of a filter category. The label is read from a string resource and
 * styled with a colored clickable span plus an underline. A tap on the row asks the callback to
 * expand the category given at construction.
 */
package app.recipes.filter2

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import app.binding.combine.ColoredClickableSpan
import app.localization.SydalioViews
import app.zalvero.detail.ShowMoreItemBinding
import app.recipes.model.RecipesFilterCallback
import app.recipes.model.RecipesFilterCategoryUiModel
import app.recipes.model.RecipesFilterShowMoreUiModel
import be.dralera.synomex.recipes.R
import viewholder.BaseProductViewHolder
import ui.databinding.bindViewModel
import be.dralera.feature.synomex.shopping.BR

internal class ShowMoreViewHolder(
    private val binding: ShowMoreItemBinding,
    private val filterCategory: RecipesFilterCategoryUiModel,
    private val itemContract: RecipesFilterCallback
) : BaseProductViewHolder<RecipesFilterShowMoreUiModel>(binding.root) {

    override fun bind(model: RecipesFilterShowMoreUiModel) {

        binding.bindViewModel(BR.viewModel, model)
        binding.showMore.apply {
            // Link color passed to the clickable span.
            val colorLink = ContextCompat.getColor(binding.showMore.context, R.color.primary_500)

            setOnClickListener { itemContract.onCategoryExpanded(filterCategory) }
            // LinkMovementMethod lets the ClickableSpan inside the text receive touches.
            movementMethod = LinkMovementMethod.getInstance()

            // The label is searched for within itself, so the match starts at index 0 and the span
            // covers the whole label. For a 9-character label, firstIndex is 0 and lastIndex is 9.
            val text = SydalioViews.getString(model.labelResId, context).run {
                val next = SydalioViews.getString(model.labelResId, context)
                val firstIndex = indexOf(next)
                val lastIndex = firstIndex + next.length
                when (firstIndex) {
                    -1 -> this
                    else -> SpannableString(this).apply {
                        set(this, firstIndex, lastIndex, colorLink)
                        set(this, firstIndex, lastIndex)
                    }
                }
            }

            setText(text)
        }
    }

    /**
     * Applies the colored clickable span with INCLUSIVE_EXCLUSIVE, so text inserted at the span's
     * start would join it. The two overloads are told apart by argument count, and both act on the
     * span argument rather than on the receiver.
     */
    private fun SpannableString.set(
        span: SpannableString,
        firstIndex: Int,
        lastIndex: Int,
        color: Int
    ) {
        span.setSpan(
            ColoredClickableSpan(color),
            firstIndex,
            lastIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Underlines the same range, using EXCLUSIVE_EXCLUSIVE so that text inserted at either end
     * stays outside it.
     */
    private fun SpannableString.set(span: SpannableString, firstIndex: Int, lastIndex: Int) {
        span.setSpan(UnderlineSpan(), firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

}
