/*
 * Checks LoginActivity's sign-in button. With a field empty, it warns and changes nothing. With
 * both fields filled, it replaces everything in LoginPrefs with just the new user name and
 * password, then starts LoadingActivity and finishes. The test then launches SplashActivity while
 * the accounts file cannot be parsed, to show that no paid status survives from the earlier
 * account.
 */
package com.minenia.fasttvfree.login

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.loading.LoadingActivity
import com.minenia.fasttvfree.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Test
    fun theAccountEnteredIsLeftForTheNextSignInAndTheAppLoadsAgain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val prefs = activity.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        // Data from an earlier paid account is saved first, so the test can see what a new sign-in
        // clears.
        prefs.edit().putString("user_name", "vip@local").putString("password", "111111").putBoolean("paid", true)
            .putString("paid_until", "2099-01-01 00:00:00").putString("auth_url_sdk", "http://auth").commit()
        val entrar = activity.findViewById<Button>(R.id.mBtnLogin)

        activity.findViewById<EditText>(R.id.etUsername).setText("maria@local")
        entrar.performClick()
        // The password is still empty, so the click stops at the toast. Nothing is started and the
        // saved account stays as it was.
        assertEquals("Informe usuário e senha", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("vip@local", prefs.getString("user_name", null))

        activity.findViewById<EditText>(R.id.etPassword).setText("123456")
        entrar.performClick()
        // prefs.all must hold exactly these two keys, which shows that paid, paid_until and
        // auth_url_sdk were removed.
        assertEquals(mapOf("user_name" to "maria@local", "password" to "123456"), prefs.all)
        assertEquals(LoadingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)

        // The app loads again while the backend gives no answer: nothing of the old account is left.
        StandInData.reset()
        // A lone brace cannot be parsed as JSON. With that file, the splash screen must show the
        // free-account label and paid must read false.
        StandInData.write("accounts.json", "{")
        val menu = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals("Conta Free", menu.findViewById<TextView>(R.id.mTvRegister).text.toString())
        assertFalse(prefs.getBoolean("paid", false))
    }
}
