/*
 * Holds a task's settings and carries them between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must use the same field order: the task type as an enum
 * ordinal, a presence byte followed by the sub-type list, five booleans as bytes, then the two
 * ints. A null sub-type list is written as byte 0 and read back as null, while an empty list comes
 * back as an empty list.
 */
package in.torvenor.sdk.kyc.nativeflow;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TorvenorTaskRequest implements Parcelable {
    /**
     * Must be set before writing to a parcel, because its ordinal is written. Reading maps the
     * ordinal back through values(), so the enum's constant order must be the same on both sides.
     */
    private TorvenorTaskType taskType;
    private List<TorvenorIDCardType> allowedSubTypes = new ArrayList<>();
    private boolean faceMatch;
    private boolean verify;
    private boolean isBothSide;
    /**
     * These defaults apply only to the no-arg constructor; the parcel constructor overwrites them
     * with the written values.
     */
    private int minimumFaceMatch = 60;
    private boolean enableFaceDetection;
    private int numberOfDetection = 1;
    private boolean isLivenessON;

    public TorvenorTaskRequest() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; for the booleans any
     * nonzero byte counts as true, while only a byte of 1 marks the list as present.
     */
    public TorvenorTaskRequest(Parcel in) {
        taskType = TorvenorTaskType.values()[in.readInt()];
        if (in.readByte() == 1) {
            allowedSubTypes = new ArrayList<>();
            in.readList(allowedSubTypes, TorvenorIDCardType.class.getClassLoader());
        } else {
            allowedSubTypes = null;
        }
        faceMatch = in.readByte() != 0;
        verify = in.readByte() != 0;
        isBothSide = in.readByte() != 0;
        enableFaceDetection = in.readByte() != 0;
        isLivenessON = in.readByte() != 0;
        minimumFaceMatch = in.readInt();
        numberOfDetection = in.readInt();
    }

    /**
     * Required by Parcelable so that the system can rebuild single requests and arrays of them.
     */
    public static final Creator<TorvenorTaskRequest> CREATOR = new Creator<TorvenorTaskRequest>() {
        @Override
        public TorvenorTaskRequest createFromParcel(Parcel in) {
            return new TorvenorTaskRequest(in);
        }

        @Override
        public TorvenorTaskRequest[] newArray(int size) {
            return new TorvenorTaskRequest[size];
        }
    };

    public TorvenorTaskType getTaskType() {
        return taskType;
    }

    public void setTaskType(TorvenorTaskType taskType) {
        this.taskType = taskType;
    }

    public List<TorvenorIDCardType> getAllowedSubTypes() {
        return allowedSubTypes;
    }

    public void setAllowedSubTypes(List<TorvenorIDCardType> allowedSubTypes) {
        this.allowedSubTypes = allowedSubTypes;
    }

    public boolean isFaceMatch() {
        return faceMatch;
    }

    public void setFaceMatch(boolean faceMatch) {
        this.faceMatch = faceMatch;
    }

    public boolean isVerify() {
        return verify;
    }

    public void setVerify(boolean verify) {
        this.verify = verify;
    }

    public boolean isBothSide() {
        return isBothSide;
    }

    public void setBothSide(boolean bothSide) {
        isBothSide = bothSide;
    }

    public int getMinimumFaceMatch() {
        return minimumFaceMatch;
    }

    public void setMinimumFaceMatch(int minimumFaceMatch) {
        this.minimumFaceMatch = minimumFaceMatch;
    }

    public boolean isEnableFaceDetection() {
        return enableFaceDetection;
    }

    public void setEnableFaceDetection(boolean enableFaceDetection) {
        this.enableFaceDetection = enableFaceDetection;
    }

    public int getNumberOfDetection() {
        return numberOfDetection;
    }

    public void setNumberOfDetection(int numberOfDetection) {
        this.numberOfDetection = numberOfDetection;
    }

    public boolean isLivenessON() {
        return isLivenessON;
    }

    public void setLivenessON(boolean livenessON) {
        isLivenessON = livenessON;
    }

    /**
     * Produces a brace-wrapped key:value summary; the values are not quoted, so the output is not
     * JSON.
     */
    @Override
    public String toString() {
        return "{" +
                "taskType:" + taskType +
                ", allowedSubTypes:" + allowedSubTypes +
                ", faceMatch:" + faceMatch +
                ", verify:" + verify +
                ", isBothSide:" + isBothSide +
                ", minimumFaceMatch:" + minimumFaceMatch +
                ", enableFaceDetection:" + enableFaceDetection +
                ", numberOfDetection:" + numberOfDetection +
                ", isLivenessON:" + isLivenessON +
                '}';
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Example: a request with no sub-type list, faceMatch on and the other fields at their
     * defaults writes the ordinal, then 0, then 1,0,0,0,0, then 60 and 1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(taskType.ordinal());
        if (allowedSubTypes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(allowedSubTypes);
        }
        dest.writeByte((byte) (faceMatch ? 1 : 0));
        dest.writeByte((byte) (verify ? 1 : 0));
        dest.writeByte((byte) (isBothSide ? 1 : 0));
        dest.writeByte((byte) (enableFaceDetection ? 1 : 0));
        dest.writeByte((byte) (isLivenessON ? 1 : 0));
        dest.writeInt(minimumFaceMatch);
        dest.writeInt(numberOfDetection);

    }
}
