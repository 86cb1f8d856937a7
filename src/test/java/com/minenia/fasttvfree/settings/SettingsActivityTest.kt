/*
 * Robolectric tests of SettingsActivity and of the AllSettings screen it opens. account() runs
 * before each test and writes a signed-in user to LoginPrefs and a non-empty favourites store. It
 * also pins the default time zone so the expiry text comes out the same on every machine, and
 * restoreZone() puts the old zone back afterwards. Each test clicks views by id, then checks the
 * screen started through the activity's shadow and what the activity left in the prefs.
 */
package com.minenia.fasttvfree.settings

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.login.LoginActivity
import com.minenia.fasttvfree.recarga.RecargaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * Read when the instance is built, before account() changes the zone, so restoreZone() can put
     * back what the JVM had for test classes that run later.
     */
    private val zone = TimeZone.getDefault()
    private fun prefs(name: String) = RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE)

    @Before
    fun account() {
        // end_time below is UTC and this zone is three hours behind it, so 03:04 shows as 00:04 in
        // the first test's expected expiry, with day and month as 02/01.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Sao_Paulo"))
        // As SplashActivity leaves them after signing in.
        prefs("LoginPrefs").edit().putString("user_name", "maria@local").putString("password", "123456")
            .putString("end_time", "2030-01-02T03:04:00.000Z").commit()
        // A written value rather than an absent store, so the logout check can tell that the store
        // was emptied.
        prefs("channelsfavorites").edit().putString("favoritos", "[]").commit()
    }

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Test
    fun showsTheAccountOpensItsScreensAndLogoutClearsIt() {
        val screen = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val activity = screen.get()
        // The name shown is user_name without its @local part.
        assertEquals("maria", activity.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("Expiração: 02/01 2030 00:04", activity.findViewById<TextView>(R.id.mTvPremium).text.toString())

        activity.findViewById<View>(R.id.mLayoutPlaySetting).performClick()
        // nextStartedActivity takes the oldest start off the shadow's queue, so with one start per
        // click each check sees only the start from the click just before it.
        assertEquals(AllSettings::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.mTvGetMembership).performClick()
        assertEquals(RecargaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<Button>(R.id.mBtnLogoutLeft).performClick()
        // all.isEmpty() needs every key gone from both stores, not just the ones written in
        // account().
        assertTrue(prefs("LoginPrefs").all.isEmpty() && prefs("channelsfavorites").all.isEmpty())
        assertTrue(activity.isFinishing)
        assertLetsTheDeviceSleepWhenClosed(screen)
    }

    @Test
    fun anotherAccountOpensLoginAndKeepsThePrefs() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.findViewById<Button>(R.id.mBtnLoginAnotherAccount).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // Unlike logout, switching account leaves the stored credentials in place.
        assertEquals("maria@local", prefs("LoginPrefs").getString("user_name", null))
    }

    @Test
    fun anExpiryThatIsMissingOrUnreadableIsSaidSo() {
        // Each pair is an end_time and the text expected for it: a blank end_time, and one holding
        // a date with no time part.
        for ((endTime, text) in listOf("" to "Data de expiração não encontrada", "2030-01-02" to "Data inválida")) {
            // Written before each build, because the text is checked right after setup() with no
            // wait.
            prefs("LoginPrefs").edit().putString("end_time", endTime).commit()
            val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            assertEquals(text, activity.findViewById<TextView>(R.id.mTvPremium).text.toString())
        }
    }

    @Test
    fun aPlaySettingChoiceIsMarkedAndTheOthersInItsGroupAreNot() {
        // AllSettings is built directly here, not reached through SettingsActivity.
        val activity = Robolectric.buildActivity(AllSettings::class.java).setup().get()
        activity.findViewById<View>(R.id.mRbPlaySetting).performClick()
        // A choice counts as marked only when its check image is VISIBLE; GONE and INVISIBLE both
        // count as unmarked.
        fun shown(id: Int) = activity.findViewById<ImageView>(id).visibility == View.VISIBLE
        assertEquals(listOf(true, false, false),
            listOf(R.id.ivSubtitleSizeNormal, R.id.ivSubtitleSizeBig, R.id.ivSubtitleSizeSmall).map(::shown))

        activity.findViewById<View>(R.id.flSubtitleSizeBig).performClick()
        assertEquals(listOf(false, true, false),
            listOf(R.id.ivSubtitleSizeNormal, R.id.ivSubtitleSizeBig, R.id.ivSubtitleSizeSmall).map(::shown))
        // Choosing Big moves the mark only within the size group; the audio and colour choices
        // keep theirs.
        assertTrue(shown(R.id.playback_image_audio_pt) && shown(R.id.ivSubtitleColorWhite))

        activity.findViewById<View>(R.id.mRbAbout).performClick()
        val page = activity.findViewById<FrameLayout>(R.id.mRightContainerLayout)
        // About replaces the page rather than adding to it: the container holds one child, and the
        // size choices are no longer found in it.
        assertEquals(1, page.childCount)
        assertEquals(null, page.findViewById<View>(R.id.flSubtitleSizeBig))
    }
}
