// Stand-in for Play services' safe-parcel helpers (not available here). A framed object or field
// starts with a header int whose low 16 bits hold the field id and whose high 16 bits hold the
// byte size of what follows, or 0xFFFF when the size follows as the next int.
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void write(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void write(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() != 0;
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return fieldEnd(parcel, parcel.readInt());
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        int end = fieldEnd(parcel, header);
        Bundle bundle = parcel.readBundle();
        parcel.setDataPosition(end);
        return bundle;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(fieldEnd(parcel, header));
    }

    public static void finishHeader(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }

    private static int fieldEnd(Parcel parcel, int header) {
        int size = (header >>> 16) == 0xffff ? parcel.readInt() : header >>> 16;
        return parcel.dataPosition() + size;
    }
}
