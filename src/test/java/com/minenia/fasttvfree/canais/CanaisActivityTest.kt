/*
 * Tests CanaisActivity with a getMensagem answer of two categories, where only the first channel
 * has a guide entry, running from an hour ago to an hour from now. open writes the data, signs in
 * and builds the screen before each test. The helpers read channel rows through the adapter's
 * getView and choose categories by name with performItemClick. Playback is checked through the
 * PlayerView's player: its media item is set only once the engine answers, which waitFor waits
 * for.
 */
package com.minenia.fasttvfree.canais

import android.app.AlertDialog
import android.os.Looper
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.enterCode
import com.minenia.fasttvfree.recarga.RecargaActivity
import com.minenia.fasttvfree.signedIn
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class CanaisActivityTest {
    private lateinit var screen: ActivityController<CanaisActivity>
    private lateinit var activity: CanaisActivity
    private lateinit var categories: ListView
    private lateinit var channels: ListView
    /**
     * Captured when the test instance is made, before open switches the default to UTC, and
     * restored by zone after each test so other tests see the original zone.
     */
    private val zone = TimeZone.getDefault()

    @Before
    fun open() {
        StandInData.reset()
        signedIn()
        // The guide gives Brasília times (its 'Z' notwithstanding); the device here keeps UTC.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The times are formatted in the São Paulo zone with a literal Z: with São Paulo at UTC−3,
        // an instant of 15:00 UTC is written as 12:00:00.000Z.
        val iso = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("America/Sao_Paulo") }
        val now = System.currentTimeMillis()
        // The entry spans one hour on either side of now, so it is the current programme whenever
        // the test reads it.
        val epg = """[{"name":"Jogo ao vivo","time":"${iso.format(Date(now - 3600_000))}","endTime":"${iso.format(Date(now + 3600_000))}"}]"""
        // Only channel 1 is given the guide; channel 2 is paid, and the list shows it with a
        // prefix before its name.
        fun channel(chid: Int, name: String, paid: Boolean, guide: String = "[]") =
            """{"chid":$chid,"name":"$name","address":"tvbus://c$chid","big":"","epgSameAs":0,"epg":$guide,"paid":$paid}"""
        StandInData.write("backend/getMensagem.json", """[
            {"category_id":1,"category_name":"Esportes","channels":[${channel(1, "Canal Livre", false, epg)},${channel(2, "Canal Vip", true)}]},
            {"category_id":9,"category_name":"Adultos","channels":[${channel(9, "Canal Adulto", false)}]}]""")
        screen = Robolectric.buildActivity(CanaisActivity::class.java).setup()
        activity = screen.get()
        categories = activity.findViewById(R.id.categoryListView)
        channels = activity.findViewById(R.id.channelListView)
    }

    @After
    fun zone() = TimeZone.setDefault(zone)

    /**
     * Asks the adapter for a row directly instead of taking the ListView's children, so reading a
     * row does not depend on layout.
     */
    private fun row(position: Int) = channels.adapter.getView(position, null, channels)
    private fun names() = (0 until channels.adapter.count).map { row(it).findViewById<TextView>(R.id.tv_channel_name).text.toString() }
    private fun category(name: String) {
        // first throws NoSuchElementException if no category has that name; a null view is passed,
        // so only the position matters to the click.
        val position = (0 until categories.adapter.count).first { (categories.adapter.getItem(it) as Category).categoryName == name }
        categories.performItemClick(null, position, position.toLong())
    }

    @Test
    fun categoriesWithTheGuideAndAChannelPlaysThroughTvbusAndJoinsTheRecents() {
        // Favoritos and Recentes come before the backend's categories, and the first backend
        // category, Esportes, is the one listed at start.
        assertEquals(listOf("Favoritos", "Recentes", "Esportes", "Adultos"),
            (0 until categories.adapter.count).map { (categories.adapter.getItem(it) as Category).categoryName })
        assertEquals(listOf("Canal Livre", "\ud83d\udcb2Canal Vip"), names())
        assertEquals("Jogo ao vivo", row(0).findViewById<TextView>(R.id.mTvCurrentEpg).text.toString())
        assertEquals("Sem programação", row(1).findViewById<TextView>(R.id.mTvCurrentEpg).text.toString())
        assertEquals(1, activity.findViewById<ListView>(R.id.mLvEpg).adapter.count)

        row(0).performClick()
        val player = activity.findViewById<PlayerView>(R.id.playerView).player!!
        waitFor { player.currentMediaItem != null }
        // The player is given a URL on the backend's tvbus path, with the channel address
        // percent-encoded, and not the tvbus address itself.
        assertEquals("http://${StandInData.backend}/tvbus/tvbus%3A%2F%2Fc1", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals("Jogo ao vivo", activity.findViewById<TextView>(R.id.currentProgram).text.toString())
        // Playing a channel adds it to Recentes.
        category("Recentes")
        assertEquals(listOf("Canal Livre"), names())

        screen.pause().stop().destroy()
        // Destroying the screen must release the player.
        assertTrue((player as ExoPlayer).isReleased)
    }

    @Test
    fun theEngineTurnsAnExpiredAccountAwayWithTheUserDisconnectedPopup() {
        // Signs in again with an end time in the past; the popup view appears only after the
        // engine's answer is delivered on the main looper, hence the waitFor.
        signedIn(endTime = "2023-01-01T00:00:00.000Z")
        row(0).performClick()
        waitFor { activity.findViewById<TextView>(R.id.tituloPopup) != null }
        assertEquals("Usuário Desconectado", activity.findViewById<TextView>(R.id.tituloPopup).text.toString())
        assertNull(activity.findViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem)
    }

    @Test
    fun aPaidChannelOnAnUnpaidAccountOffersTheTopUpInstead() {
        // Row 1 is the paid channel: on this account the click shows Canal Pago, and playback
        // never starts.
        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(activity.findViewById<PlayerView>(R.id.playerView).player!!.currentMediaItem)
        assertEquals("Canal Pago", activity.findViewById<TextView>(R.id.tituloPopup).text.toString())
        activity.findViewById<Button>(R.id.renew).performClick()
        assertEquals(RecargaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAdultCategoryNeedsItsCodeAndALongPressTogglesAFavourite() {
        category("Adultos")
        // Choosing Adultos opens the code dialog before the list changes.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // A wrong code shows a toast and leaves Esportes listed; the same dialog then takes the
        // right code.
        enterCode(dialog, "0000")
        assertEquals("Senha incorreta", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Canal Livre", "\ud83d\udcb2Canal Vip"), names())
        enterCode(dialog, "1234")
        assertEquals(listOf("Canal Adulto"), names())

        // Calls the long-click listener directly for position 0, with a null view.
        fun longPress() = channels.onItemLongClickListener.onItemLongClick(channels, null, 0, 0)
        longPress()
        assertEquals("Adicionado aos Favoritos", ShadowToast.getTextOfLatestToast())
        // The favourite added from Adultos is listed under Favoritos, and a second long press
        // there removes it.
        category("Favoritos")
        assertEquals(listOf("Canal Adulto"), names())
        longPress()
        assertEquals("Removido dos Favoritos", ShadowToast.getTextOfLatestToast())
    }
}
