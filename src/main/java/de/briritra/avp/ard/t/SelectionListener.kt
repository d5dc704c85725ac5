package de.briritra.avp.ard.t

import android.view.View

/** Shows the letters selected so far in the message view of [activity]. */
class SelectionListener(@JvmField val activity: MainActivity) {
    fun onSelection(letter: Letter, selected: ArrayList<Letter>) {
        val messageView = activity.binding.messageView
        messageView.text = selected.joinToString("") { it.letter.toString() }
        messageView.visibility = View.VISIBLE
    }
}
