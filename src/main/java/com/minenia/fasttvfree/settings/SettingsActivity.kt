/*
 * Shows the account screen: the user name, the subscription expiry, links to the settings and
 * membership screens, and two ways to leave the account. onCreate first fills the two text views
 * from AppPrefs through atualizardados, then rewrites them from LoginPrefs. It also makes the
 * window fullscreen, keeps the screen on and takes a timed partial wake lock, which onDestroy
 * releases. Both exit buttons stop TVService; logout also clears five preference files and closes
 * the task's activities.
 */
package com.minenia.fasttvfree.settings

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.login.LoginActivity
import com.minenia.fasttvfree.recarga.RecargaActivity
import com.tvbus.engine.TVService
import com.zhy.autolayout.AutoLayoutActivity
import com.zhy.autolayout.AutoRelativeLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SettingsActivity : AutoLayoutActivity() {
    private lateinit var  powerManager: PowerManager
    /**
     * Stays null until onCreate creates the lock; each new instance creates its own lock in
     * onCreate.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    companion object {

        init {
            // The native library loads once, when the class is first initialized and before any
            // onCreate; if it cannot be found, initialization fails with UnsatisfiedLinkError.
            System.loadLibrary("minenia")
        }

        private const val TAG = "MainActivity"
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_personal_settings)

        // Runs before the LoginPrefs block below, so what it writes is overwritten there: the name
        // always, and the expiry whenever the stored string is non-null.
        atualizardados()

        val sharedPreferences = getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE)
        val username = sharedPreferences.getString("user_name", "")
        // Both defaults are empty strings, so a missing key gives an empty string rather than
        // null.
        val expirationDate = sharedPreferences.getString("end_time", "")

        val tvUserName = findViewById<TextView>(R.id.tvUserName)
        val tvMPremium = findViewById<TextView>(R.id.mTvPremium)

        // substringBefore returns the whole string when there is no "@", so "abc@host" shows "abc"
        // and "abc" shows "abc"; an empty stored name shows as blank.
        val userCompleto = username?.substringBefore("@") ?: "Usuário não encontrado"
        tvUserName.text = userCompleto


        if (expirationDate != null) {
            if (expirationDate.isNotEmpty()) {
                try {
                    // Parsear a data ISO 8601 em UTC e converter para o fuso local
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    // The pattern needs exactly three millisecond digits and a literal Z. Parsing
                    // in UTC and formatting in the device zone shifts the time, so 12:00:00.000Z
                    // shows as 09:00 on a UTC−3 device. Input without milliseconds throws and ends
                    // in the catch.
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")
                    val date = inputFormat.parse(expirationDate)

                    // Formatar no padrão brasileiro
                    val outputFormat = SimpleDateFormat("dd/MM yyyy HH:mm", Locale.getDefault())
                    val formattedDate = outputFormat.format(date!!)

                    tvMPremium.text = "Expiração: $formattedDate"
                } catch (e: Exception) {
                    // Data em formato inesperado
                    Log.e("SettingsActivity", "Erro ao formatar data de expiração: ${e.message}")
                    // Any parse failure, including a missing millisecond part or a non-ISO string,
                    // shows this text instead of a date.
                    tvMPremium.text = "Data inválida"
                }
            } else {
                tvMPremium.text = "Data de expiração não encontrada"
            }
        }


        val mLayoutPlaySetting = findViewById<AutoRelativeLayout>(R.id.mLayoutPlaySetting)
        val mLayoutCache = findViewById<AutoRelativeLayout>(R.id.mLayoutCache)
        val mLayoutHelp = findViewById<AutoRelativeLayout>(R.id.mLayoutHelp)
        val mLayoutFeedBack = findViewById<AutoRelativeLayout>(R.id.mLayoutFeedBack)
        val mLayoutUpgrade = findViewById<AutoRelativeLayout>(R.id.mLayoutUpgrade)
        val mLayoutAbout = findViewById<AutoRelativeLayout>(R.id.mLayoutAbout)

        // All six rows start the same AllSettings screen with an extra-free Intent, so it opens
        // identically whichever row is tapped, and the user picks the panel there.
        mLayoutPlaySetting.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        mLayoutCache.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        mLayoutHelp.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        mLayoutFeedBack.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        mLayoutUpgrade.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        mLayoutAbout.setOnClickListener {
            startActivity(Intent(this, AllSettings::class.java))
        }

        val mTvGetMembership = findViewById<TextView>(R.id.mTvGetMembership)
        mTvGetMembership.setOnClickListener {
            // Opens the membership screen on top; this activity stays in the back stack.
            startActivity(Intent(this, RecargaActivity::class.java))

        }


        val mBtnLoginAnotherAccount = findViewById<Button>(R.id.mBtnLoginAnotherAccount)
        // The service is stopped before the login screen starts. finish removes only this
        // activity, so activities lower in the task remain.
        mBtnLoginAnotherAccount.setOnClickListener {
            // Parar o serviço
            stopService(Intent(this, TVService::class.java))

            // Redirecionar para a LoginActivity
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            finish()
        }

        val mBtnLogoutLeft = findViewById<Button>(R.id.mBtnLogoutLeft)
        // apply updates each preference file in memory at once and writes to disk later, so reads
        // right after see no keys. Clearing LoginPrefs means a later visit here shows a blank name
        // and the not-found expiry text.
        mBtnLogoutLeft.setOnClickListener {
            // Limpar todas as SharedPreferences
            getSharedPreferences("AppData", MODE_PRIVATE).edit().clear().apply()
            getSharedPreferences("app_prefs", MODE_PRIVATE).edit().clear().apply()
            getSharedPreferences("LoginPrefs", MODE_PRIVATE).edit().clear().apply()
            getSharedPreferences("channelsfavorites", MODE_PRIVATE).edit().clear().apply()
            getSharedPreferences("channelsrecentes", MODE_PRIVATE).edit().clear().apply()


            // Parar o serviço
            stopService(Intent(this, TVService::class.java))
            // Fechar todas as activities da tarefa
            finishAffinity()
        }

        // FLAG_FULLSCREEN hides the status bar for this window; the system UI calls below do the
        // same per API level.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )


        // Keeps the display on only while this window is visible. The wake lock is separate: it
        // keeps the CPU running even with the screen off.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // A new partial lock is made on every onCreate and acquired with a timeout, so it holds at
        // most ten hours; onDestroy releases the one this instance still holds.
        powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // Before R, this value is replaced a few lines later by the combined immersive flags; on R
        // and later it stays alongside the insets controller call.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN // Esconde barra de status
        // Ativa WAKE_LOCK
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "SplashActivity::WakeLockTag"
        )
        // 10 × 60 × 60 × 1000 = 36,000,000 ms, unless onDestroy releases it first.
        wakeLock?.acquire(10 * 60 * 60 * 1000L) // 10 horas


        // From R onward, the insets controller hides the status and navigation bars and content
        // draws under them. Older versions use sticky immersive flags, where a swipe shows the
        // bars briefly before they hide again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
            window.insetsController!!.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    )
        }

    }

    /**
     * Reads a different file (AppPrefs) and different keys than onCreate. exp_date is taken as
     * milliseconds since the epoch.
     */
    private fun atualizardados() {
        val mTvUserNAme = findViewById<TextView>(R.id.tvUserName)
        val tvMPremium = findViewById<TextView>(R.id.mTvPremium)

        val sharedPref = getSharedPreferences("AppPrefs", Context.MODE_PRIVATE)
        val username = sharedPref.getString("username", "Usuário Desconhecido") ?: "Usuário Desconhecido"
        // The default "0" parses to 0L, and toLongOrNull turns "" or "abc" into null, which also
        // becomes 0L.
        val dateexp = sharedPref.getString("exp_date", "0")?.toLongOrNull() ?: 0L

        val expirationDate = convertTimestampToDate(dateexp)

        // Atualizar os TextViews
        mTvUserNAme.text = username
        tvMPremium.text = expirationDate

    }

    /**
     * Date takes milliseconds, so 0 formats as the epoch start in the device zone and 3600000 as
     * one hour after it. Both use the same dd/MM yyyy HH:mm form as onCreate.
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

    override fun onDestroy() {
        super.onDestroy()
        // release is called only while the lock is held. A timed lock that ran out after ten hours
        // is no longer held, and releasing it would throw.
        if (wakeLock?.isHeld == true) wakeLock?.release()
    }
}
