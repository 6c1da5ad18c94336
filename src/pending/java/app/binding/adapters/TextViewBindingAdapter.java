/*
 * Text view binding helpers. One sets text only when the content differs, one keeps a single text
 * watcher that reports changes to an inverse-binding callback, and one reads the text back as a
 * String. The watcher is stored in a view tag so a later call can find and remove it.
 */
package app.binding.adapters;

import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.library.baseAdapters.R;

public final class TextViewBindingAdapter {

    public interface TextAttributeListener {
        void onChanged();
    }

    public interface FocusAttributeListener {
        void onChanged();
    }

    public interface AttributeChangeListener {
        void onChanged();
    }

    /**
     * Returns early for the same object, or for null over empty text. Spanned text is compared
     * with equals, other text of equal length character by character. Example: old "abc" and new
     * "abd" differ at index 2, so setText runs; a new String "abc" matches and nothing is set.
     * Different lengths always reach setText.
     */
    public static void setTextIfChanged(TextView tv, CharSequence textToSet) {
        CharSequence oldText = tv.getText();
        // Don't do expensive work unless value changed
        if (textToSet == oldText
                || (textToSet == null && oldText.length() == 0)) {
            return;
        }
        if (textToSet instanceof Spanned) {
            if (textToSet.equals(oldText)) {
                return;
            }
        }
        else if (textToSet != null && oldText != null
                && textToSet.length() == oldText.length()) {
            // Same length: compare character by character
            int n = textToSet.length();
            for (int i = 0; i < n; i++) {
                if (textToSet.charAt(i) != oldText.charAt(i)) {
                    tv.setText(textToSet);
                    return;
                }
            }
            return;
        }
        tv.setText(textToSet);
    }

    public static void setTextWatcher(TextView view, InverseBindingListener callback) {
        final TextViewTextWatcher newValue =
                (callback == null) ? null : new TextViewTextWatcher(callback);
        int textWatcherId = R.id.textWatcher;
        int trackingState = ListenerTracking.state;
        // The tag holds the watcher from the previous call, so it is removed before the new one is
        // added and watchers never stack. A null callback just removes the old one.
        Object oldTag = view.getTag(textWatcherId);
        view.setTag(textWatcherId, newValue);
        final TextWatcher oldValue = (TextWatcher) oldTag;
        if (oldValue != null) {
            view.removeTextChangedListener(oldValue);
        }
        if (newValue != null) {
            view.addTextChangedListener(newValue);
        }
    }

    public static String getTextValue(TextView tv) {
        return tv.getText().toString();
    }
}
