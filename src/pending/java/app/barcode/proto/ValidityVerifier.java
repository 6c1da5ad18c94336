/*
 * Accepts an int only when it is 0, 1 or 2. BarcodeRequest puts INSTANCE in its field table.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;

public final class ValidityVerifier implements zzeh {
    public static final ValidityVerifier INSTANCE = new ValidityVerifier();

    public ValidityVerifier() {
        super();
    }

    @Override
    public final boolean zza(int value) {
        return value == 0 || value == 1 || value == 2;
    }
}
