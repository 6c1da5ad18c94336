/*
 * Handles incoming Binder transactions on a Play services maps base class and delivers a snapshot
 * bitmap. Code 1 reads a parceled Bitmap, and code 2 reads a Bitmap wrapped in an IObjectWrapper
 * binder. Both cast the object to vo0.l_2, take its g field as a SnapshotEmitterCallback and pass
 * a non-null bitmap to its emitter's b. Unknown codes return false, and handled ones write a
 * no-exception reply and return true.
 */
package wo0

import android.graphics.Bitmap
import android.os.Parcel
import app.map.SnapshotEmitterCallback
import com.google.android.gms.internal.maps.zzb
import com.google.android.gms.internal.maps.zzc
import no0.IObjectWrapper
import no0.ObjectWrapper

abstract class j_2(descriptor: String) : zzb(descriptor) {

    /**
     * Declared final, so subclasses cannot change the dispatch; the cast to vo0.l_2 throws
     * ClassCastException for any subclass that is not one.
     */
    final override fun zza(code: Int, parcel: Parcel, dest: Parcel, flags: Int): Boolean {
        when (code) {
            1 -> {
                val bitmap: Bitmap? = zzc.zza(parcel, Bitmap.CREATOR)
                zzc.zzc(parcel)
                val emitter = ((this as vo0.l_2).g as SnapshotEmitterCallback).emitter
                // A null bitmap is dropped, but the call still replies as handled.
                if (bitmap != null) {
                    (emitter as pw0.a_2.a_3).b(bitmap)
                }
            }
            2 -> {
                val iBitmapWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
                zzc.zzc(parcel)
                val bitmap = ObjectWrapper.unwrap(iBitmapWrapper) as Bitmap?
                val emitter = ((this as vo0.l_2).g as SnapshotEmitterCallback).emitter
                if (bitmap != null) {
                    (emitter as pw0.a_2.a_3).b(bitmap)
                }
            }
            else -> return false
        }
        // Written only for handled codes, so the caller reads a normal reply.
        dest.writeNoException()
        return true
    }
}
