/*
 * Accepts an int only when it lies in 0..3. BarcodeInfo puts INSTANCE in its field table.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

public final class KindVerifier implements zzeh {
    public static final KindVerifier INSTANCE = new KindVerifier();

    public KindVerifier() {
        super();
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1 || value == 2 || value == 3;
    }
}
