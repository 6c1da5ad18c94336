/*
 * Saved view state that carries, besides the superclass state, a map from string keys to Bundles.
 * The map is parcelled in a fixed order: super state, entry count, key array, then bundle array.
 * The reading constructor and writeToParcel must keep that order in step, or keys and bundles
 * would be read from the wrong offsets. CREATOR rebuilds instances from a parcel.
 */
package app.ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;

import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
            new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
                // As a ClassLoaderCreator, the framework can pass a class loader for unparcelling
                // the super state; the plain overload below passes null instead.
                @Override
                public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                    return new ExtendableSavedState(in, loader);
                }

                @Override
                public ExtendableSavedState createFromParcel(Parcel in) {
                    return new ExtendableSavedState(in, null);
                }

                @Override
                public ExtendableSavedState[] newArray(int size) {
                    return new ExtendableSavedState[size];
                }
            };
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count comes first so both arrays can be sized before readStringArray and
        // readTypedArray fill them, which mirrors writeToParcel.
        int size = source.readInt();
        String[] childKeys = new String[size];
        source.readStringArray(childKeys);
        Bundle[] bundle = new Bundle[size];
        source.readTypedArray(bundle, Bundle.CREATOR);
        states = new SimpleArrayMap<>(size);
        // Keys and bundles are paired by array index; if a key repeats, put replaces the earlier
        // bundle and the map ends up smaller than size.
        for (int i = 0; i < size; i++) {
            states.put(childKeys[i], bundle[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " states="
                + states
                + "}";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The super state goes first because the AbsSavedState constructor reads it before this
        // class reads its own fields.
        out.writeParcelable(getSuperState(), flags);
        int size = states.size();
        out.writeInt(size);
        String[] childKeys = new String[size];
        Bundle[] bundle = new Bundle[size];
        // Copies the map into parallel arrays in index order, so that entry i's key and bundle
        // land at the same position that the constructor pairs them back from.
        for (int i = 0; i < size; i++) {
            childKeys[i] = states.keyAt(i);
            bundle[i] = states.valueAt(i);
        }
        out.writeStringArray(childKeys);
        out.writeTypedArray(bundle, 0);
    }
}
