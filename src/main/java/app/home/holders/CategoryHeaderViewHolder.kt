/*
 * Binds category header rows and disclaimer rows with a tappable link, choosing the layout branch
 * by a viewType fixed by whichever public constructor built the holder. The TextPairBinding
 * constructor picks a bold span once, and bind then applies it to the category title and shows a
 * pluralised product count beside it. The StringPairListener constructor keeps the listener and
 * TextBaseBinding and hands the holder to the binding. Its bind formats the disclaimer, makes the
 * first occurrence of the clickable text a red bold link, and hides the text view when the result
 * is blank.
 */
package app.home.holders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.MetricAffectingSpan
import android.text.style.StyleSpan
import android.view.View
import ui.databinding.bindHolder
import ui.databinding.bindViewModel
import viewholder.BaseProductViewHolder
import app.localization.SydalioViews
import app.offers.LinkClickableSpan
import app.charity2.OffersProductBottomSection
import app.typography.CustomTypefaceSpan
import ui.binding.TextBaseBinding
import app.ui.binding2.TextPairBinding
import app.ui.binding2.applySpanToPart
import app.cart.gift.HeaderCategoryCart
import app.listeners2.StringPairListener
import androidx.core.content.res.ResourcesCompat
import be.dralera.feature.ibiza.offers_overview.R.color
import be.dralera.feature.ibiza.offers_overview.R.string
import be.dralera.my.R

/**
 * primaryBinding and payload change meaning with viewType: for 0 they hold a TextPairBinding and a
 * MetricAffectingSpan, for 1 a StringPairListener and a TextBaseBinding, and bind casts them to
 * match.
 */
class CategoryHeaderViewHolder private constructor(
    val viewType: Int,
    val primaryBinding: Any,
    itemView: View,
    val payload: Any,
) : BaseProductViewHolder<Any>(itemView) {

    /**
     * The span is built once per holder, not per bind: a resource flag selects the custom title
     * font in bold via CustomTypefaceSpan, otherwise a plain bold StyleSpan on the current font.
     */
    constructor(binding: TextPairBinding) : this(
        viewType = 0,
        primaryBinding = binding,
        itemView = binding.root,
        payload = kotlin.run {
            val context = binding.root.context
            val fontEnabled =
                context.resources.getBoolean(R.bool.item_category_header_use_custom_font_span)
            if (fontEnabled) {
                val typeface =
                    ResourcesCompat.getFont(context, R.font.breve_title_bold)
                CustomTypefaceSpan(Typeface.create(typeface, Typeface.BOLD))
            } else {
                StyleSpan(Typeface.BOLD)
            }
        },
    )

    constructor(
        contract: StringPairListener,
        binding: TextBaseBinding,
    ) : this(
        viewType = 1,
        primaryBinding = contract,
        itemView = binding.root,
        payload = binding,
    ) {
        // Runs after the delegated constructor has set every property, so the binding receives a
        // fully initialised holder.
        binding.bindHolder(60, this)
    }

    override fun bind(model: Any) {
        val payload = payload

        when (viewType) {
            0 -> {
                // A model of any other type throws ClassCastException here; the caller must pair
                // viewType 0 with HeaderCategoryCart items.
                model as HeaderCategoryCart

                val context = itemView.resources
                val amount = model.quantity
                // The quantity both selects the plural form and fills the format argument, so 1
                // and 5 can produce differently worded strings.
                val amountText = SydalioViews.getQuantityString(
                    arrayOf(amount), R.plurals.product_category_title_products_amount_android,
                    amount, context
                )

                val categoryTitle = model.header
                val formattedTitle = SpannableString(categoryTitle)
                val titleStyle: MetricAffectingSpan = payload as MetricAffectingSpan

                // Passing the title as both whole text and part makes the span cover the entire
                // title.
                formattedTitle.applySpanToPart(categoryTitle, categoryTitle, titleStyle)

                (primaryBinding as TextPairBinding).apply {
                    this.secondText.text = formattedTitle
                    this.firstText.text = amountText
                }
            }
            else -> {
                model as OffersProductBottomSection

                val binding = payload as TextBaseBinding
                binding.bindViewModel(114, model)

                val context = itemView.context
                // Without LinkMovementMethod the ClickableSpan set below would draw but never
                // receive taps.
                binding.textView.movementMethod = LinkMovementMethod.getInstance()
                val containedText =
                    SydalioViews.getString(string.points_disclaimer_format, context)
                val linkText = model.clickableText

                // The disclaimer fills the first format slot and the clickable text the second, so
                // the link text ends up inside the final sentence.
                val textWithLink = containedText.format(model.disclaimer, linkText)
                val linkColor = context.getColor(color.red_700)
                val linkIndex = textWithLink.indexOf(linkText)
                val linkTo = linkIndex + linkText.length
                // Example: for "Earn points. Terms" and link "Terms", linkIndex is 13 and linkTo
                // 18, so both spans cover "Terms"; if the link text is not found, the plain
                // formatted string is used without spans.
                val finalText = if (linkIndex != -1) {
                    SpannableString(textWithLink).apply {
                        setSpan(
                            LinkClickableSpan(linkColor, this@CategoryHeaderViewHolder, model),
                            linkIndex,
                            linkTo,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            linkIndex,
                            linkTo,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    textWithLink
                }.also {
                    // A blank formatted result collapses the view with GONE, so it takes no space
                    // in the list.
                    val isVisible = !it.isBlank()
                    binding.textView.visibility = when (isVisible) {
                        true -> View.VISIBLE
                        false -> View.GONE
                    }
                }

                binding.textView.text = finalText
            }
        }
    }
}
