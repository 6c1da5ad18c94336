/*
 * Writes surrounding-text data into an EditorInfo, either as three extras under fixed keys or
 * through the framework's initial surrounding sub-text call.
 */
package app.listener2;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

public final class EditorInfoCompat {
   /**
    * Shared zero-length array, so callers that need no MIME types can reuse one instance.
    */
   public static final String[] EMPTY_MIME_TYPES = new String[0];

   /**
    * Creates the extras bundle when absent, then stores a SpannableStringBuilder copy of the text
    * (a null text stays null) together with the head and end offsets.
    */
   public static void setSurroundingText(EditorInfo info, CharSequence surroundingText, int selectionHead, int selectionEnd) {
      if (info.extras == null) {
         info.extras = new Bundle();
      }

      SpannableStringBuilder text = surroundingText != null ? new SpannableStringBuilder(surroundingText) : null;

      info.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", text);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
      info.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
   }

   public static final class SurroundingTextHelper {
      public static void setInitialSurroundingSubText(EditorInfo info, CharSequence subText) {
         info.setInitialSurroundingSubText(subText, 0);
      }
   }
}
