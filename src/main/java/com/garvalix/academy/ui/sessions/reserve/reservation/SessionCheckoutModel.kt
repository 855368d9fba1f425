/*
 * A Parcelable holder for a checkout entry's session text and notes. Only those two strings cross
 * a Parcel, so session is always null on an instance rebuilt from a parcel.
 */
package com.garvalix.academy.ui.sessions.reserve.reservation

import android.os.Parcel
import android.os.Parcelable
import com.garvalix.academy.InstructorFindSessionsQuery

data class SessionCheckoutModel(
    val sessionString: String?, val notes: String?,
    var session: InstructorFindSessionsQuery.Session? = null
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them, and session takes its default
     * of null.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sessionString)
        parcel.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SessionCheckoutModel> {
        override fun createFromParcel(parcel: Parcel): SessionCheckoutModel {
            return SessionCheckoutModel(parcel)
        }

        override fun newArray(size: Int): Array<SessionCheckoutModel?> {
            return arrayOfNulls(size)
        }
    }
}
