/*
 * Restarts the app's task from its launch activity and closes itself; LoginActivity starts it
 * after storing new credentials.
 */
package com.minenia.fasttvfree.loading

import android.content.Intent
import android.os.Bundle
import com.minenia.fasttvfree.R
import com.zhy.autolayout.AutoLayoutActivity

class LoadingActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_splash)

        // Starts the app again from its launcher (SplashActivity), which signs in anew with
        // LoginPrefs and so loads the account as the backend now holds it.
        packageManager.getLaunchIntentForPackage(packageName)?.let {
            // CLEAR_TASK drops every activity of the old task, so Back cannot return to screens of
            // the previous account.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(it)
        }
        finish()
    }
}
