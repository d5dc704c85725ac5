package de.briritra.avp.ard.t

import android.graphics.PointF

/** One level: the letters round the circle, in [word], and the words to make from them. */
class Level(@JvmField val word: String, @JvmField val words: List<LevelWord>)

class LevelWord(@JvmField val text: String) {
    @JvmField
    var found = false
}

/** A tile of the circle; [position] is set when the tile is drawn. */
class Letter(@JvmField val id: String, @JvmField val letter: Char) {
    @JvmField
    var position: PointF? = null
}
