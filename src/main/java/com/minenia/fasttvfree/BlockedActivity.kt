/*
 * Shows a fixed message saying the app is blocked, and an exit button whose finishAffinity call
 * closes this activity and the ones beneath it in the task that share its affinity.
 */
package com.minenia.fasttvfree

import android.app.Activity
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

class BlockedActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blocked)

        val message = findViewById<TextView>(R.id.blockedMessage)
        message.text = "Este aplicativo foi bloqueado e não pode ser usado."

        val exitButton = findViewById<Button>(R.id.exitButton)
        exitButton.setOnClickListener { finishAffinity() }
    }
}
