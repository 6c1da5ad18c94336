/*
 * Shows one password rule as message text beside an icon whose opacity reflects whether the rule
 * passed. The rule is stored in an untyped base class field and cast back on each binding pass.
 * setVariable marks bit 1 and invalidateAll marks bit 2, and executeBindings applies the rule when
 * either bit is set.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.reference.PasswordRule;
import be.dralera.core.module.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PasswordRuleBinding extends TwoViewBinding {
    public final TextView messageText;
    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1;

    public PasswordRuleBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    /**
     * Slot 0 is the root layout (the base firstView), slot 1 the icon (secondView) and slot 2 the
     * message text.
     */
    private PasswordRuleBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        ((LinearLayout) this.firstView).setTag(null);
        ((ImageView) this.secondView).setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the field directly rather than through a setter. Only id 178 is accepted, and a value
     * that is not a PasswordRule throws ClassCastException here rather than at binding time.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (178 == variableId) {
            this.rule = (PasswordRule) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(178);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String ruleText;
        boolean passed;
        int textColor;
        float alpha;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PasswordRule passwordRule = (PasswordRule) this.rule;
        long ruleChanged = dirty & 3;
        if (ruleChanged != 0) {
            // A null rule counts as not passed and has no text.
            if (passwordRule != null) {
                ruleText = passwordRule.getRule();
                passed = passwordRule.getPassed();
            } else {
                ruleText = null;
                passed = false;
            }
            if (ruleChanged != 0) {
                dirty |= passed ? 40 : 20;
            }
            // Example: a passed rule keeps the icon fully opaque at 1.0, while a failing or null
            // rule dims it to 0.3.
            if (passed) {
                alpha = 1.0f;
            } else {
                alpha = 0.3f;
            }
            // The same color resource is used whether or not the rule passed.
            textColor = getColorFromResource(this.messageText, R.color.tooltip_text_color_new);
        } else {
            ruleText = null;
            textColor = 0;
            alpha = 0.0f;
        }
        // View.setAlpha exists only from API level 11, hence the SDK check.
        if ((dirty & 3) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.secondView.setAlpha(alpha);
        }
        if ((dirty & 3) != 0) {
            this.messageText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.messageText, ruleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
