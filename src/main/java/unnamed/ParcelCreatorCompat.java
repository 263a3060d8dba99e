package unnamed;

import android.os.Parcel;

/**
 * Creator delegate for creating generic types from Parcels.
 */
public interface ParcelCreatorCompat<T> {
    /**
     * Like Parcelable.Creator, but the caller also supplies a ClassLoader.
     */
    T createFromParcel(Parcel source, ClassLoader classLoader);

    T[] newArray(int size);
}
