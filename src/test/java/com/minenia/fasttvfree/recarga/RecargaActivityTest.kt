/*
 * Tests RecargaActivity, the top-up screen that lists paid plans from backend/getPaymentDados.json
 * and, for a chosen plan, creates a Pix payment and polls its status. data() writes the account as
 * unpaid, five offers, a WhatsApp number and a qrcode field made of two parts split by a
 * semicolon, and saves the login in LoginPrefs. To steer each poll, the tests edit the stored
 * payment's status in mercadopago/payments.json by hand, then let five seconds of looper time pass
 * before waiting for the outcome. The screen-size qualifier leaves room for all five offers to be
 * laid out as children.
 */
package com.minenia.fasttvfree.recarga

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.StandInData
import com.minenia.fasttvfree.assertLetsTheDeviceSleepWhenClosed
import com.minenia.fasttvfree.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h720dp")
class RecargaActivityTest {
    /**
     * Holds the payment the screen creates. The tests rewrite its status text in place.
     */
    private val payments = StandInData.dir.resolve("mercadopago/payments.json")

    @Before
    fun data() {
        StandInData.reset()
        StandInData.write("accounts.json", """{"maria@local":{"password":"123456","end_time":"2030-01-01T00:00:00.000Z","paid":false}}""")
        StandInData.write("backend/getPaymentDados.json", """{"whatsapp":"(11) 90000-0000","qrcode":"PUB-1;TOKEN-1",
            "api_mp":[{"valor":"R$ 1,99","mensagem":"Diario"},{"valor":"R$ 29,90","mensagem":"Mensal"},
            {"valor":"R$ 79,90","mensagem":"Trimestral"},{"valor":"R$ 149,90","mensagem":"Semestral"},
            {"valor":"R$ 299,90","mensagem":"Vitalicio"}]}""")
        RuntimeEnvironment.getApplication().getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()
            .putString("user_name", "maria@local").putString("password", "123456").commit()
    }

    @Test
    fun anOfferShowsAPendingPixCodeAndATestApprovedPaymentRecordsThePlan() {
        val screen = Robolectric.buildActivity(RecargaActivity::class.java).setup()
        val activity = screen.get()
        val offers = activity.findViewById<RecyclerView>(R.id.mRecyclerView)
        // All five offers must be attached children, in the order the backend lists them.
        assertEquals(listOf("Diario", "Mensal", "Trimestral", "Semestral", "Vitalicio"), (0 until offers.childCount).map {
            offers.getChildAt(it).findViewById<TextView>(R.id.mTvName).text.toString()
        })
        assertEquals("(11) 90000-0000", activity.findViewById<TextView>(R.id.whatsapp).text.toString())

        // Row 1 is Mensal at R$ 29,90. The copied Pix code must then carry valor=29.90 and the
        // _30dias plan tag.
        offers.getChildAt(1).performClick()
        val status = activity.findViewById<TextView>(R.id.mTvContactTips)
        waitFor { status.text.isNotEmpty() }
        assertEquals("⏳ Pagamento Pendente...", status.text.toString())
        assertTrue(activity.findViewById<ImageView>(R.id.mImgQrCode).drawable != null)
        val copy = activity.findViewById<Button>(R.id.mBtnCopyPix)
        assertEquals(View.VISIBLE, copy.visibility)
        copy.performClick()
        val code = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text
        assertTrue(code.toString(), code.contains("valor=29.90") && code.contains("_30dias"))
        // While the payment is still pending, no plan is recorded on the account.
        assertFalse(StandInData.dir.resolve("accounts.json").toFile().readText().contains("plano"))

        // Changing pending to approved in the stored payment makes the next poll report it as
        // paid.
        payments.toFile().writeText(payments.toFile().readText().replace("\"pending\"", "\"approved\""))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { status.text.startsWith("✅") }
        // The approved payment records the plan 30dias on the account.
        waitFor { StandInData.dir.resolve("accounts.json").toFile().readText().contains("\"plano\":\"30dias\"") }
        // The paid flag stays false even after the plan is written.
        assertTrue(StandInData.dir.resolve("accounts.json").toFile().readText().contains("\"paid\":false"))
        assertLetsTheDeviceSleepWhenClosed(screen)
    }

    @Test
    fun aRejectedPaymentSaysWhyAndBuysNoPlan() {
        val activity = Robolectric.buildActivity(RecargaActivity::class.java).setup().get()
        // Row 4 is the last offer, Vitalicio.
        activity.findViewById<RecyclerView>(R.id.mRecyclerView).getChildAt(4).performClick()
        val status = activity.findViewById<TextView>(R.id.mTvContactTips)
        waitFor { status.text.isNotEmpty() }
        payments.toFile().writeText(payments.toFile().readText()
            .replace("\"pending\"", "\"rejected\"").replace("pending_waiting_transfer", "rejected_by_bank"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { status.text.startsWith("❌") }
        assertEquals("❌ Pagamento Rejeitado: rejected_by_bank", status.text.toString())
        // A rejected payment leaves the account without any plan.
        assertFalse(StandInData.dir.resolve("accounts.json").toFile().readText().contains("plano"))
    }

    @Test
    fun credentialsNotInTwoPartsAreReportedAndNoOfferIsListed() {
        // A qrcode without a semicolon cannot be split into two parts. The screen then shows a
        // toast and sets no adapter for the offers.
        StandInData.write("backend/getPaymentDados.json", """{"whatsapp":"","qrcode":"TOKEN-1","api_mp":[]}""")
        val activity = Robolectric.buildActivity(RecargaActivity::class.java).setup().get()
        assertEquals("Erro ao recuperar credenciais", ShadowToast.getTextOfLatestToast())
        assertNull(activity.findViewById<RecyclerView>(R.id.mRecyclerView).adapter)
    }
}
