package com.minenia.fasttvfree.login

import android.content.Context
import android.widget.Button
import android.widget.EditText
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.loading.LoadingActivity
import org.junit.Assert.assertEquals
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
        prefs.edit().putString("user_name", "teste1@local").putString("password", "111111").commit()
        val entrar = activity.findViewById<Button>(R.id.mBtnLogin)

        activity.findViewById<EditText>(R.id.etUsername).setText("maria@local")
        entrar.performClick()
        assertEquals("Informe usuário e senha", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals("teste1@local", prefs.getString("user_name", null))

        activity.findViewById<EditText>(R.id.etPassword).setText("123456")
        entrar.performClick()
        assertEquals("maria@local", prefs.getString("user_name", null))
        assertEquals("123456", prefs.getString("password", null))
        assertEquals(LoadingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
