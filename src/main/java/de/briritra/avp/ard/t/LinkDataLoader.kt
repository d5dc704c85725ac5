package de.briritra.avp.ard.t

import android.content.Context

class LinkDataLoader {
    /** The map value that the [GuestFlow.LINK] flow stored, or "null". */
    fun load(context: Context): String = PrefsReader(context, 1).prefs.getString("map", "null").toString()
}
