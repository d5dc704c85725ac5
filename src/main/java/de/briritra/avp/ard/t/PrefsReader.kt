package de.briritra.avp.ard.t

import android.content.Context
import android.content.SharedPreferences

/** The app's stored settings; [index] picks the store. */
class PrefsReader(context: Context, index: Int) {
    val prefs: SharedPreferences = context.getSharedPreferences("prefs$index", Context.MODE_PRIVATE)
}
