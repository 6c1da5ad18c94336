/*
 * Abstract binding for an input field with its layout, a dropdown and an error layout, plus eight
 * bound values ranging from a position callback to a floor state. Subclasses implement three
 * abstract setters, and setViewModel simply forwards to setTextInputCallback.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.Dropdown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.torteto.TorteToProvider;
import floor.FloorState;
import app.manageaddress.LiftDropDownAdapter;
import app.textinput.TextInputCallback;
import androidx.databinding.InverseBindingListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class HouseAdditionalDetailsBinding extends ViewDataBinding {
    public final TextInputEditText inputText;

    public final TextInputLayout inputLayout;

    public final Dropdown dropdown;

    public final TextInputLayout errorLayout;

    /**
     * Takes an Integer and returns Kotlin Unit, the Java-side shape of a Kotlin (Int) -> Unit
     * lambda.
     */
    public Function1<Integer, Unit> positionCallback;

    /**
     * Boxed, so it is null until assigned; setVisible is its abstract writer.
     */
    public Boolean visible;

    public TextInputCallback textInputCallback;

    public LiftDropDownAdapter liftDropDownAdapter;

    public View anchor;

    public TorteToProvider torteToProvider;

    public FloorState floorState;

    public InverseBindingListener textWatcherListener;

    public HouseAdditionalDetailsBinding(Object _bindingComponent, View _root, TextInputEditText inputText, TextInputLayout inputLayout, Dropdown dropdown, TextInputLayout errorLayout) {
        // Seven local observable field slots are reserved in the base class for this layout.
        super(_bindingComponent, _root, 7);
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.dropdown = dropdown;
        this.errorLayout = errorLayout;
    }

    public abstract void setVisible(Boolean visible);

    public abstract void setAnchor(View anchor);

    public abstract void setTextInputCallback(TextInputCallback options);

    /** The address form binding passes its view model, which takes the field's submitted text. */
    public void setViewModel(TextInputCallback viewModel) {
        setTextInputCallback(viewModel);
    }
}
