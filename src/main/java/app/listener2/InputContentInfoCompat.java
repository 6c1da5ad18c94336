/*
 * Carries committed input content (content URI, description, link URI) behind
 * InputContentInfoImpl. On SDK 25 and above, the three-value constructor picks
 * InputContentInfoApi25, which delegates to a framework InputContentInfo. Below that it picks
 * LegacyInputContentInfo, which only stores the values. The other constructor wraps an existing
 * framework-backed implementation.
 */
package app.listener2;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
   /**
    * Set once in a constructor; callers reach the content data only through it.
    */
   public final InputContentInfoImpl mImpl;

   public InputContentInfoCompat(Uri uri, ClipDescription clipDescription, Uri uri2) {
      if (Build.VERSION.SDK_INT >= 25) {
         this.mImpl = new InputContentInfoCompat.InputContentInfoApi25(uri, clipDescription, uri2);
      } else {
         this.mImpl = new InputContentInfoCompat.LegacyInputContentInfo(uri, clipDescription, uri2);
      }

   }

   /**
    * Used when a framework InputContentInfo already exists, so no SDK check is made here.
    */
   public InputContentInfoCompat(InputContentInfoCompat.InputContentInfoApi25 impl) {
      this.mImpl = impl;
   }

   public static final class InputContentInfoApi25 implements InputContentInfoCompat.InputContentInfoImpl {
      public final InputContentInfo info;

      /**
       * Casts its argument, so anything other than an InputContentInfo throws ClassCastException.
       */
      public InputContentInfoApi25(Object info) {
         this.info = (InputContentInfo) info;
      }

      @Override
      public final ClipDescription getDescription() {
         return info.getDescription();
      }

      /**
       * Returns the wrapped framework object, unlike the legacy version, which has none.
       */
      @Override
      public final Object getInfo() {
         return info;
      }

      @Override
      public final Uri getContentUri() {
         return info.getContentUri();
      }

      @Override
      public final void requestPermission() {
         info.requestPermission();
      }

      @Override
      public final Uri getLinkUri() {
         return info.getLinkUri();
      }

      /**
       * Builds a new framework InputContentInfo from the three values.
       */
      public InputContentInfoApi25(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.info = new InputContentInfo(contentUri, description, linkUri);
      }
   }

   public interface InputContentInfoImpl {
      ClipDescription getDescription();

      Object getInfo();

      Uri getContentUri();

      void requestPermission();

      Uri getLinkUri();
   }

   public static final class LegacyInputContentInfo implements InputContentInfoCompat.InputContentInfoImpl {
      public final Uri contentUri;
      public final ClipDescription description;
      public final Uri linkUri;

      public LegacyInputContentInfo(Uri contentUri, ClipDescription description, Uri linkUri) {
         this.contentUri = contentUri;
         this.description = description;
         this.linkUri = linkUri;
      }

      @Override
      public final ClipDescription getDescription() {
         return this.description;
      }

      /**
       * No framework object exists below SDK 25, so null is returned.
       */
      @Override
      public final Object getInfo() {
         return null;
      }

      @Override
      public final Uri getContentUri() {
         return this.contentUri;
      }

      /**
       * Does nothing, since there is no framework object to ask for permission.
       */
      @Override
      public final void requestPermission() {
      }

      @Override
      public final Uri getLinkUri() {
         return this.linkUri;
      }
   }
}
