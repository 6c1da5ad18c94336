/*
 * Abstract binding that exposes one FrameLayout from its layout and declares setState for an
 * AddressViewModel; passing 0 local fields means the base class observes nothing itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import address4.AddressViewModel;

public abstract class AreasAdditionalInfoBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public AreasAdditionalInfoBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

    public abstract void setState(AddressViewModel state);
}
