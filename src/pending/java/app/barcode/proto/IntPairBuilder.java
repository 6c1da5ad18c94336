/*
 * Builds an IntPair. Each setter calls zzm() first and then writes into the IntPair held in zza
 * through IntPair's static setters. The no-argument form starts from IntPair's default instance.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdx;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class IntPairBuilder extends zzdx implements zzfp {
    public IntPairBuilder(zzed message) {
        super(message);
    }

    public IntPairBuilder() {
        super(IntPair.getDefaultInstance());
    }

    public final void setFirstValue(int value) {
        this.zzm();
        IntPair.setFirstValue(value, (IntPair) this.zza);
    }

    public final void setSecondValue(int value) {
        this.zzm();
        IntPair.setSecondValue(value, (IntPair) this.zza);
    }
}
