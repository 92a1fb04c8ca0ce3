/*
 * Mutable record that Android can pass inside a Parcel; CREATOR rebuilds it through the Parcel
 * constructor, which reads the fields in the order writeToParcel writes them.
 */
package com.tordenix.ppym.marketing.airobot.entry

import android.os.Parcel
import android.os.Parcelable

data class WxGroupOrMember(
    var headImg: String?,
    var isBind: Boolean,
    var nickName: String?,
    var wxNo: String?,
    var wcId: String?,
    var wcName: String?,
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or later fields receive the wrong values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headImg)
        // The boolean is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte(if (isBind) 1 else 0)
        parcel.writeString(nickName)
        parcel.writeString(wxNo)
        parcel.writeString(wcId)
        parcel.writeString(wcName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WxGroupOrMember> {
        override fun createFromParcel(parcel: Parcel): WxGroupOrMember {
            return WxGroupOrMember(parcel)
        }

        /**
         * Every slot starts as null, so the element type is nullable.
         */
        override fun newArray(size: Int): Array<WxGroupOrMember?> {
            return arrayOfNulls(size)
        }
    }
}
