/*
 * Binds one environment-config row: a title built from the config's name and a checkbox driven by
 * a Boolean. Each setter stores its value, sets its own dirty bit, notifies its property id and
 * requests a rebind. executeBindings() then takes and clears the flags under the lock and
 * refreshes only the views whose bits are set. invalidateAll() forces both views to refresh.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.localization.SydalioViews;
import be.dralera.core.platform.EnvironmentConfig;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Item view for the Environment Config.
 */
public final class EnvironmentConfigItemBinding extends EnvironmentConfigBinding {

    /**
     * Bit 0x1 is boolValue, 0x2 is environmentConfig and 0x4 is the full rebind set by invalidateAll().
     */
    public long dirtyFlags = -1;
    /**
     * Filled from slots 1 and 2 of the three slots that mapBindings returns; slot 0 is the root
     * LinearLayout.
     */
    public final TextView titleText;
    public final CheckBox defaultCheckBox;

    public EnvironmentConfigItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // Null is passed for the id table, so no view is looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private EnvironmentConfigItemBinding(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // mapBindings() runs before super and may not use this. The final view fields are set only after
        // super returns.
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        titleText = ((TextView) bindings[1]);
        titleText.setTag(null);
        defaultCheckBox = ((CheckBox) bindings[2]);
        defaultCheckBox.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag so it can be
        // found from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, java.lang.Object variable) {
        // Id 44 routes to setEnvironmentConfig and id 95 to setBoolValue. Each cast throws
        // ClassCastException for a wrong type, and any other id returns false.
        switch (variableId) {
            case 44:
                setEnvironmentConfig((EnvironmentConfig) variable);
                return true;

            case 95:
                setBoolValue((Boolean) variable);
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void setEnvironmentConfig(final EnvironmentConfig environmentConfig) {
        // The field is written before the bit is set and the rebind requested, so a pass that sees
        // bit 0x2 reads the new config.
        this.environmentConfig = environmentConfig;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public final void setBoolValue(final Boolean boolValue) {
        this.boolValue = boolValue;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit again for the next pass, so the change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean boolValue = this.boolValue;
        EnvironmentConfig environmentConfig = this.environmentConfig;
        String envTitle = null;
        boolean boolValueBoxingSafeUnboxUncheckedBoolValue = false;

        // Mask 0x5 means boolValue or a full rebind. safeUnbox turns a null Boolean into false, so
        // setBoolValue(null) leaves the box unchecked.
        if ((dirtyFlags & 0x5L) != 0) {

                boolValueBoxingSafeUnboxUncheckedBoolValue = ViewDataBinding.safeUnbox(boolValue);
        }
        // Mask 0x6 means the config or a full rebind. A null config still formats the string, with
        // null as its argument.
        if ((dirtyFlags & 0x6L) != 0) {

                if (environmentConfig != null) {
                    // read environmentConfig.getName()
                    envTitle = environmentConfig.getName();
                }
                envTitle = SydalioViews.getFormattedString(titleText.getResources(), new Object[]{envTitle} , R.string.environment_config_list_item_environment_title);
        }
        // Example: after setBoolValue alone the flags are 0x1, so only the checkbox block runs.
        // After invalidateAll() they are 0x4 and both views update.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, envTitle);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.setCheckedImmediately(this.defaultCheckBox, boolValueBoxingSafeUnboxUncheckedBoolValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 0x4 hits both masks in executeBindings(), so any pending bits
            // are covered.
            dirtyFlags = 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

}
