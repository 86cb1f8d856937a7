/*
 * Shows recharge plans and sells them through PIX payments. On creation it pulls a JSON text from
 * native code into the PaymentPrefs store, reads the API credentials and the plan list back from
 * there, and fills a list. Picking a plan asks the payment API for a PIX charge, draws its code as
 * a QR image and starts a polling loop on the main thread. The loop checks the charge by its
 * external reference every five seconds until it is approved or rejected. Approval hands the plan
 * to native code together with the stored user name.
 */
package com.minenia.fasttvfree.recarga

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.loading.LoadingActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.tvbus.engine.TVService
import com.zhy.autolayout.AutoLayoutActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.MercadoPagoApiService
import unnamed.PaymentResponse

/**
 * Fields below are shared between the offer callback, the Retrofit callbacks and the polling loop,
 * all of which run on the main thread.
 */
class RecargaActivity : AutoLayoutActivity() {

    /**
     * Returns JSON object text whose whatsapp, qrcode and api_mp fields salvarPaymentDados copies
     * into PaymentPrefs; it is implemented in the library loaded by the companion object.
     */
    external fun getPaymentDados(): String
    /**
     * Native side of a finished purchase; it receives the last underscore-separated part of the
     * external reference, such as 30dias, and the stored user name.
     */
    external fun fetchPlano(planoComprado: String, username: String)


    private var publicKey: String? = null
    /**
     * Set only when the stored credential pair splits into exactly two parts. Every API call sends
     * it as a Bearer header, and onCreate returns before wiring the offer list when it is missing,
     * so no call can run without it.
     */
    private lateinit var accessToken: String
    /**
     * Last PIX copy-and-paste code received; it stays null until a charge succeeds, which is the
     * case copiarCodigoPix reports with a toast.
     */
    private var qrCodeText: String? = null
    /**
     * Carries the polling loop on the main looper; clearing all of its messages is how the loop
     * stops.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val updateInterval = 5000L  // Atualiza a cada 5 segundos
    private lateinit var copyPixButton: Button
    private lateinit var qrCodeImageView: ImageView
    private lateinit var statusTextView: TextView
    /**
     * Reference of the charge being polled; it is assigned only together with qrCodeText, just
     * before the loop starts, because verificarStatusPagamento reads it.
     */
    private lateinit var externalReference: String
    private var wakeLock: PowerManager.WakeLock? = null
    private lateinit var powerManager: PowerManager

    companion object {

        private const val TAG = "SplashActivity"

        // Carrega as bibliotecas nativas

        init {
            // Runs when the class is first initialized, so the library is loaded before any
            // external function is called.
            System.loadLibrary("minenia")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        copyPixButton = findViewById(R.id.mBtnCopyPix)
        copyPixButton.setOnClickListener { copiarCodigoPix() }
        saveCertificateToCache()
        getPaymentDados()
        // Writes the native payment data before the preference reads further down; apply updates
        // the in-memory store at once, so those reads already see the new values.
        salvarPaymentDados()
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager

        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN



        // The timeout is 10 × 60 × 60 × 1000 = 36,000,000 ms, so the lock lapses on its own even
        // if onDestroy never runs.
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "MainActivity::WakeLockTag").apply {
            acquire(10 * 60 * 60 * 1000L /*10 horas*/)
        }

        // Ocultar barras do sistema
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the insets controller replaces the visibility flags, which older
            // versions still need in the branch below.
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                    )
        }

        qrCodeImageView = findViewById(R.id.mImgQrCode)
        statusTextView = findViewById(R.id.mTvContactTips)

        // Recuperar do SharedPreferences


        val sharedPreferences = getSharedPreferences("PaymentPrefs", Context.MODE_PRIVATE)
        // Falls back to an empty JSON array, which parses to no offers.
        val jsonPlans = sharedPreferences.getString("api_mp", "[]") ?: "[]" //  JSON salvo
        val packageName = sharedPreferences.getString("qrcode", "")  // Credenciais "publicKey;accessToken"

        // A value like abc;def gives two parts; a missing value gives a single empty part, and
        // a;b;c gives three, so both fail the size check.
        val credenciais = (packageName ?: "").split(";")

        if (credenciais.size == 2) {
            publicKey = credenciais[0]
            accessToken = credenciais[1]
        } else {
            Toast.makeText(this, "Erro ao recuperar credenciais", Toast.LENGTH_LONG).show()

            // Leaves the screen without offers, WhatsApp text, expiry date or the TVService stop,
            // since all of those are set up later in this method.
            return
        }

        // Any parse error falls back to an empty list, so a malformed api_mp value shows an empty
        // list instead of crashing.
        val offersList = try {
            val listType = object : TypeToken<List<Offer>>() {}.type
            Gson().fromJson<List<Offer>>(jsonPlans, listType)
        } catch (e: Exception) {
            emptyList()
        }

        findViewById<RecyclerView>(R.id.mRecyclerView).layoutManager = LinearLayoutManager(this)
        // Each chosen offer starts a new PIX charge, with the plan's day count supplied by the
        // adapter.
        findViewById<RecyclerView>(R.id.mRecyclerView).adapter = OffersAdapter(offersList) { offer, diasPlano ->
            gerarQRCodePix(offer, diasPlano.toInt()) // Passa a oferta e os dias do plano
        }






        // Opens LoadingActivity on top of this screen without finishing it.
        findViewById<TextView>(R.id.mTvRefresh).setOnClickListener {
            // Criar Intent para abrir a LoadingActivity
            val intent = Intent(this, LoadingActivity::class.java)
            startActivity(intent) // Iniciar a nova activity
        }

        BuscarWhats()
        BuscarExpire()
        stopTVBusService()
    }

    private fun stopTVBusService() {
        val intent = Intent(this, TVService::class.java)
        stopService(intent)
    }


    /**
     * Copies the bundled cacert.pem asset into the cache directory in 1024-byte chunks. The
     * existence check means it is copied at most once while the cache survives, so a changed asset
     * is only picked up after the cache is cleared.
     */
    private fun saveCertificateToCache() {
        val certFile = File(cacheDir, "cacert.pem")
        if (!certFile.exists()) {
            try {
                val assetManager = assets
                val inputStream = assetManager.open("cacert.pem")
                val outputStream = FileOutputStream(certFile)

                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                outputStream.close()
                inputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Shows the stored whatsapp text, or an empty string when none was saved.
     */
    private fun BuscarWhats() {
        val sharedPreferences = getSharedPreferences("PaymentPrefs", Context.MODE_PRIVATE)
        val textWhats = sharedPreferences.getString("whatsapp", "") ?: ""
        val textView = findViewById<TextView>(R.id.whatsapp)
        textView.text = textWhats
    }



    /**
     * Parses a yyyy-MM-dd HH:mm:ss string and returns it as dd/MM/yyyy; any text not in that shape
     * yields Conta Gratis instead.
     */
    private fun convertIsoToFormattedDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val date: Date = inputFormat.parse(isoDate)!!
            outputFormat.format(date)
        } catch (e: Exception) {
            "Conta Gratis"
        }
    }


    /**
     * A missing paid_until shows Data inválida, while a present but unparsable value shows the
     * free-account text from convertIsoToFormattedDate.
     */
    private fun BuscarExpire() {
        val sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val rawDate = sharedPreferences.getString("paid_until", null)
        val expiresText = rawDate?.let { convertIsoToFormattedDate(it) } ?: "Data inválida"
        findViewById<TextView>(R.id.mTvExpireTips).text = expiresText
    }


    /**
     * Copies the last received PIX code to the clipboard, or only shows a toast when no charge has
     * succeeded yet.
     */
    private fun copiarCodigoPix() {
        qrCodeText?.let {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("Código PIX", it)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(this, "Código PIX copiado!", Toast.LENGTH_SHORT).show()
        } ?: Toast.makeText(this, "Nenhum código PIX disponível!", Toast.LENGTH_SHORT).show()
    }


    private fun salvarPaymentDados() {
        // Any exception, such as native text that is not a JSON object, skips apply, so nothing
        // from this call is written and the earlier stored values stay.
        try {
            val jsonString = getPaymentDados() // 🔥 Chamada nativa
            val json = Gson().fromJson(jsonString, JsonObject::class.java)

            // Obtém SharedPreferences e editor
            val sharedPreferences: SharedPreferences =
                getSharedPreferences("PaymentPrefs", MODE_PRIVATE)
            val editor = sharedPreferences.edit()

            // 📌 Extrai e salva os valores nas chaves corretas no SharedPreferences
            if (json.has("whatsapp")) {
                editor.putString(
                    "whatsapp",
                    json.get("whatsapp").asString
                ) // WhatsApp → whatsapp SharedPreferences
            }

            if (json.has("qrcode")) {
                editor.putString(
                    "qrcode",
                    json.get("qrcode").asString
                )  // QR Code → qrcode SharedPreferences
            }

            if (json.has("api_mp")) {
                // toString keeps api_mp as JSON text, brackets and quotes included, which onCreate
                // later parses as a list of offers; the two fields above use asString, which
                // stores only the plain string contents.
                editor.putString("api_mp", json.get("api_mp").toString()) // api_mp → api_mp SharedPreferences
            }



            // 🔥 Salva as alterações
            editor.apply()


        } catch (e: Exception) {
        }
    }


    /**
     * Creates a PIX charge for the offer and, on success, shows its QR image, reveals the copy
     * button and starts polling.
     */
    private fun gerarQRCodePix(offer: Offer, diasPlano: Int) {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.mercadopago.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(MercadoPagoApiService::class.java)

        // For example, at 1700000000000 ms with a 30-day plan this gives PAY_1700000000000_30dias;
        // the part after the last underscore is what processarCompra later receives.
        val generatedReference = "PAY_${System.currentTimeMillis()}_${diasPlano}dias"


        val pixRequest = PixRequest(
            transaction_amount = offer.valor.replace("R$", "").replace(",", ".").trim().toDouble(),
            description = offer.mensagem,
            external_reference = generatedReference,
            payer = Payer("email_cliente@example.com") // Deve ser um e-mail válido
        )


        service.gerarPix("Bearer $accessToken", pixRequest).enqueue(object : Callback<PixResponse> {
            override fun onResponse(call: Call<PixResponse>, response: Response<PixResponse>) {
                if (response.isSuccessful) {
                    // A null at any level of the nested response counts as a missing code and
                    // leads to the error toast.
                    val qrCode = response.body()?.point_of_interaction?.transaction_data?.qr_code
                    if (qrCode != null) {
                        val qrBitmap = gerarQRCodeBitmap(qrCode) // Converte para bitmap
                        qrCodeImageView.setImageBitmap(qrBitmap) // Exibe o QR Code
                        copyPixButton.visibility =
                            Button.VISIBLE  // Mostra o botão para copiar o código Pix
                        // Both fields are set only here, after the image and button update, so
                        // polling always has a reference to query.
                        qrCodeText = qrCode // Armazena o código PIX
                        externalReference = generatedReference

                        // 🔹 Aqui chamamos a função ao criar o QR Code
                        iniciarVerificacaoPagamento()
                    } else {
                        Toast.makeText(
                            applicationContext,
                            "Erro ao gerar QR Code PIX",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        applicationContext,
                        "Erro na API: ${response.errorBody()?.string()}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }

            override fun onFailure(call: Call<PixResponse>, t: Throwable) {
                Toast.makeText(applicationContext, "Erro: ${t.message}", Toast.LENGTH_LONG).show()
            }
        })
    }


    /**
     * Encodes the text as a 300×300 QR matrix and paints each module black or white, pixel by
     * pixel; an encoding error returns null, which leaves the image view empty.
     */
    private fun gerarQRCodeBitmap(text: String): Bitmap? {
        val qrCodeWriter = QRCodeWriter()
        return try {
            val bitMatrix: BitMatrix =
                qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, 300, 300)
            val width = bitMatrix.width
            val height = bitMatrix.height
            // RGB_565 is enough for pure black and white and uses 2 bytes per pixel.
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            for (x in 0 until width) {
                for (y in 0 until height) {
                    bitmap.setPixel(
                        x, y,
                        if (bitMatrix[x, y]) android.graphics.Color.BLACK else android.graphics.Color.WHITE
                    )
                }
            }
            bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
            null
        }
    }


    /**
     * Runs the first check at once, then each run reschedules itself 5000 ms later. Every call
     * starts an independent chain, and handler.removeCallbacksAndMessages(null) ends all of them
     * at once.
     */
    private fun iniciarVerificacaoPagamento() {
        handler.post(object : Runnable {
            override fun run() {
                verificarStatusPagamento()
                // The next run is queued right after enqueue returns, before the response arrives,
                // so a failed or unsuccessful query keeps the loop going.
                handler.postDelayed(this, updateInterval)
            }
        })
    }

    /**
     * Queries the payment API by external reference and maps the first result's status to the
     * status text, a purchase, or the end of polling.
     */
    private fun verificarStatusPagamento() {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://api.mercadopago.com/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        val service = retrofit.create(MercadoPagoApiService::class.java)
        val authHeader = "Bearer $accessToken"

        service.consultarPagamento(authHeader, externalReference)
            .enqueue(object : Callback<PaymentResponse> {
                override fun onResponse(
                    call: Call<PaymentResponse>,
                    response: Response<PaymentResponse>
                ) {
                    if (response.isSuccessful) {
                        val payments = response.body()?.results

                        // Exibir o status do pagamento na TextView
                        val statusText = when {
                            // Only the first result decides the status; a missing or empty list is
                            // treated as pending.
                            payments.isNullOrEmpty() -> "⏳ Pagamento Pendente..."
                            payments[0].status == "approved" -> {
                                // The last underscore part of the reference, such as 30dias, is
                                // passed on as the purchased plan.
                                processarCompra(externalReference.split("_").last())
                                "✅ Pagamento Aprovado! 🎉"
                            }
                            payments[0].status == "pending" -> "⏳ Pagamento Pendente..."
                            payments[0].status == "rejected" -> "❌ Pagamento Rejeitado: ${payments[0].status_detail}"
                            else -> "ℹ️ Status: ${payments[0].status}"
                        }

                        // Atualiza a UI com a TextView
                        statusTextView.text = statusText

                        // Approved and rejected both end polling by clearing every queued run; any
                        // other status leaves the loop going.
                        payments?.takeIf { it.isNotEmpty() }?.let { payment ->
                            when (payment[0].status) {
                                "approved" -> {
                                    Toast.makeText(
                                        applicationContext,
                                        "✅ Pagamento Confirmado!",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    handler.removeCallbacksAndMessages(null) // Para o loop
                                }

                                "rejected" -> {
                                    Toast.makeText(
                                        applicationContext,
                                        "❌ Pagamento Rejeitado",
                                        Toast.LENGTH_LONG
                                    ).show()
                                    handler.removeCallbacksAndMessages(null) // Para o loop
                                }

                                else -> {
                                    // Pagamento Pendente, continua verificando
                                }
                            }
                        }
                    } else {
                        // The loop keeps running after this, so the next tick retries.
                        statusTextView.text = "❌ Erro ao consultar status"
                    }
                }

                override fun onFailure(call: Call<PaymentResponse>, t: Throwable) {
                    Toast.makeText(applicationContext, "Erro: ${t.message}", Toast.LENGTH_LONG)
                        .show()
                }
            })
    }

    /**
     * Sends the plan to native code with the user name from LoginPrefs; an empty or missing name
     * only shows an error toast.
     */
    private fun processarCompra(planoComprado: String) {
        Toast.makeText(this, "Plano adquirido: $planoComprado", Toast.LENGTH_LONG).show()
        val sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val username = sharedPreferences.getString("user_name", "")
        if (!username.isNullOrEmpty()) {
            fetchPlano(planoComprado, username)
        } else {
            Toast.makeText(this, "Erro: Nome de usuário não encontrado!", Toast.LENGTH_LONG)
                .show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove todos os callbacks do Handler para evitar vazamentos de memória
        handler.removeCallbacksAndMessages(null)
        // An acquire with a timeout may already have lapsed, and releasing a lock that is not held
        // throws, which is why isHeld is checked first.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }


}
