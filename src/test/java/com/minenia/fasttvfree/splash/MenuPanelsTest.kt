/*
 * Robolectric tests of the panels that SplashActivity swaps into topbar_container when a menu tile
 * is clicked. open() writes the backend answers from menuBackend(), then replaces the getMenuCine
 * answer with a Filmes entry of six items and a Kids entry with lists of two, one and none. It
 * builds the activity and waits for menuCineResponse in AppData before any test clicks. show()
 * opens a panel and returns its view, and opened() reports which screen, if any, the last click
 * started.
 */
package com.minenia.fasttvfree.splash

import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.enterCode
import com.minenia.fasttvfree.filmes.FilmesActivity
import com.minenia.fasttvfree.filmes.SeriesActivity
import com.minenia.fasttvfree.globoplay.GloboPlayActivity
import com.minenia.fasttvfree.hot.HotActivity
import com.minenia.fasttvfree.kids.KidsActivity
import com.minenia.fasttvfree.novelas.NovelasActivity
import com.minenia.fasttvfree.plutotv.PlutoActivity
import com.minenia.fasttvfree.premiere.PremiereActivity
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The panels of the main menu's container: Explorar, Filmes and Kids. */
@RunWith(RobolectricTestRunner::class)
class MenuPanelsTest {
    private lateinit var activity: SplashActivity

    /**
     * Builds a JSON array of n items with ids prefix plus 1..n, each with a banner on the test
     * backend; items("f", 2) gives ids f1 and f2.
     */
    private fun items(prefix: String, n: Int) =
        (1..n).joinToString(",", "[", "]") { """{"id":"$prefix$it","banner":"http://${StandInData.backend}/b/$prefix$it.png"}""" }

    @Before
    fun open() {
        menuBackend()
        // Overwrites the getMenuCine answer that menuBackend() has just written, so it has to come
        // after that call, or the empty Filmes list would stay.
        StandInData.write("backend/getMenuCine.json", """[{"name":"Filmes","mPosterView01":${items("f", 6)}},
            {"name":"Kids","mPosterView01":${items("k", 2)},"mPosterView05":${items("c", 1)},"mPosterView06":[],"mPosterView07":[]}]""")
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { RuntimeEnvironment.getApplication().getSharedPreferences("AppData", Context.MODE_PRIVATE).contains("menuCineResponse") }
    }

    private fun show(tile: Int): View {
        activity.findViewById<View>(tile).performClick()
        // The click only queues the fragment transaction; running it now lets findFragmentById see
        // the new panel.
        activity.supportFragmentManager.executePendingTransactions()
        // The !! and requireView() fail the test at once when no panel or no panel view is there.
        return activity.supportFragmentManager.findFragmentById(R.id.topbar_container)!!.requireView()
    }

    /**
     * Null when nothing was started, which the adult-tile test checks after the wrong code.
     */
    private fun opened() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun explorarTilesOpenTheirScreens() {
        val panel = show(R.id.explorar)
        mapOf(R.id.series to SeriesActivity::class.java, R.id.filmes to FilmesActivity::class.java,
            R.id.activeImageView01 to PremiereActivity::class.java, R.id.activeImageView02 to GloboPlayActivity::class.java,
            R.id.activeImageView03 to PlutoActivity::class.java, R.id.activeImageView04 to NovelasActivity::class.java
        ).forEach { (tile, screen) ->
            panel.findViewById<View>(tile).performClick()
            // opened() takes the start off the queue, so each tile is checked on its own.
            assertEquals(screen.name, opened())
        }
    }

    @Test
    fun theAdultTileOpensOnlyWithItsCode() {
        show(R.id.explorar).findViewById<View>(R.id.activeImageView05).performClick()
        // The adult tile shows a dialog for a code instead of starting a screen right away.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        enterCode(dialog, "1234")
        // The wrong code gives a toast and starts nothing, and the same dialog then takes the
        // right one.
        assertEquals("Senha incorreta!", ShadowToast.getTextOfLatestToast())
        assertNull(opened())
        enterCode(dialog, "9865")
        assertEquals(HotActivity::class.java.name, opened())
    }

    @Test
    fun filmesBannersOpenTheMovieDetail() {
        val panel = show(R.id.filmes)
        panel.findViewById<View>(R.id.activeImageView02).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(FilmesDetailActivity::class.java.name, detail.component!!.className)
        // The second banner carries the second item's id, f2, so the banners follow the order of
        // the Filmes list.
        assertEquals("f2", detail.getStringExtra("ITEM_ID"))
    }

    @Test
    fun kidsCarouselsStartOnTheirFirstBannerAndOpenIt() {
        val panel = show(R.id.kids)
        // Lets the work posted to the main thread run before the frames are clicked; the checks
        // then expect each carousel's first item, k1 and c1.
        shadowOf(Looper.getMainLooper()).idle()
        panel.findViewById<View>(R.id.frame1).performClick()
        assertEquals("k1", shadowOf(activity).nextStartedActivity.getStringExtra("ITEM_ID"))
        panel.findViewById<View>(R.id.frame5).performClick()
        val series = shadowOf(activity).nextStartedActivity
        // frame5 carries c1 from the mPosterView05 list and opens the series detail, not the movie
        // detail.
        assertEquals(SeriesDetailActivity::class.java.name, series.component!!.className)
        assertEquals("c1", series.getStringExtra("ITEM_ID"))
        panel.findViewById<View>(R.id.frame3).performClick()
        assertEquals(KidsActivity::class.java.name, opened())
    }
}
