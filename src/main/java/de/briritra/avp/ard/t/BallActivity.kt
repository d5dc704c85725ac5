package de.briritra.avp.ard.t

import android.os.Bundle
import android.webkit.WebView

/** Shows the link handed on under "keyLink" in a web view. */
class BallActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ball)
        findViewById<WebView>(R.id.webView)!!.loadUrl(intent.getStringExtra("keyLink")!!)
    }
}
