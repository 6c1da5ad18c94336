/*
 * Shows one password rule as text with an icon that appears only when the rule has passed, and
 * colors the text by the same result. setRule stores the rule and sets bit 1, and invalidateAll
 * sets bit 2. executeBindings clears the flags and updates the icon and text when either bit is
 * set.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.reference.PasswordRule;
import be.dralera.core.module.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RuleItemBinding extends RuleLayoutBinding {
    public final TextView messageText;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public RuleItemBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private RuleItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slot 0 is the RelativeLayout root, slot 1 the message text and slot 2 the icon, so the
        // casts take the slots out of order.
        super(dataBindingComponent, view, (RelativeLayout) bindings[0], (ImageView) bindings[2]);
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only id 178 is accepted and other ids return false; a value that is not a PasswordRule
     * throws ClassCastException.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (178 == variableId) {
            setRule((PasswordRule) variable);
            return true;
        }
        return false;
    }

    /**
     * Assigns the rule before setting bit 1, so the pass that clears the bit reads it.
     */
    @Override // app.binding2.RuleLayoutBinding
    public final void setRule(PasswordRule passwordRule) {
        this.rule = passwordRule;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        String ruleText = null;
        boolean passed;
        // Stays 0 (VISIBLE) for a passed rule and is set to 4 below otherwise.
        int iconVisibility = 0;
        int textColor;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PasswordRule passwordRule = this.rule;
        long ruleChanged = 3 & dirty;
        if (ruleChanged != 0) {
            // A null rule is treated as failed, with null text.
            if (passwordRule != null) {
                passed = passwordRule.getPassed();
                ruleText = passwordRule.getRule();
            } else {
                ruleText = null;
                passed = false;
            }
            if (ruleChanged != 0) {
                dirty |= passed ? 40 : 20;
            }
            // Uses INVISIBLE (4) rather than GONE, which keeps the icon's space, so the text does
            // not shift when the rule starts passing.
            if (!passed) {
                iconVisibility = 4;
            }
            // Example: passed=true picks the valid text color and shows the icon, while
            // passed=false picks the default color and hides it.
            textColor = getColorFromResource(this.messageText,
                    passed ? R.color.tooltip_valid_text_color : R.color.tooltip_default_text_color);
        } else {
            textColor = 0;
        }
        if ((dirty & 3) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.messageText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.messageText, ruleText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
