/*
 * Pairs a name with a long counter held in an AtomicLong and makes it Parcelable. writeToParcel
 * stores the name and then the current count, and the parcel constructor reads them back in that
 * same order, so the two must change together.
 */
package app.metrics2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.concurrent.atomic.AtomicLong;

public final class NamedCounter implements Parcelable {
    public static final Creator<NamedCounter> CREATOR = new Creator() {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel source) {
            return new NamedCounter(source);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new NamedCounter[size];
        }
    };
    /**
     * A new counter starts at zero, while a copy rebuilt from a parcel starts from the value that
     * was written.
     */
    public final AtomicLong count;

    public final String name;

    public NamedCounter(String name) {
        this.name = name;
        this.count = new AtomicLong(0L);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeLong(this.count.get());
    }

    public NamedCounter(Parcel parcel) {
        this.name = parcel.readString();
        this.count = new AtomicLong(parcel.readLong());
    }
}
