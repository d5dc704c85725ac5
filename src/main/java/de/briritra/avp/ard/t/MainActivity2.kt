/*
 * Picks which screen to open at launch, using flags in the "enter", "guest" and "getData"
 * preference files and the "corn" and "map" strings read through PrefsReader. onCreate starts
 * startFlow, which on the first launch runs enterFlow and loadMapValue on the IO dispatcher,
 * pauses, then calls openNextScreen. openNextScreen either opens MainActivity or hands over to
 * openGuestFlow. openGuestFlow opens BallActivity with the stored "corn" value, or MainActivity
 * when "corn" holds the text "null".
 */
package de.briritra.avp.ard.t

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity2 : BaseActivity() {
    /**
     * The lazy delegate builds each GuestFlow on first access, passing the activity and a mode
     * constant taken from GuestFlow.
     */
    private val enterFlow: GuestFlow by kotlin.lazy { GuestFlow(this, GuestFlow.LINK) }

    private val guestFlow: GuestFlow by kotlin.lazy { GuestFlow(this, GuestFlow.GUEST) }

    private val firestore: FirebaseFirestore

    init {
        firestore = FirebaseFirestore.getInstance()
    }

    private lateinit var cornLink: String

    private var sessionToken = ""
    private var userId = ""
    private var deviceId = ""

    private var mapValue = "null"

    private var cachedState = "null"
    private var cachedMap = "null"
    private var savedState = "null"
    private var savedMap = "null"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main2)

        val analytics: FirebaseAnalytics = Firebase.analytics

        // startFlow runs on the main thread and switches to IO only for the setup, so the
        // preference reads and navigation stay on the main thread.
        lifecycleScope.launch {
            startFlow()
        }
    }

    private suspend fun startFlow() {
        getSharedPreferences("guest", MODE_PRIVATE)
        getSharedPreferences("getData", MODE_PRIVATE)
        val enter = getSharedPreferences("enter", MODE_PRIVATE)

        // Only the first launch runs the setup and waits before moving on
        if (!enter.getBoolean("enter", true)) {
            openNextScreen()
            return
        }

        withContext(Dispatchers.IO) {
            enterFlow.start()
            loadMapValue()
        }
        // The flag is cleared only once the setup returns, so a setup that throws or is cut off
        // runs again on the next launch.
        enter.edit().putBoolean("enter", false).apply()
        // The two-second pause happens only on the first launch, because later launches return
        // early above.
        delay(2000L)
        openNextScreen()
    }

    private suspend fun loadMapValue() {
        val links = LinkDataLoader()
        mapValue = links.load(this@MainActivity2)
    }

    /**
     * The routing rule below appears twice: the same check serves both the early return and the
     * path after guestFlow.
     */
    suspend fun openGuestFlow() {
        val guestPrefs = getSharedPreferences("guest", MODE_PRIVATE)
        getSharedPreferences("getData", MODE_PRIVATE)
        getSharedPreferences("enter", MODE_PRIVATE)

        // The default of true means the first call never takes this shortcut and always runs
        // guestFlow.
        if (!guestPrefs.getBoolean("guest", true)) {
            getSharedPreferences("guest", MODE_PRIVATE)
            val dataPrefs = getSharedPreferences("getData", MODE_PRIVATE)
            getSharedPreferences("enter", MODE_PRIVATE)
            // "getData" defaults to false, so unless it was set to true the code falls through and
            // runs guestFlow again, even after the guest flag was cleared.
            if (dataPrefs.getBoolean("getData", false)) {
                val ev: Intent
                if (PrefsReader(this@MainActivity2, 1).prefs.getString("corn", "") == "null") {
                    ev = Intent(this@MainActivity2, MainActivity::class.java)
                } else {
                    cornLink = PrefsReader(
                        this@MainActivity2,
                        1
                    ).prefs
                        .getString("corn", "").toString()
                    ev = Intent(this@MainActivity2, BallActivity::class.java)
                    ev.putExtra("keyLink", cornLink)
                }
                startActivity(ev)
                return
            }
        }

        // Unlike the enter flag, this flag is cleared before the flow runs, so a guest flow that
        // throws still leaves it false.
        guestPrefs.edit().putBoolean("guest", false).apply()
        withContext(Dispatchers.IO) {
            guestFlow.start()
        }
        // This launch is not awaited, so openGuestFlow returns before the next activity starts.
        lifecycleScope.launch(Dispatchers.Default) {
            val reader = PrefsReader(this@MainActivity2, 1)
            // Only the exact text "null" selects MainActivity. A missing key reads as "", which
            // differs from "null", so BallActivity opens with an empty "keyLink".
            if (reader.prefs.getString("corn", "") == "null") {
                val ev = Intent(this@MainActivity2, MainActivity::class.java)
                startActivity(ev)
            } else {
                cornLink = PrefsReader(
                    this@MainActivity2,
                    1
                ).prefs
                    .getString("corn", "").toString()
                val ev = Intent(this@MainActivity2, BallActivity::class.java)
                ev.putExtra("keyLink", cornLink)
                startActivity(ev)
            }
        }
    }

    suspend fun openNextScreen() {
        val reader = PrefsReader(this@MainActivity2, 1)
        // A missing "map" reads as "", which differs from "false", so navigation continues to
        // openGuestFlow.
        if (reader.prefs.getString("map", "") == "false") {
            val ev = Intent(this@MainActivity2, MainActivity::class.java)
            startActivity(ev)
            return
        }
        openGuestFlow()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
