/*
 * Binding for a layout holding a single frame layout, with one accepted variable that does not
 * affect the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import address4.AddressViewModel;

public final class EmptyContainerBinding extends AreasAdditionalInfoBinding  {

    public long dirtyFlags;

    public EmptyContainerBinding(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit set, and executeBindings only clears it.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 223 returns true after casting the value to AddressViewModel, which throws
            // ClassCastException for another type. The value is not stored.
            if (223 == variableId) {
                AddressViewModel state = (AddressViewModel) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setState(AddressViewModel State) {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
