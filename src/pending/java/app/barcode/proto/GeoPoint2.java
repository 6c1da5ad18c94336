/*
 * Holds two doubles, read as latitude (zze) and longitude (zzf). It follows the same pattern as
 * the other messages here: a registered default instance and numbered zzg requests. Its builder
 * comes from MessageBuilder(0).
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class GeoPoint2 extends zzed implements zzfp {
    private static final GeoPoint2 DEFAULT_INSTANCE = new GeoPoint2();
    private int zzd;
    private double zze;
    private double zzf;
    private byte initializedState;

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
                return new GeoPoint2();
            }
            case 4: {
                return new MessageBuilder(0);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                // Runs for code 2 and any unlisted code. A non-null value stores 1, null stores 0,
                // and nothing is returned.
                this.initializedState = value == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        zzed.zzU(GeoPoint2.class, DEFAULT_INSTANCE);
    }

    public GeoPoint2() {
        super();
        // Starts at 2, which the default branch of zzg never writes. Code 1 therefore returns 2
        // until that branch has run.
        this.initializedState = 2;
    }

    public static GeoPoint2 getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static GeoPoint2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final double getLatitude() {
        return this.zze;
    }

    public final double getLongitude() {
        return this.zzf;
    }
}
