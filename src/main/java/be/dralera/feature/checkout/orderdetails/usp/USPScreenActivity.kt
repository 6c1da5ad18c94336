/*
 * Shows three delivery-option cards, each with a message list built from a localized string split
 * on newlines. Boolean intent extras decide which cards are visible, and an int extra sets the
 * preselected mode. UspViewModel's currentMode and previousMode LiveData restyle the cards: the
 * card matching currentMode gets colorPrimary with the USP stroke width, and the card matching
 * previousMode returns to neutrals_400 with the normal border width. Back presses and the result
 * for request code 991 are routed through the view model's navigation calls. currentMode is
 * written before its observer is attached, so that observer still receives the preselected value
 * once the activity starts.
 */
package be.dralera.feature.checkout.orderdetails.usp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import android.view.View

import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.analytics.events7.TrackedEventPreset
import app.ui.base.ActionClickListener
import app.ui.base.BaseActivity
import be.dralera.my.R
import androidx.core.content.ContextCompat
import app.ui.binding2.DualCardBinding
import app.campaign.details.ViewClickListener
import app.binding.combine.observeNonNull
import app.localization.SydalioViews
import app.usp.MessageAdapter
import app.usp.SwitchToModeOneAction
import app.usp.SwitchToModeTwoAction
import app.usp.SwitchToModeZeroAction
import app.usp.UspClickListener
import app.usp.UspViewModel
import utils.StringUtils

import com.google.android.material.card.MaterialCardView

class USPScreenActivity : BaseActivity() {

    internal lateinit var binding: DualCardBinding

    /**
     * Lazy, so viewModelFactory must already be set when observeViewModel first reads this in
     * onCreate; ViewModelProvider hands back the same instance across configuration changes.
     */
    internal val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(UspViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_usp_screen)
        binding.setLifecycleOwner(this)
        observeViewModel(viewModel)

        // One variable is reused for each extra key read below.
        var paramName = "be.dralera.debug.from.order.details.screen"

        // Defaults to false when the extra is absent, and onBackPressed decides what to do based
        // on it.
        viewModel.hasPendingChange = intent.getBooleanExtra(paramName, false)

        // The toolbar is nullable in the binding, so the title, up arrow and navigation listener
        // are set only when the layout has one.
        binding.toolbar?.let {
            SydalioViews.applyToolbarLabel(this, it)
            supportActionBar?.apply {
                setTitle(SydalioViews.getString(R.string.usp_screen_title, this@USPScreenActivity))
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.icon_medium_ic_m_back_direction_arrow)
                it.setNavigationOnClickListener(UspClickListener(this@USPScreenActivity, 0))
            }
        }

        // secondList gets the fast-delivery text, thirdList gets next-day and firstList gets
        // collect, so the list names do not follow the order of the cards.
        MessageAdapter(SwitchToModeZeroAction(this)).also { adapter ->
            binding.secondList.setAdapter(adapter)
            // An empty string becomes null through takeIf, so submitList(null) leaves the list
            // empty; otherwise "A\nB" becomes the two items "A" and "B".
            adapter.submitList(SydalioViews.getString(R.string.usp_screen_fast_delivery_message, this)
                    .takeIf { StringUtils.isNotEmpty(it) }
                    ?.split("\n"))
        }

        MessageAdapter(SwitchToModeOneAction(this)).also { adapter ->
            binding.thirdList.setAdapter(adapter)
            adapter.submitList(SydalioViews.getString(R.string.usp_screen_next_day_delivery_message, this)
                    .takeIf { StringUtils.isNotEmpty(it) }
                    ?.split("\n"))
        }

        MessageAdapter(SwitchToModeTwoAction(this)).also { adapter ->
            binding.firstList.setAdapter(adapter)
            adapter.submitList(SydalioViews.getString(R.string.usp_screen_collect_delivery_message, this)
                    .takeIf { StringUtils.isNotEmpty(it) }
                    ?.split("\n"))
        }

        paramName = "be.dralera.debug.usp.fast.delivery"

        // Each card stays hidden unless its extra is explicitly true.
        binding.fdCard.isVisible = intent.getBooleanExtra(paramName, false)

        paramName = "be.dralera.debug.usp.next.day.delivery"

        binding.ndCard.isVisible = intent.getBooleanExtra(paramName, false)

        paramName = "be.dralera.debug.usp.collect.delivery"

        binding.collectCard.isVisible = intent.getBooleanExtra(paramName, false)

        binding.fdCard.setOnClickListener(ActionClickListener(this, 11))
        binding.ndCard.setOnClickListener(ViewClickListener(this, 5))
        binding.collectCard.setOnClickListener(UspClickListener(this, 1))

        viewModel.analyticsTracker.track(TrackedEventPreset(6), null)

        paramName = "be.dralera.debug.preselected.delivery.type"

        // The default 3 matches none of the branches below, so without the extra no card is
        // highlighted at first.
        viewModel.currentMode.value = intent.getIntExtra(paramName, 3)

        // The card for the new mode is highlighted, with values 0, 1 and 2 mapping to the fd, nd
        // and collect cards; any other value changes nothing.
        viewModel.currentMode.observeNonNull(this) {
            when (it) {
                0 -> applyCardStyle(binding.fdCard, R.color.colorPrimary, R.dimen.usp_card_stroke_width)
                1 -> applyCardStyle(binding.ndCard, R.color.colorPrimary, R.dimen.usp_card_stroke_width)
                2 -> applyCardStyle(binding.collectCard, R.color.colorPrimary, R.dimen.usp_card_stroke_width)
            }
        }

        // The card for the mode being left goes back to the neutral stroke, so only one card keeps
        // the highlight when the two observers run in turn.
        viewModel.previousMode.observeNonNull(this) {
            when (it) {
                0 -> applyCardStyle(binding.fdCard, R.color.neutrals_400, R.dimen.card_view_border_width)
                1 -> applyCardStyle(binding.ndCard, R.color.neutrals_400, R.dimen.card_view_border_width)
                2 -> applyCardStyle(binding.collectCard, R.color.neutrals_400, R.dimen.card_view_border_width)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 991 with RESULT_OK is handled here, and a null intent then does nothing; if
        // the extra is true the current page is reopened, otherwise returnWithData(false) is
        // called. Every other combination goes to the base class.
        if (requestCode == 991 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val key = "be.dralera.debug.navigator.extra.data.key"
                if (data.getBooleanExtra(key, false)) {
                    viewModel.navigateToCurrentPage()
                } else {
                    viewModel.uspNavigation.returnWithData(false)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // With hasPendingChange true the default back behaviour runs; with it false the view model
        // returns with false instead.
        if (viewModel.hasPendingChange) super.onBackPressed() else viewModel.uspNavigation.returnWithData(false)
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        SydalioViews.init(context)
        return super.onCreateView(name, context, attrs)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(SydalioViews.wrapContext(newBase))
    }

    /**
     * color and stroke are resource IDs resolved against the card, and invalidateAll makes the
     * binding re-evaluate all of its expressions afterwards.
     */
    private fun applyCardStyle(card: MaterialCardView, color: Int, stroke: Int) {
        card.strokeColor = ContextCompat.getColor(card.getContext(), color)
        card.strokeWidth = card.getResources().getDimensionPixelSize(stroke)
        binding.invalidateAll()
    }
}
