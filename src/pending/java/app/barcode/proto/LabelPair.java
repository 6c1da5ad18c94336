/*
 * Holds two strings, read through zzc (zze) and zzd (zzf), both empty on a fresh instance.
 * zzed.zzU registers the default instance when the class loads, and zzg serves numbered requests
 * like the other messages here.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class LabelPair extends zzed implements zzfp {
    private static final LabelPair DEFAULT_INSTANCE = new LabelPair();
    private int zzd;
    private byte initializedState;
    private String zze;
    private String zzf;

    @Override
    public final Object zzg(int method, Object value, Object extra) {
        switch (method - 1) {
            case 0: {
                return this.initializedState;
            }
            case 2: {
                Object[] fields = {"", "", ""};
                return zzed.zzR(DEFAULT_INSTANCE, "", fields);
            }
            case 3: {
                return new LabelPair();
            }
            case 4: {
                // ResultBuilder has no branch for 0, so the builder falls back to
                // LabelPair.getDefaultInstance() and starts from this class's default.
                return new ResultBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Runs for code 2 and unlisted codes. It stores 1 for a non-null value and 0 for
                // null.
                this.initializedState = value == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        zzed.zzU(LabelPair.class, DEFAULT_INSTANCE);
    }

    public LabelPair() {
        super();
        this.initializedState = 2;
        this.zze = "";
        this.zzf = "";
    }

    public static LabelPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LabelPair getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String zzc() {
        return this.zze;
    }

    public final String zzd() {
        return this.zzf;
    }
}
