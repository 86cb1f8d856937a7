/*
 * Takes a user name and password and refuses empty ones with a toast. It then replaces LoginPrefs
 * with just these two values and hands over to LoadingActivity, whose restart leads the splash to
 * sign in with them.
 */
package com.minenia.fasttvfree.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.loading.LoadingActivity
import com.zhy.autolayout.AutoLayoutActivity

class LoginActivity : AutoLayoutActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val etUsername = findViewById<EditText>(R.id.etUsername)
        val etPassword = findViewById<EditText>(R.id.etPassword)

        findViewById<Button>(R.id.mBtnLogin).setOnClickListener {
            // Only the user name is trimmed; the password is kept as typed, so a password made
            // only of spaces passes the empty check.
            val username = etUsername.text.toString().trim()
            val senha = etPassword.text.toString()
            if (username.isEmpty() || senha.isEmpty()) {
                Toast.makeText(this, "Informe usuário e senha", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // SplashActivity signs in with these on its next start; nothing of the previous
            // account stays, should the backend not answer.
            getSharedPreferences("LoginPrefs", Context.MODE_PRIVATE).edit().clear()
                .putString("user_name", username)
                .putString("password", senha)
                .apply()

            startActivity(Intent(this, LoadingActivity::class.java))
            // finish removes the login screen at once, even though the restart clears the task as
            // well.
            finish()
        }
    }
}
