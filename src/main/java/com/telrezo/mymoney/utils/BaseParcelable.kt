/*
 * A Parcelable holder that writes nothing to the parcel and reads nothing back, so an instance
 * rebuilt through CREATOR holds a fresh Any() in place of the original value.
 */
package com.telrezo.mymoney.utils

import android.os.Parcel
import android.os.Parcelable

class BaseParcelable(var value: Any) : Parcelable {
    constructor(parcel: Parcel) : this(Any()) {

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseParcelable> {
        override fun createFromParcel(parcel: Parcel): BaseParcelable {
            return BaseParcelable(parcel)
        }

        override fun newArray(size: Int): Array<BaseParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
