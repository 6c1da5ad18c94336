/*
 * Thin static pass-throughs that replace a ShortcutManager's dynamic shortcuts, set an
 * EditorInfo's accepted content MIME types, or do nothing.
 */
package app.listener2;

import android.content.pm.ShortcutManager;
import android.view.inputmethod.EditorInfo;

import java.util.List;

public final class InputCompat {
   public static void noOp() {
   }

   public static void setDynamicShortcuts(ShortcutManager manager, List list) {
      manager.setDynamicShortcuts(list);
   }

   public static void setContentMimeTypes(EditorInfo info, String[] mimeTypes) {
      info.contentMimeTypes = mimeTypes;
   }
}
