/*
 * Rebuilds a zan from a SafeParcel-encoded parcel. It validates the object header to learn where
 * the object ends, reads fields up to that position, checks that it stopped exactly there, and
 * hands the collected values to the zan constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResponseCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      int version = 0;
      ArrayList list = null;
      String stringValue = null;

      // Fields may come in any order: id 1 is an int, 2 a list built with zal.CREATOR, and 3 a
      // string, while other ids are skipped. A repeated id overwrites the earlier value, and an
      // absent one stays 0 or null.
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         int fieldId = SafeParcelReader.getFieldId(header);
         if (fieldId != 1) {
            if (fieldId != 2) {
               if (fieldId != 3) {
                  SafeParcelReader.skipUnknownField(parcel, header);
               } else {
                  stringValue = SafeParcelReader.createString(parcel, header);
               }
            } else {
               list = SafeParcelReader.createTypedList(parcel, header, zal.CREATOR);
            }
         } else {
            version = SafeParcelReader.readInt(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new zan(version, list, stringValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new zan[size];
   }
}
