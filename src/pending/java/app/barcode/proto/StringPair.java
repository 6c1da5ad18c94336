/*
 * Holds two strings, read through zzc (zze) and zzd (zzf), both empty on a fresh instance.
 * zzed.zzU registers the shared default when the class loads, and zzg answers numbered requests
 * like the other messages here.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class StringPair extends zzed implements zzfp {
    private static final StringPair DEFAULT_INSTANCE = new StringPair();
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
                return new StringPair();
            }
            case 4: {
                // RequestBuilder(0) matches none of 1..3, so the builder starts from
                // StringPair.getDefaultInstance().
                return new RequestBuilder(0);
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
        zzed.zzU(StringPair.class, DEFAULT_INSTANCE);
    }

    public StringPair() {
        super();
        this.initializedState = 2;
        this.zze = "";
        this.zzf = "";
    }

    public static StringPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StringPair getDefault() {
        return DEFAULT_INSTANCE;
    }

    public final String zzc() {
        return this.zze;
    }

    public final String zzd() {
        return this.zzf;
    }
}
