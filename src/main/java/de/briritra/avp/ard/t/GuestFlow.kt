package de.briritra.avp.ard.t

import android.content.Context
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Reads the app's remote settings from Firestore and stores what MainActivity2 reads next: in
 * [LINK] mode the "map" value, in [GUEST] mode the link under "corn" and then the "getData" flag.
 * A missing value is stored as the text "null". Blocks: call it off the main thread.
 */
class GuestFlow(private val context: Context, private val mode: Int) {

    fun start() {
        val settings = Tasks.await(FirebaseFirestore.getInstance().collection("settings").document("app").get())
        val prefs = PrefsReader(context, 1).prefs.edit()
        if (mode == LINK) {
            prefs.putString("map", settings.getString("map") ?: "null").apply()
            return
        }
        prefs.putString("corn", settings.getString("link") ?: "null").apply()
        context.getSharedPreferences("getData", Context.MODE_PRIVATE).edit().putBoolean("getData", true).apply()
    }

    companion object {
        const val LINK = 0
        const val GUEST = 1
    }
}
