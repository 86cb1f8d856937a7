/*
 * Robolectric tests of SplashActivity. It signs in or makes a test account, stores the backend's
 * menus, files and settings, offers updates, shows a stored message and opens other screens or
 * swaps panels from its tiles. menuBackend() runs before every test here and in MenuPanelsTest,
 * and writes the answers that a first start needs. A test that needs other answers writes them
 * after that and before start() builds the activity. The checks read SharedPreferences, files and
 * the Robolectric shadows, and waitFor polls for results that are not there yet when setup()
 * returns.
 */
package com.minenia.fasttvfree.splash

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.TVService
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.canais.CanaisActivity
import com.minenia.fasttvfree.channels.ChannelsActivity
import com.minenia.fasttvfree.esportes.EsportesActivity
import com.minenia.fasttvfree.recarga.RecargaActivity
import com.minenia.fasttvfree.search.SearchActivity
import com.minenia.fasttvfree.settings.SettingsActivity
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun prefs(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)

    @Before
    fun backend() = menuBackend()

    private fun start() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Makes getatt offer version 1.1 with a download of that file name from the test backend, in
     * place of the 1.0 with no download that menuBackend() writes.
     */
    private fun updateOffer(download: String) = StandInData.write("backend/getatt.json",
        """{"messagem":"Novidades","download":"http://${StandInData.backend}/download/$download","versionName":"1.1"}""")

    private fun text(activity: SplashActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun aFirstStartMakesATestAccountSignsInCachesTheMenusAndHidesTilesTheBackendTurnsOff() {
        val screen = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val activity = screen.get()
        // With no stored account, the name comes from the ANDROID_ID that menuBackend() sets: tv1
        // gives testetv1@local.
        assertEquals("testetv1@local", prefs("LoginPrefs").getString("user_name", null))
        // The class checked is com.minenia.fasttvfree.TVService, as imported, not the engine's
        // service of the same simple name.
        assertEquals(TVService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The default is true, so this fails unless the sign-in stored paid as false.
        assertFalse(prefs("LoginPrefs").getBoolean("paid", true))
        // Copied from auth_url_sdk in the service.json answer.
        assertEquals("http://${StandInData.backend}/auth", prefs("LoginPrefs").getString("auth_url_sdk", null))
        // Only menuResponse is waited for; the checks below expect the other answers to be stored
        // by the time it appears.
        waitFor { prefs("AppData").getString("menuResponse", null) != null }
        // Stored exactly as the backend sent it.
        assertEquals("""[{"name":"Filmes","mPosterView01":[]}]""", prefs("AppData").getString("menuCineResponse", null))
        // canais.json holds getMensagem's answer as sent; canaisiptv.json is only checked to
        // exist.
        assertEquals("""[{"category_name":"Abertos","channels":[]}]""", File(activity.filesDir, "canais.json").readText())
        assertTrue(File(activity.filesDir, "canaisiptv.json").exists())
        // Only the PEM header is checked, not the certificates after it.
        assertTrue(File(activity.cacheDir, "cacert.pem").readText().startsWith("-----BEGIN CERTIFICATE-----"))
        // The dns field from getDns is stored; its port is not checked.
        assertEquals("dns.local", prefs("dns_prefs").getString("dns", null))
        // The checked key is fetchConfig's token, Bearer abc, followed by _config.
        assertTrue(prefs("globoplayconfig").contains("Bearer abc_config"))
        // getVisible turns filmes off and futebol on, so the filmes tile is GONE while futebol
        // stays VISIBLE.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.filmes).visibility)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.futebol).visibility)
        assertEquals("Conta Free", text(activity, R.id.mTvRegister))
        assertEquals("Conta Gratis", text(activity, R.id.mTvExpireTips))
        assertLetsTheDeviceSleepWhenClosed(screen)
    }

    @Test
    fun aLaterStartSignsInWithTheStoredAccountAndShowsItsExpiry() {
        // Written after menuBackend()'s reset, so this is the only account the backend knows, and
        // its far-off end_time keeps it from counting as expired.
        StandInData.write("accounts.json", """{"vip@local":{"password":"123","end_time":"2099-01-01T00:00:00.000Z",
            "paid":true,"paid_until":"2099-01-01 00:00:00","user_status":1}}""")
        // With user_name stored, the activity signs in with these credentials and does not make a
        // test account.
        prefs("LoginPrefs").edit().putString("user_name", "vip@local").putString("password", "123").commit()
        val activity = start()
        assertEquals("Conta Vip", text(activity, R.id.mTvRegister))
        assertEquals("2099-01-01", text(activity, R.id.mTvExpireTips))
    }

    @Test
    fun aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        updateOffer("update.apk")
        // The file that the offer names is put on the download path, so the download succeeds.
        StandInData.write("download/update.apk", "apk")
        val activity = start()
        // The download finishes after setup() returns; peeking leaves the intent in the queue for
        // the next line to take.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val installer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        // The installer gets the APK through the app's content provider, under downloads, with the
        // file name taken from the offer.
        assertEquals("content://com.minenia.fasttvfree.provider/downloads/update.apk", installer.data.toString())
    }

    @Test
    fun aDownloadThatFailsClosesTheUpdateDialog() {
        // Nothing is written for missing.apk, so its download fails.
        updateOffer("missing.apk")
        start()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        // The first wait makes sure a dialog exists before its isShowing is read, and this one
        // waits for it to close after the failure.
        waitFor { !ShadowAlertDialog.getLatestAlertDialog().isShowing }
    }

    @Test
    fun theMessagePopupShowsTheMessageAndOkClearsItAndTheBadge() {
        // The subject and body are split at the semicolon: Aviso and the maintenance text.
        prefs("LoginPrefs").edit().putString("mensagem", "Aviso;Manutenção às 22h").commit()
        val activity = start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mTextMsgNumber).visibility)
        assertEquals("Conta Teste", text(activity, R.id.mTvRegister))

        activity.findViewById<View>(R.id.mLayoutMessage).performClick()
        // latestPopupWindow is the last popup for the whole app, so it is read right after the
        // click that opens it.
        val popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals("Aviso", popup.findViewById<TextView>(R.id.assunto).text.toString())
        assertEquals("Manutenção às 22h", popup.findViewById<TextView>(R.id.mTvContent).text.toString())
        popup.findViewById<Button>(R.id.mBtnOk).performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.mTextMsgNumber).visibility)
        // OK leaves an empty mensagem rather than removing the key; a removed key would read as
        // null here.
        assertEquals("", prefs("LoginPrefs").getString("mensagem", null))
    }

    @Test
    fun backAsksBeforeClosingTheApp() {
        val activity = start()
        activity.onBackPressed()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.mBtnCancel).performClick()
        // Cancel must leave the activity running; the same popup is then used again with Confirm.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.mBtnConfirm).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theMenuTilesOpenTheirScreensOrSwapThePanel() {
        val activity = start()
        mapOf(R.id.aovivo to CanaisActivity::class.java, R.id.home to ChannelsActivity::class.java,
            R.id.futebol to EsportesActivity::class.java, R.id.mLayoutSearch to SearchActivity::class.java,
            R.id.mLayoutPersonal to SettingsActivity::class.java, R.id.mLayoutMembership to RecargaActivity::class.java
        ).forEach { (tile, screen) ->
            activity.findViewById<View>(tile).performClick()
            // Taking each start off the queue keeps the check for the next tile separate.
            assertEquals(screen.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
        fun panel() = activity.supportFragmentManager.findFragmentById(R.id.topbar_container)
        mapOf(R.id.filmes to FilmesFragment::class.java, R.id.kids to KidsFragment::class.java,
            R.id.explorar to ExplorarFragment::class.java).forEach { (tile, fragment) ->
            activity.findViewById<View>(tile).performClick()
            // Runs the queued panel swap so that findFragmentById sees it.
            activity.supportFragmentManager.executePendingTransactions()
            assertTrue(fragment.isInstance(panel()))
        }
        // MENU brings HomeFragment back into the panel after the loop left Explorar there.
        activity.onKeyDown(KeyEvent.KEYCODE_MENU, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU))
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(panel() is com.minenia.fasttvfree.canaisHome.HomeFragment)
    }
}

/** The backend answers a first start needs (the test account is made by the stand-in). */
fun menuBackend() {
    StandInData.reset()
    // Fixes ANDROID_ID, from which createTeste in the backend names the test account.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "tv1")
    // Only auth_url_sdk points at the test backend; the other URLs in the service answer are
    // blank.
    StandInData.write("service.json", """{"type":1,"token":"t","mk_broker":"mk","domain_suffix":"d",
        "auth_url":"","auth_url_sdk":"http://${StandInData.backend}/auth","ch_url":"","epg_url":"","vod_url":""}""")
    StandInData.write("backend/getMenuCine.json", """[{"name":"Filmes","mPosterView01":[]}]""")
    StandInData.write("backend/getMenu.json", "[]")
    StandInData.write("backend/getMensagem.json", """[{"category_name":"Abertos","channels":[]}]""")
    StandInData.write("backend/getMensagemIPTV.json", "[]")
    StandInData.write("backend/getDns.json", """{"dns":"dns.local","port":"53"}""")
    StandInData.write("backend/fetchConfig.json", """{"token":"Bearer abc","url":"http://${StandInData.backend}/globoplay/playback"}""")
    // Sets the tile visibility that the first-start test checks.
    StandInData.write("backend/getVisible.json", """{"filmes":false,"futebol":true}""")
    // No download is offered here; updateOffer() overwrites this answer with 1.1 and a file.
    StandInData.write("backend/getatt.json", """{"messagem":"","download":"","versionName":"1.0"}""")
}
