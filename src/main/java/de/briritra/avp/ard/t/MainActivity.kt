/*
 * Sets up the game screen: it builds the level from string resources, hands it to the word circle,
 * sends selections to a SelectionListener, and adds one blank row per level word.
 */
package de.briritra.avp.ard.t

import android.content.Context
import android.os.Bundle

/** The game: one level, its letters on the circle and a row of blanks for each of its words. */
class MainActivity : BaseActivity() {
    lateinit var binding: GameBinding
    lateinit var level: Level
    lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        binding = GameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Words keep the order of level_words, so row index matches word index.
        level = Level(getString(R.string.level_letters), resources.getStringArray(R.array.level_words).map { LevelWord(it) })
        binding.wordCircleView.setWordList(level)
        binding.wordCircleView.mSelectionListener = SelectionListener(this)
        for (levelWord in level.words) {
            // The container is passed only for layout params, so addView attaches each row exactly
            // once.
            val row = layoutInflater.inflate(R.layout.item_word, binding.containerWordview, false)
            row.findViewById<WordView>(R.id.gamewordview)!!.word = levelWord.text
            binding.containerWordview.addView(row)
        }
    }
}
