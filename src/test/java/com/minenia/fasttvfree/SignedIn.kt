/*
 * Sign-in helpers for the tests. signedIn seeds the account file, the LoginPrefs entries and a
 * fixed ANDROID_ID, and assertTurnedAway checks the three effects of a rejected account.
 */
package com.minenia.fasttvfree

import android.app.Activity
import android.content.Context
import android.provider.Settings
import com.minenia.fasttvfree.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The account that a screen behind the sign-in starts with: the test's own account (valid until
 * endTime) and what SplashActivity has cached of it in LoginPrefs, signing in at the stand-in.
 */
fun signedIn(endTime: String = "2099-01-01T00:00:00.000Z") {
    // Passing an end time in the past, as the expired-account test does, makes this account
    // expired.
    StandInData.write("accounts.json", """{"ana@local":{"password":"123","end_time":"$endTime"}}""")
    val app = RuntimeEnvironment.getApplication()
    app.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().putString("user_name", "ana@local")
        .putString("password", "123").putString("auth_url_sdk", "http://${StandInData.backend}/auth").commit()
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-a")
}

/** A screen behind the sign-in turned the account away: the renewal toast, back to the menu, closed. */
fun assertTurnedAway(activity: Activity) {
    // Finishing is awaited first, so the toast and the started activity are read only after the
    // rejection has run.
    waitFor { activity.isFinishing }
    assertEquals("Conta expirada, faça a renovação para acessar o conteúdo.", ShadowToast.getTextOfLatestToast())
    assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
}
