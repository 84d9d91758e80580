package com.meltezo.map.net.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * A picked place, handed between screens as the extra TYPE_RESULT_DATA.
 */
@Keep
data class AddressBean @JvmOverloads constructor(val addressName: String?, val addressDetail: String?, val lat: Double?, val lng: Double?, val poiId: String?, val type: Int = 0) : Parcelable {
    /** The form Java callers use: a type slot, a default mask (32: the type is left at 0) and a marker. */
    constructor(addressName: String?, addressDetail: String?, lat: Double?, lng: Double?, poiId: String?, type: Int, mask: Int, marker: Any?) :
        this(addressName, addressDetail, lat, lng, poiId, if (mask and 32 != 0) 0 else type)

    override fun writeToParcel(out: Parcel, flags: Int) {
        for (value in listOf(addressName, addressDetail, lat, lng, poiId, type)) out.writeValue(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AddressBean> {
        override fun createFromParcel(parcel: Parcel): AddressBean {
            val loader = AddressBean::class.java.classLoader
            return AddressBean(parcel.readValue(loader) as String?, parcel.readValue(loader) as String?, parcel.readValue(loader) as Double?,
                parcel.readValue(loader) as Double?, parcel.readValue(loader) as String?, parcel.readValue(loader) as Int)
        }

        override fun newArray(size: Int): Array<AddressBean?> = arrayOfNulls(size)
    }
}
