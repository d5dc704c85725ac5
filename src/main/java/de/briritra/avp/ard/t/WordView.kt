package de.briritra.avp.ard.t

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

/** A level word: a blank for each letter until it is completed, then the word. */
class WordView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    var word: String? = null
        set(value) {
            field = value
            show()
        }

    var completed = false
        set(value) {
            field = value
            show()
        }

    private fun show() {
        text = if (completed) word else word?.map { "_" }?.joinToString(" ")
    }
}
