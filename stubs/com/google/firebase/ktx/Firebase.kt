// Stand-in for Firebase's Kotlin entry point, which is not served here: only what the app calls.
package com.google.firebase.ktx

object Firebase
