/*
 * Runs the app's main menu screen. On creation it copies a CA bundle from assets into the cache,
 * goes full screen, holds a partial wake lock and shows the explore fragment, then makes a chain
 * of native calls whose results are stored in SharedPreferences (LoginPrefs, globoplayconfig,
 * AppData, dns_prefs) or in files under filesDir. Login must finish before the Libtvcar setup and
 * TVService start, because startTVCarService reads the credentials back from LoginPrefs. Menu
 * fetching and the update check run on IO coroutines; a newer version is downloaded and handed to
 * the package installer. onResume re-reads LoginPrefs to refresh the message badge and account
 * labels.
 */
package com.minenia.fasttvfree.splash

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.PowerManager
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.FileProvider

import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.TVService
import com.minenia.fasttvfree.canais.CanaisActivity
import com.minenia.fasttvfree.canaisHome.HomeFragment
import com.minenia.fasttvfree.channels.ChannelsActivity
import com.minenia.fasttvfree.esportes.EsportesActivity
import com.minenia.fasttvfree.recarga.RecargaActivity
import com.minenia.fasttvfree.search.SearchActivity
import com.minenia.fasttvfree.settings.SettingsActivity
import com.tvbus.engine.TVCore
import com.zhy.autolayout.AutoLayoutActivity

import io.binstream.libtvcar.Libtvcar
import io.binstream.libtvcar.Listener

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The external functions at the end are bound to the library loaded in the companion's init block,
 * so the class must be initialised before any of them is called.
 */
class SplashActivity : AutoLayoutActivity() {

    private var mTVCore: TVCore? = null
    private lateinit var powerManager: PowerManager
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Cleared by the Libtvcar listener when the engine reports stop or quit.
     */
    private var tvcarStarted: Boolean = false
    /**
     * Set from the url field of the JSON passed to onPrepared; it is an empty string when that key
     * is absent, because optString returns empty text.
     */
    private var playbackUrl: String? = null

    private var sharedPreferences: SharedPreferences? = null

    companion object {
        private const val TAG = "SplashActivity"

        /**
         * Runs once, when the class is first loaded; if the library can't be loaded, an error is
         * thrown and the activity can't be created.
         */
        init {
            System.loadLibrary("minenia")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_menu)
        // Runs before the native calls further down, so the cached certificate file is already in
        // place when any of them runs.
        saveCertificateToCache()

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // On releases below R, this value is replaced further down by a wider set of flags.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "SplashActivity::WakeLockTag")
        // 10 * 60 * 60 * 1000 ms is ten hours; the lock is released after that time even if
        // onDestroy never runs.
        wakeLock?.acquire(10 * 60 * 60 * 1000L)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            val controller: WindowInsetsController = window.insetsController!!
            // systemBars() covers both the status bar and the navigation bar.
            controller.hide(WindowInsets.Type.systemBars())
        } else {
            // With IMMERSIVE_STICKY, the bars stay hidden and appear only briefly after a swipe
            // from the edge.
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // ExplorarFragment is the default content of topbar_container. The filmes, explorar and
        // kids buttons in setupUI, and the Menu key, swap other fragments into this same
        // container.
        transaction.replace(R.id.topbar_container, ExplorarFragment())
        transaction.commit()
        // saveGloboData and the login check run synchronously here, so their native calls finish
        // before fetchData and loadDados start their background work.
        saveGloboData()
        verificarLoginOuChamarFuncao()
        fetchData()
        setupUI()
        loadDados(this)
        val mensagem = getMensagem()
        // An empty or null message leaves any canais.json from an earlier run as it was.
        if (mensagem != null && mensagem.isNotEmpty()) {
            saveMensagemToFile(mensagem)
        }
        val mensagemiptv = getMensagemIPTV()
        if (mensagemiptv != null && mensagemiptv.isNotEmpty()) {
            saveMensagemIPTVToFile(mensagemiptv)
        }
        // getDns must return a JSON object that has dns and port keys; otherwise saveDns keeps the
        // values from an earlier run.
        saveDns(this, getDns())
        }

    /**
     * Stores each config object from fetchConfig under two keys, its token and its url, each with
     * _config appended. For example, token abc and url u give the keys abc_config and u_config, so
     * a lookup by either value finds the same JSON. The input may be an array of objects or a
     * single object; any other text writes nothing. A missing token or url throws before apply is
     * reached, so an array that fails partway stores none of its entries.
     */
    private fun saveGloboData() {
        val dadosPrefs = getSharedPreferences("globoplaydados", MODE_PRIVATE)
        val configPrefs = getSharedPreferences("globoplayconfig", MODE_PRIVATE)

        val dadosEditor = dadosPrefs.edit()
        val configEditor = configPrefs.edit()

        try {
            // Trimmed so that leading whitespace or a newline doesn't defeat the first-character
            // tests below.
            val jsonString = fetchConfig().trim()

            if (jsonString.startsWith("[")) {
                val configArray = JSONArray(jsonString)

                for (i in 0 until configArray.length()) {
                    val configObj = configArray.getJSONObject(i)

                    val token = configObj.getString("token")
                    val url = configObj.getString("url")

                    configEditor.putString("${token}_config", configObj.toString())
                    configEditor.putString("${url}_config", configObj.toString())
                }

            } else if (jsonString.startsWith("{")) {
                val configObj = JSONObject(jsonString)

                val token = configObj.getString("token")
                val url = configObj.getString("url")

                configEditor.putString("${token}_config", configObj.toString())
                configEditor.putString("${url}_config", configObj.toString())
            }

            dadosEditor.apply()
            configEditor.apply()

        } catch (e: Exception) {
        }
    }

    /**
     * Login path for a device without stored credentials. It passes ANDROID_ID to createTeste,
     * expects JSON holding email and password, logs in with those values and saves the response. A
     * missing key or a parse error ends the method silently, and TVService is then not started.
     */
    private fun chamarMinhaFuncao() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

        val jsonString = createTeste(deviceId)
        try {
            val jsonObject = JSONObject(jsonString)

            val email = jsonObject.getString("email")
            val senha = jsonObject.getString("password")
            val loginResposta = getlogin(email, senha)

            // The password from createTeste is saved with the response. The next launch then finds
            // both user_name, taken from the response, and password, and takes the
            // stored-credentials branch.
            saveUserData(this, loginResposta, senha)
            startTVCarService()
        } catch (e: Exception) {
        }
    }

    /**
     * Flattens the login response into LoginPrefs. The keys, user and service sections each
     * default to an empty object, so a missing section stores empty strings, 0 or false instead of
     * failing. Only text that isn't a JSON object reaches the catch, and then nothing is written.
     */
    private fun saveUserData(context: Context, loginResposta: String, senha: String) {
        try {
            val jsonObject = JSONObject(loginResposta)

            val keys = jsonObject.optJSONObject("keys") ?: JSONObject()
            val userData = jsonObject.optJSONObject("user") ?: JSONObject()
            val serviceData = jsonObject.optJSONObject("service") ?: JSONObject()

            val sharedPref = context.getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit()

            // This apply is Kotlin's scope function on the editor; the values are only committed
            // by the separate apply() call after the block.
            sharedPref.apply {
                putString("user_id", keys.optString("user_id"))
                putString("peer_id", keys.optString("peer_id"))
                putString("session_key", keys.optString("session_key"))
            
                putString("user_name", userData.optString("user_name"))
                putString("password", senha)
                putInt("user_status", userData.optInt("user_status"))
                putString("reg_time", userData.optString("reg_time"))
                putString("start_time", userData.optString("start_time"))
                putString("end_time", userData.optString("end_time"))
                putBoolean("paid", userData.optBoolean("paid", false))
                // A JSON null becomes a Kotlin null, which SharedPreferences treats as removing
                // the key; optString on its own would store the text "null".
                putString("paid_until", if (userData.isNull("paid_until")) null else userData.optString("paid_until"))
            
                putInt("type", serviceData.optInt("type"))
                putString("token", serviceData.optString("token"))
                putString("mk_broker", serviceData.optString("mk_broker"))
                putString("domain_suffix", serviceData.optString("domain_suffix"))
                putString("auth_url", serviceData.optString("auth_url"))
                putString("auth_url_sdk", serviceData.optString("auth_url_sdk"))
                putString("ch_url", serviceData.optString("ch_url"))
                putString("epg_url", serviceData.optString("epg_url"))
                putString("vod_url", serviceData.optString("vod_url"))
            }            

            sharedPref.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the stored credentials when both are non-empty; if the native login throws, it falls
     * back to chamarMinhaFuncao. A response that doesn't parse does not reach this catch, because
     * saveUserData handles its own errors, so startTVCarService still runs with the values stored
     * earlier.
     */
    private fun verificarLoginOuChamarFuncao() {
        val sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)

        val userName = sharedPreferences.getString("user_name", null)
        val senha = sharedPreferences.getString("password", null)

        if (userName.isNullOrEmpty() || senha.isNullOrEmpty()) {
            chamarMinhaFuncao()
        } else {
            try {
                val loginResposta = getlogin(userName, senha)
                saveUserData(this, loginResposta, senha)
                startTVCarService()
            } catch (e: Exception) {
                chamarMinhaFuncao()
            }
        }
    }

    /**
     * Only JSONException is caught, and both keys must be present for anything to be saved.
     * getString coerces a numeric port, so 8080 is stored as "8080".
     */
    private fun saveDns(context: Context, jsonString: String) {
        try {
            val jsonObject = JSONObject(jsonString)
            val dns = jsonObject.getString("dns")
            val port = jsonObject.getString("port")

            val sharedPref = context.getSharedPreferences("dns_prefs", Context.MODE_PRIVATE)
            with(sharedPref.edit()) {
                putString("dns", dns)
                putString("port", port)
                apply()
            }

        } catch (e: JSONException) {
        }
    }

    /**
     * Overwrites canais.json in the app's private files directory with the raw text; the content
     * isn't checked as JSON here.
     */
    private fun saveMensagemToFile(jsonString: String) {
        try {
            val file = File(filesDir, "canais.json")
            file.writeText(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * Does the same as saveMensagemToFile, but for canaisiptv.json.
     */
    private fun saveMensagemIPTVToFile(jsonString: String) {
        try {
            val file = File(filesDir, "canaisiptv.json")
            file.writeText(jsonString)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches both menus on an IO coroutine that isn't tied to the activity's lifecycle, so it
     * keeps running after the activity is destroyed. If getMenuCine throws, neither response is
     * stored.
     */
    private fun fetchData() {
        CoroutineScope(Dispatchers.IO).launch {
            try {

                val responseFilmes = getMenuCine()
                val responseTV = getMenu()

                val sharedPref = getSharedPreferences("AppData", Context.MODE_PRIVATE)
                // Each response is written through its own editor, and each editor is applied on
                // its own.
                sharedPref.edit().putString("menuCineResponse", responseFilmes).apply()
                sharedPref.edit().putString("menuResponse", responseTV).apply()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the Menu key is handled here; every other key goes to the default handling, whichever
     * fragment is showing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.findFragmentById(R.id.topbar_container)
        if (currentFragment is HomeFragment) {
            if (keyCode == KeyEvent.KEYCODE_MENU) {
                currentFragment.onMenuPressed()
                return true
            }
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The Menu key brings the live 4K panel into the container; pressed again, it opens
            // the panel's categories (above).
            fragmentManager.beginTransaction().replace(R.id.topbar_container, HomeFragment()).commit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Reads the update descriptor from getatt, which must contain messagem, download and
     * versionName; a missing key or a parse error ends the check silently. The dialog appears only
     * when compararVersoes finds the remote version strictly newer, and it is posted to Main
     * because it touches views.
     */
    private fun loadDados(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val jsonString = getatt()
                val jsonObject = JSONObject(jsonString)

                val mensagem = jsonObject.getString("messagem")
                val downloadURL = jsonObject.getString("download")
                val versaoNova = jsonObject.getString("versionName")

                // versionName can be null, and a null version skips the update prompt.
                val versaoAtual = context.packageManager.getPackageInfo(context.packageName, 0).versionName

                if (versaoAtual != null && compararVersoes(versaoAtual, versaoNova)) {

                    withContext(Dispatchers.Main) {
                        showAtt(versaoNova, versaoAtual, mensagem, downloadURL)
                    }
                }

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Shows a dialog that can't be cancelled and streams the file at urlDownload into update.apk,
     * updating a percentage label after each chunk of up to 1 KB. The progress uses Long
     * arithmetic: with 524288 of 2097152 bytes read, 524288*100/2097152 gives 25. When the
     * download finishes, the dialog closes and the installer is started.
     */
    internal fun showAtt(versaoNova: String, versaoAtual: String, mensagem: String, urlDownload: String) {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.activity_download, null)

        val tvVersion: TextView = view.findViewById(R.id.mTvVersion)
        val tvCurrentVersion: TextView = view.findViewById(R.id.mTvCurrentVersion)
        val downloadPercentText: TextView = view.findViewById(R.id.downloadPercentText)

        tvVersion.text = "Versão: $versaoNova"
        tvCurrentVersion.text = "Versão Atual: $versaoAtual"

        builder.setView(view)
            .setCancelable(false)

        val alertDialog = builder.create()
        alertDialog.show()

        // Every download reuses this name, and FileOutputStream overwrites the earlier file.
        val apkFile = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "update.apk")

        CoroutineScope(Dispatchers.IO).launch {
            try {
                val url = URL(urlDownload)
                val connection = url.openConnection() as HttpURLConnection
                connection.connect()

                val fileLength = connection.contentLength
                val inputStream = BufferedInputStream(connection.inputStream)
                val outputStream = FileOutputStream(apkFile)

                val data = ByteArray(1024)
                var total: Long = 0
                var count: Int

                while (inputStream.read(data).also { count = it } != -1) {
                    total += count
                    outputStream.write(data, 0, count)

                    val progress = (total * 100 / fileLength).toInt()

                    // Views can only be changed on Main, so each chunk switches threads to update
                    // the text.
                    withContext(Dispatchers.Main) {
                        downloadPercentText.text = "$progress%"
                    }
                }

                outputStream.flush()
                outputStream.close()
                inputStream.close()

                // Runs after the streams are flushed and closed, so the installer sees the
                // complete file.
                withContext(Dispatchers.Main) {
                    alertDialog.dismiss()
                    instalarAPK(apkFile)
                }
            } catch (e: Exception) {
                // A download that fails closes the dialog, which can't be cancelled otherwise.
                withContext(Dispatchers.Main) { alertDialog.dismiss() }
            }
        }
    }

    /**
     * Wraps the file in a content URI from the FileProvider registered under packageName.provider.
     * That provider's paths must include the external downloads folder, or getUriForFile throws.
     * The read-permission flag lets the receiving installer open the URI, and NEW_TASK starts the
     * installer in its own task.
     */
    internal fun instalarAPK(apkFile: File) {
        val apkUri = FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            apkFile
        )

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(apkUri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        startActivity(intent)
    }

    /**
     * Returns true only when versaoNova is strictly greater. It compares dot-separated parts as
     * integers from left to right and pads the shorter list with zeros. Examples: 1.2 against 1.10
     * compares 2 with 10 and returns true; 1.2 against 1.2.0 is equal and returns false; 2.0
     * against 1.9 returns false at the first part.
     */
    fun compararVersoes(versaoAtual: String, versaoNova: String): Boolean {
        val atual = versaoAtual.split(".")
        val nova = versaoNova.split(".")

        val maxLength = maxOf(atual.size, nova.size)

        for (i in 0 until maxLength) {
            // Non-numeric parts count as zero
            val parteAtual = atual.getOrNull(i)?.toIntOrNull() ?: 0
            val parteNova = nova.getOrNull(i)?.toIntOrNull() ?: 0

            if (parteAtual < parteNova) {
                return true
            } else if (parteAtual > parteNova) {
                return false
            }
        }
        return false
    }

    /**
     * Attaches the top-bar click handlers, then applies visibility from getVisible. All steps
     * share one try block, so any exception stops the steps that come after it.
     */
    private fun setupUI() {
        try {
            val adLayout = findViewById<View>(R.id.adLayout)

            findViewById<View>(R.id.mLayoutSearch).setOnClickListener {
                startActivity(Intent(this, SearchActivity::class.java))
            }

            findViewById<View>(R.id.mLlSearch).setOnClickListener {
                startActivity(Intent(this, SearchActivity::class.java))
            }

            findViewById<View>(R.id.mLayoutPersonal).setOnClickListener {
                startActivity(Intent(this, SettingsActivity::class.java))
            }

            findViewById<LinearLayout>(R.id.mLayoutMembership).setOnClickListener {
                startActivity(Intent(this, RecargaActivity::class.java))
            }

            findViewById<LinearLayout>(R.id.mLayoutMessage).setOnClickListener {
                showPopupNotification()
            }

            findViewById<TextView>(R.id.aovivo).setOnClickListener {
                startActivity(Intent(this, CanaisActivity::class.java))
            }

            findViewById<TextView>(R.id.home).setOnClickListener {
                startActivity(Intent(this, ChannelsActivity::class.java))
            }

            findViewById<TextView>(R.id.filmes).setOnClickListener {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.topbar_container, FilmesFragment())
                transaction.commit()
                // Buttons that swap fragments also reset adLayout's background; kids uses its own
                // drawable instead.
                adLayout.setBackgroundResource(R.drawable.gradient_background)
            }

            findViewById<TextView>(R.id.explorar).setOnClickListener {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.topbar_container, ExplorarFragment())
                transaction.commit()
                adLayout.setBackgroundResource(R.drawable.gradient_background)
            }

            findViewById<TextView>(R.id.futebol).setOnClickListener {
                startActivity(Intent(this, EsportesActivity::class.java))
            }

            findViewById<ImageView>(R.id.kids).setOnClickListener {
                val fragmentManager = supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                transaction.replace(R.id.topbar_container, KidsFragment())
                transaction.commit()
                adLayout.setBackgroundResource(R.drawable.vod_kids_bg)
            }

            // getVisible must return a JSON object that maps view id names to booleans; for
            // example, {"hot": false} hides the view with the id hot.
            val jsonString = getVisible()
            val jsonObject = JSONObject(jsonString)

            val ids = listOf("aovivo", "filmes", "futebol", "hot", "kids", "pluto", "streaming", "globoplay", "premiere")

            for (id in ids) {
                // The name is resolved at run time; a view that isn't found is skipped, and a name
                // missing from the JSON leaves its view as the layout set it.
                val viewId = resources.getIdentifier(id, "id", packageName)
                val view = findViewById<View>(viewId)
                if (view != null && jsonObject.has(id)) {
                    view.visibility = if (jsonObject.getBoolean(id)) View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
        }
    }
    
    /**
     * Refreshes the badge and the account labels from LoginPrefs. The badge shows whenever
     * mensagem is non-empty. The label is Vip when paid is set, otherwise Teste when a message is
     * pending, otherwise Free. The expiry text is the part of paid_until before the first space,
     * so YYYY-MM-DD hh:mm:ss becomes YYYY-MM-DD.
     */
    private fun checkAndShowIcon() {
        try {
            val sharedPreferences: SharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
            val mensagem = sharedPreferences.getString("mensagem", "")
        
            val iconmsg: TextView? = findViewById(R.id.mTextMsgNumber)
            // Returning when the badge view is absent also skips the account labels.
            if (iconmsg == null) {
                return
            }
        
            iconmsg.visibility = if (mensagem.isNullOrEmpty()) View.GONE else View.VISIBLE
        
            val registerText: TextView = findViewById(R.id.mTvRegister)
            val isPaid = sharedPreferences.getBoolean("paid", false)
        
            val accountType = when {
                isPaid -> "Conta Vip"
                !mensagem.isNullOrEmpty() -> "Conta Teste"
                else -> "Conta Free"
            }
            registerText.text = accountType
        
            val paidUntil = sharedPreferences.getString("paid_until", null)
            val tvTips: TextView? = findViewById(R.id.mTvExpireTips)
        
            // The literal text "null" is treated the same as a missing value.
            if (!paidUntil.isNullOrEmpty() && paidUntil.lowercase(Locale.ROOT) != "null") {
                try {
                    val formattedDate = paidUntil.substringBefore(" ")
                    tvTips?.text = formattedDate
                } catch (e: Exception) {
                    tvTips?.text = "Conta Gratis"
                }
            } else {
                tvTips?.text = "Conta Gratis"
            }
        
        } catch (e: Exception) {
        }
    }

    /**
     * Reformats text in the form yyyy-MM-dd HH:mm:ss as dd/MM/yyyy; input that can't be parsed
     * returns the free-account label instead of throwing.
     */
    private fun convertIsoToFormattedDate(isoDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val date = inputFormat.parse(isoDate)
            outputFormat.format(date)
        } catch (e: Exception) {
            "Conta Gratis"
        }
    }

    /**
     * Parses a timestamp with a T separator and no zone, using the device's default time zone,
     * into epoch milliseconds; it returns 0 on failure.
     */
    private fun convertISOToTimestamp(isoDate: String): Long {
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = format.parse(isoDate)
            date?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * Formats epoch milliseconds as day/month year hours:minutes in the default locale and time
     * zone.
     */
    private fun convertTimestampToDate(timestamp: Long): String {
        return try {
            val date = Date(timestamp)
            val format = SimpleDateFormat("dd/MM yyyy HH:mm", Locale.getDefault())
            format.format(date)
        } catch (e: Exception) {
            "Data inválida"
        }
    }

    /**
     * Splits the stored mensagem at ';' into a subject and a body, so "A;B" shows A and B and
     * anything after a second ';' is ignored. An empty message splits to a single empty part, so
     * the subject is blank and the body falls back to "Sem mensagens". OK clears mensagem and
     * calls checkAndShowIcon, so the badge hides.
     */
    private fun showPopupNotification() {
        try {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val popupView = inflater.inflate(R.layout.dialog_msg_push, null)
            val sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
            val mensagemOriginal = sharedPreferences.getString("mensagem", "")
            val partes = mensagemOriginal?.split(";") ?: listOf("Título", "Sem mensagens")
            val assuntoTexto = partes.getOrElse(0) { "Título padrão" }
            val mensagemTexto = partes.getOrElse(1) { "Sem mensagens" }
            val assunto = popupView.findViewById<TextView>(R.id.assunto)
            val mTvContent = popupView.findViewById<TextView>(R.id.mTvContent)
            val mBtnOk = popupView.findViewById<Button>(R.id.mBtnOk)
            assunto.text = assuntoTexto
            mTvContent.text = mensagemTexto
            // The last argument makes the popup focusable, so it receives key events while it is
            // shown.
            val popupWindow = PopupWindow(
                popupView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
            mBtnOk.setOnClickListener {
                val editor = sharedPreferences.edit()
                editor.putString("mensagem", "")
                editor.apply()
                checkAndShowIcon()
                popupWindow.dismiss()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs on every return to this screen, so the labels show LoginPrefs as they are at that
     * moment.
     */
    override fun onResume() {
        super.onResume()
        checkAndShowIcon()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wake lock may already have expired after its ten-hour timeout, so it is released
        // only while it is still held.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
  
    
    /**
     * Back never closes this screen directly, because super.onBackPressed isn't called. It opens a
     * confirmation popup instead, and only the confirm button ends the app's activities.
     */
    override fun onBackPressed() {
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_new_user_first, null)
        val btnConfirm = dialogView.findViewById<TextView>(R.id.mBtnConfirm)
        val btnCancel = dialogView.findViewById<TextView>(R.id.mBtnCancel)
    
        val popupWindow = PopupWindow(
            dialogView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    
        popupWindow.showAtLocation(findViewById<View>(android.R.id.content), Gravity.CENTER, 0, 0)
    
        btnConfirm.setOnClickListener {
            popupWindow.dismiss()
            finishAffinity()  // Fecha todas as activities do app
        }
        
        btnCancel.setOnClickListener {
            popupWindow.dismiss()
        }
    }

    /**
     * Configures Libtvcar with the credentials and SDK auth URL from LoginPrefs, then starts
     * TVService. Missing values are passed as empty strings because of the getString defaults. Any
     * exception skips starting the service. The listener only records the prepared URL and clears
     * tvcarStarted.
     */
    private fun startTVCarService() {
        try {
            val sharedPrefs = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
            
            val authUrlSdk = sharedPrefs.getString("auth_url_sdk", "")
            val userName = sharedPrefs.getString("user_name", "")
            val password = sharedPrefs.getString("password", "")

            Libtvcar.touch()
            Libtvcar.setDebug(true)
            Libtvcar.setUsername(userName)
            Libtvcar.setPassword(password)
            Libtvcar.setAuthURL(authUrlSdk)

            Libtvcar.setListener(object : Listener {
                override fun onInited(result: String) {}

                override fun onStart(result: String) {}

                override fun onInfo(result: String) {}

                override fun onPrepared(json: String) {
                    try {
                        val playerData = JSONObject(json)
                        playbackUrl = playerData.optString("url")
                    } catch (e: JSONException) {
                    }
                }

                override fun onStop(result: String) {
                    tvcarStarted = false
                }

                override fun onQuit(result: String) {
                    tvcarStarted = false
                }
            })

            val intent = Intent(this, TVService::class.java)
            startService(intent)

        } catch (e: Exception) {
        }
    }

    /**
     * Copies assets/cacert.pem into cacheDir once; later launches skip the copy while the file
     * exists. The system may clear cacheDir, and the next launch then copies the file again.
     */
    private fun saveCertificateToCache() {
        try {
            val certFile = File(cacheDir, "cacert.pem")
    
            if (!certFile.exists()) {
    
                val assetManager = assets
                val inputStream = assetManager.open("cacert.pem")
                val outputStream = FileOutputStream(certFile)
    
                val buffer = ByteArray(1024)
                var length: Int
                // read returns -1 at the end of the stream, which ends the loop.
                while (inputStream.read(buffer).also { length = it } > 0) {
                    outputStream.write(buffer, 0, length)
                }
    
                outputStream.close()
                inputStream.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Native functions from the library loaded in the companion. getMensagem and getMensagemIPTV
     * are written to files unparsed, and the two menu calls are stored as they are. The text from
     * every other call is parsed as JSON by the methods above.
     */
    external fun createTeste(androidId: String): String
    external fun getatt(): String
    external fun getVisible(): String
    external fun fetchConfig(): String
    external fun getlogin(username: String, password: String): String
    external fun getMenuCine(): String
    external fun getMenu(): String
    external fun getMensagem(): String
    external fun getDns(): String
    external fun getMensagemIPTV(): String
}
