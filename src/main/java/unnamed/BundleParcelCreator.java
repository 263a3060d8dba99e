/*
 * Rebuilds a BundleHolder from a parcel. It reads a header that gives the end position and scans
 * fields up to that point. The field whose low 16 bits equal 2 supplies the bundle and other
 * fields are skipped. It then finishes the header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);

        // Stays null when no field 2 is present, so the holder can wrap null.
        Bundle bundle = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (header & 0xffff) {
                case 2:
                    bundle = ParcelHelper.readBundle(parcel, header);
                    break;
                default:
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
            }
        }

        ParcelHelper.finishHeader(parcel, end);
        return new BundleHolder(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleHolder[size];
    }
}
