/*
 * Holds an address with optional coordinates, a POI id and an integer type, and makes it
 * Parcelable so it can pass through an Android Parcel. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, or every later field is misread.
 */
package com.meltezo.map.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressBeanEvent(val addressName :String ?,val addressDetail :String ?,val lat:Double?,val lng:Double?,val poiId:String ?,val type:Int = 0) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // For lat = 12.5 this writes 1 then 12.5; a null lat writes only 0.
        if (lat == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(lat!!)
        }
        if (lng == null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeDouble(lng!!)
        }

        out.writeString(poiId)
        out.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressBeanEvent> {
        override fun createFromParcel(parcel: Parcel): AddressBeanEvent {
            return AddressBeanEvent(parcel)
        }

        override fun newArray(size: Int): Array<AddressBeanEvent?> {
            return arrayOfNulls(size)
        }
    }
}
