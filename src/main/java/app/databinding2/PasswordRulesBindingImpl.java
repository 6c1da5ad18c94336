/*
 * Shows one PasswordRule as a text message and a status icon that is visible only when the rule
 * passed. Changes go into pendingFlags: bit 1 is set when setRule runs and bit 2 comes from
 * invalidateAll. requestRebind later leads to executeBindings, which takes and clears the flags
 * under the lock and updates both views. Nothing observable is tracked, so the row refreshes only
 * when a rule is set or everything is invalidated.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R.id;


import be.dralera.core.model.reference.PasswordRule;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PasswordRulesBindingImpl extends PasswordRulesBinding {
    public long pendingFlags;
    public final TextView messageText;

    public PasswordRulesBindingImpl(View v, DataBindingComponent component) {
        // mapBindings collects the 3 tagged views of the row into an array in the order container,
        // icon, message, which the private constructor then unpacks.
        this(component, v, ViewDataBinding.mapBindings(component, v, 3, null, null));
    }

    private PasswordRulesBindingImpl(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, (LinearLayout) bindings[0], (ImageView) bindings[1]);
        // -1 sets every bit, so the row counts as pending until its first bind.
        this.pendingFlags = -1L;

        // The layout tags were only needed by mapBindings, so they are cleared once the views are
        // mapped.
        this.rulesContainer.setTag(null);
        this.statusIcon.setTag(null);
        messageText = (TextView) bindings[2];
        this.messageText.setTag(null);

        // Storing the binding on the root view under the data binding id lets the library find
        // this binding again from that view.
        v.setTag(id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        PasswordRule rule;
        boolean passed;
        String message;
        long flags;

        synchronized (this) {
            // Reading and clearing in one locked step means a setRule racing with this bind sets
            // its bit again and causes another pass instead of being lost.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        message = null;

        rule = this.rule;
        if ((flags & 3) != 0) {
            // A null rule counts as not passed and leaves message null, so the icon is hidden and
            // the text is cleared.
            passed = rule != null ? rule.getPassed() : false;

            if ((flags & 3) != 0) {
                flags |= passed ? 8 : 4;
            }

            if (rule != null) {
                message = rule.getRule();
            }

        } else {
            passed = false;
        }

        if ((flags & 3) != 0) {
            // 0 and 4 are View.VISIBLE and View.INVISIBLE. A rule whose passed is true shows the
            // icon; otherwise the icon is hidden but still takes up its space.
            this.statusIcon.setVisibility(passed ?  DEFAULT_INDEX : 4);
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int propertyId, Object value) {
        boolean handled = true;
        // 178 is the binding id of the rule variable.
        if (178 == propertyId) {
            // Only id 178 is accepted; any other id is left unhandled and reported as false.
            setRule((PasswordRule) value);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override // PasswordRulesBinding
    public void setRule(PasswordRule rule) {
        this.rule = rule;

        synchronized (this) {
            // Bit 1 marks the rule as changed; executeBindings tests it together with the
            // invalidateAll bit through mask 3.
            pendingFlags |= 1;
        }

        notifyPropertyChanged(178);
        requestRebind();
    }
}
