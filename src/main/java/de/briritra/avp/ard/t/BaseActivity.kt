/*
 * Superclass of BallActivity and MainActivity; adds nothing to ComponentActivity.
 */
package de.briritra.avp.ard.t

import androidx.activity.ComponentActivity

open class BaseActivity : ComponentActivity()
