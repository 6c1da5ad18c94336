/*
 * Holds a message with a kind code and two strings, read through getKind, zzc (zzg) and zzd (zze).
 * The class registers one shared DEFAULT_INSTANCE with zzed.zzU when it loads. zzg answers
 * numbered requests from the base class with the stored init flag, the field table, a fresh
 * instance, a MessageBuilder or the default.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class BarcodeInfo extends zzed implements zzfp {
    private static final BarcodeInfo DEFAULT_INSTANCE = new BarcodeInfo();
    private int zzd;
    private int zzf;
    private boolean zzh;
    private byte initializedState;
    private String zze;
    private String zzg;

    // Maps the stored kind 0..3 to 1..4; unknown values fall back to 1.
    public final int getKind() {
        int raw = this.zzf;
        // The nested conditionals use 0 to mark a value outside 0..3. For example, raw 2 gives 3,
        // while raw 5 matches no branch, becomes 0, and the check below turns it into 1.
        int kind = raw != 0 ? (raw == 1 ? 2 : (raw == 2 ? 3 : (raw == 3 ? 4 : 0))) : 1;
        if (kind == 0) {
            return 1;
        }

        return kind;
    }

    @Override
    public final Object zzg(int method, Object value, Object extra) {
        switch (method - 1) {
            case 0: {
                return this.initializedState;
            }
            case 2: {
                // KindVerifier sits at index 3 and accepts only 0..3, the same range getKind maps.
                Object[] fields = {"", "", "", KindVerifier.INSTANCE, "", ""};
                return zzed.zzR(DEFAULT_INSTANCE,
                        "",
                        fields);
            }
            case 3: {
                return new BarcodeInfo();
            }
            case 4: {
                return new MessageBuilder(1);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Runs for code 2 and for any code the cases skip. A non-null value stores 1 and
                // null stores 0.
                this.initializedState = value != null ? (byte) 1 : (byte) 0;
                return null;
            }
        }
    }

    static {
        zzed.zzU(BarcodeInfo.class, DEFAULT_INSTANCE);
    }

    public BarcodeInfo() {
        super();
        this.initializedState = 2;
        this.zze = "";
        this.zzg = "";
    }

    public static BarcodeInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BarcodeInfo getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String zzc() {
        return this.zzg;
    }

    public final String zzd() {
        return this.zze;
    }
}
