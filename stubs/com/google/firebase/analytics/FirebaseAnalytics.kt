// Stand-in for Firebase Analytics, which is not served here: the app only takes the instance.
package com.google.firebase.analytics

class FirebaseAnalytics
