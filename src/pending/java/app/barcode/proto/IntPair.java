/*
 * Holds two ints and a bit mask zzd that marks which of them were set: bit 1 for the first, bit 2
 * for the second. Values are written through the static setters, which IntPairBuilder calls on the
 * message it holds. newBuilder obtains a builder from the registered DEFAULT_INSTANCE.
 */
package app.barcode.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class IntPair extends zzed implements zzfp {
    private static final IntPair DEFAULT_INSTANCE = new IntPair();
    private int zzd;
    private int zze;
    private int zzf;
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
                return new IntPair();
            }
            case 4: {
                // Unlike the other messages here, builds its own IntPairBuilder seeded with the
                // default instance.
                return new IntPairBuilder(IntPair.getDefaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                this.initializedState = value == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    static {
        zzed.zzU(IntPair.class, DEFAULT_INSTANCE);
    }

    public IntPair() {
        super();
        this.initializedState = 2;
    }

    public static IntPairBuilder newBuilder() {
        // The cast relies on zzF yielding an IntPairBuilder; zzg's code 5 branch is the one here
        // that makes one.
        return (IntPairBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static IntPair getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFirstValue(int value, IntPair message) {
        // OR keeps the other bit, so after both setters zzd is 1 | 2 = 3 in either order. Setting
        // the same field twice keeps the bit and the last value.
        message.zzd |= 1;
        message.zze = value;
    }

    public static void setSecondValue(int value, IntPair message) {
        message.zzd |= 2;
        message.zzf = value;
    }

    public final int getFirstValue() {
        return this.zze;
    }

    public final int getSecondValue() {
        return this.zzf;
    }
}
