package in.torvenor.sdk.kyc.nativeflow;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The ID cards an ID_ANALYSIS task accepts; the name is the document type sent to the server.
 */
public enum TorvenorIDCardType implements Parcelable {
    PAN,
    VOTER_ID,
    PASSPORT,
    DRIVING_LICENSE;

    public static final Creator<TorvenorIDCardType> CREATOR = new Creator<TorvenorIDCardType>() {
        @Override
        public TorvenorIDCardType createFromParcel(Parcel in) {
            return TorvenorIDCardType.values()[in.readInt()];
        }

        @Override
        public TorvenorIDCardType[] newArray(int size) {
            return new TorvenorIDCardType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ordinal());
    }
}
