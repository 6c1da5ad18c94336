/*
 * Binds a collected savings card. The title text and its color come from a SavingsCardUiModel, the
 * action button gets the model's button color or a localized default, and a click runs the
 * onClickAction callback. Bit 1 comes from setModel, bit 2 from setOnClickAction and bit 4 from
 * invalidateAll, while bits 8 and 16 are set inside executeBindings to record whether a model was
 * present.
 */
package campaign.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;

import com.airbnb.lottie.LottieAnimationView;

import localization.LocalizedStrings;
import utils.StringUtils;
import listeners.ClickHandler;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.campaign.model.SavingsCardUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VelsaRioCardCollectedBinding extends CardCollectedBindingBase implements ClickHandler.ClickCallback {
    public static final SparseIntArray VIEW_IDS;

    public final ClickHandler mCallback;
    public long mDirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.digital_savings_card_collected_header_description, 3);
        VIEW_IDS.put(R.id.digital_savings_card_collected_header_animation, 4);
        VIEW_IDS.put(R.id.barrier, 5);
        VIEW_IDS.put(R.id.digital_savings_card_collected_divider, 6);
    }

    public VelsaRioCardCollectedBinding(View view, DataBindingComponent bindingComponent) {
        // 7 slots with no included layouts; slots 3 to 6 come from VIEW_IDS.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private VelsaRioCardCollectedBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 4 is the animation, 0 the root layout, 1 the title and 2 the action button.
        super(bindingComponent, view, (LottieAnimationView) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[1], (Button) bindings[2]);

        Barrier barrier = (Barrier) bindings[5];
        View divider = (View) bindings[6];
        TextView headerDescription = (TextView) bindings[3];
        rootLayout.setTag(null);
        titleText.setTag(null);
        actionButton.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result = false;
        // Accepts variable id 220 for the click callback and 114 for the model; any other id
        // returns false.
        if (220 == variableId) {
            setOnClickAction((Function0<Unit>) value);
            result = true;
        } else if (114 == variableId) {
            setModel((SavingsCardUiModel) value);
            result = true;
        }
        return result;
    }

    @Override
    public final void setModel(SavingsCardUiModel model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setOnClickAction(Function0<Unit> action) {
        onClickAction = action;
        synchronized (this) {
            // No block in executeBindings tests bit 2, but onClick reads onClickAction when the
            // click happens, so a new callback takes effect without rebinding views.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(220);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int viewId) {
        // Reads the field at click time; with no callback set, the click is ignored.
        Function0<Unit> action = onClickAction;
        if (action != null) {
            Unit invoke = action.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SavingsCardUiModel model = this.model;

        // Bit 1 or 4, meaning the model changed or a full rebind is running.
        long modelFlags = flags & 5L;
        boolean hasColor = false;
        String colorString = null;
        String title;
        int color;

        if (modelFlags != 0L) {
            if (model != null) {
                title = model.getTitle();
                color = model.getColor();
            } else {
                color = 0;
                title = null;
            }
            // Records whether a model exists as bit 16 (present) or bit 8 (absent), which decides
            // the button color below.
            hasColor = (model != null);
            if (modelFlags != 0L) {
                flags |= hasColor ? 0x10L : 0x8L;
            }
        } else {
            color = 0;
            title = null;
        }

        // Example: on the first pass flags is 4 and the model is null, so title is null, color is
        // 0, bit 8 is set, and color2 stays null until the default color string replaces it.
        String color2 = (flags & 0x10L) != 0L && model != null ? model.getButtonColor() : null;
        long bindFlags = 5L & flags;
        if (bindFlags != 0L) {
            // Without a model the button falls back to the default offer color.
            if (!hasColor) {
                Resources colorRes = actionButton.getResources();
                color2 = LocalizedStrings.getString(R.string.offers_default_button_color, colorRes);
            }
            colorString = color2;
        }

        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
            // The model's int color is applied as given, and 0 is used when there is no model.
            titleText.setTextColor(color);
            StringUtils.setColorFromString(actionButton, colorString);
        }

        // Bit 4 only comes from invalidateAll, so the listener is attached once per full rebind.
        if ((flags & 0x4L) != 0L) {
            actionButton.setOnClickListener(mCallback);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone runs every block of executeBindings, since it falls within both mask 5
            // and the listener check.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int componentId, Object object, int viewId) {
        // No observable fields are registered, so nothing is handled.
        return false;
    }
}
