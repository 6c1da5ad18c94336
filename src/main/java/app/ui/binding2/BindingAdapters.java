package app.ui.binding2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.BindingListAdapter;
import be.dralera.core.view.Dropdown;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The binding adapters that the generated bindings call by name. Most hand the call on to the
 * matching adapter in ViewBindingsKt; the rest set the view property directly.
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setAdapter(Dropdown dropdown, BindingListAdapter<?, ?> adapter) {
        ViewBindingsKt.setDropdownAdapter(dropdown, adapter);
    }

    public static void setBackgroundColorRes(View view, int colorRes) {
        view.setBackgroundResource(colorRes);
    }

    public static void setCheckedState(CheckBox checkBox, boolean checked) {
        ViewBindingsKt.setCheckedImmediately(checkBox, checked);
    }

    public static void setClickCallback(EditText view, VoidCallback callback) {
        ViewBindingsKt.setEditTextTouchAction(view, callback);
    }

    /**
     * A click-only field opens its picker on touch and never takes keyboard focus or shows a
     * cursor.
     */
    public static void setClickOnly(EditText view, boolean clickOnly) {
        view.setFocusableInTouchMode(!clickOnly);
        view.setCursorVisible(!clickOnly);
    }

    /**
     * Shows an order's delivery date followed by its time slot, for example
     * "12/05/2024, 10:00 - 12:00". A missing or empty part is left out, so the view may end up empty.
     */
    public static void setDateAndTimeSlot(TextView view, String date, String timeSlot) {
        StringBuilder text = new StringBuilder();
        if (date != null && !date.isEmpty()) {
            text.append(date);
        }
        if (timeSlot != null && !timeSlot.isEmpty()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(timeSlot);
        }
        view.setText(text);
    }

    public static void setEditorAction(EditText view, TextView.OnEditorActionListener listener) {
        ViewBindingsKt.setEditorActionListener(view, listener);
    }

    public static void setEnabledState(View view, boolean enabled) {
        view.setEnabled(enabled);
    }

    public static void setError(TextInputLayout layout, String error, Boolean hasErrorPlaceholder) {
        ViewBindingsKt.setErrorOrSpace(layout, error, hasErrorPlaceholder);
    }

    public static void setErrorText(TextInputLayout layout, String error, Boolean hasErrorPlaceholder) {
        ViewBindingsKt.setErrorOrSpace(layout, error, hasErrorPlaceholder);
    }

    public static void setFieldAction(View view, VoidCallback callback) {
        ViewBindingsKt.addFocusChangeAction(view, callback);
    }

    public static void setFocusLostCallback(View view, VoidCallback callback) {
        ViewBindingsKt.addFocusChangeAction(view, callback);
    }

    public static void setHighlighted(View view, Boolean highlighted) {
        ViewBindingsKt.setSelectedState(view, highlighted);
    }

    public static void setHintBool(TextInputLayout layout, Integer hintRes, Boolean optional) {
        ViewBindingsKt.setHintWithOptional(layout, hintRes, optional);
    }

    /**
     * Shows the drawable as the field's end icon while visible is true; otherwise the end icon is
     * hidden.
     */
    public static void setIndicator(TextInputLayout layout, Integer iconRes, Boolean visible) {
        boolean show = Boolean.TRUE.equals(visible) && iconRes != null;
        if (show) {
            layout.setEndIconMode(TextInputLayout.END_ICON_CUSTOM);
            layout.setEndIconDrawable(iconRes);
        }
        layout.setEndIconVisible(show);
    }

    public static void setInputType(EditText view, Integer inputType) {
        if (inputType != null) {
            view.setInputType(inputType);
        }
    }

    public static void setItemDecorations(RecyclerView view, List<RecyclerView.ItemDecoration> decorations) {
        ViewBindingsKt.addItemDecorations(view, decorations);
    }

    public static void setMarginBottom(View view, float marginDp) {
        ViewBindingsKt.setBottomMarginDp(view, marginDp);
    }

    public static void setMaxLength(TextInputEditText view, Integer maxLength) {
        ViewBindingsKt.setMaxLengthFilter(view, maxLength);
    }

    /**
     * The message is the field's helper text; it is cleared when visible is false.
     */
    public static void setMessage(TextInputLayout layout, Integer messageRes, Boolean visible) {
        boolean show = Boolean.TRUE.equals(visible) && messageRes != null && messageRes != 0;
        layout.setHelperText(show ? layout.getResources().getString(messageRes) : null);
    }

    /**
     * A null visible flag shows the message whenever there is one.
     */
    public static void setMessage(TextInputLayout layout, String message, Boolean visible) {
        layout.setHelperText(Boolean.FALSE.equals(visible) ? null : message);
    }

    public static void setOnItemClick(Dropdown dropdown, AdapterView.OnItemClickListener listener) {
        ViewBindingsKt.setOnItemDropdownClick(dropdown, listener);
    }

    public static void setOnItemClickListener(Dropdown dropdown, AdapterView.OnItemClickListener listener) {
        dropdown.setOnItemClickListener(listener);
    }

    public static void setOnSubmitAction(EditText view, VoidCallback callback) {
        ViewBindingsKt.setDoneActionListener(view, () -> {
            callback.invoke();
            return Unit.INSTANCE;
        });
    }

    public static void setResImage(ImageView view, int imageRes) {
        ViewBindingsKt.setImageRes(view, imageRes);
    }

    public static void setSaveAction(View view, Function0<Unit> action) {
        ViewBindingsKt.setDebouncedClickListener(view, action);
    }

    /**
     * Shows the text in the dropdown field without filtering its list.
     */
    public static void setSelectedText(Dropdown dropdown, String text) {
        dropdown.setText(text, false);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        ViewBindingsKt.setVisible(view, visible);
    }

    public static void setupDropdown(Dropdown dropdown, boolean itemClickEnabled, View nextView, VoidCallback focusLost) {
        ViewBindingsKt.setupDropdownItemClick(dropdown, itemClickEnabled, nextView, focusLost);
    }
}
