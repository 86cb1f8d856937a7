/*
 * Builds a browse screen of seven tiles, each wired in onViewCreated to a click action and a focus
 * animation. Six tiles start a different activity directly. The seventh first shows a dialog with
 * four single-character fields, and their combined text must match a fixed string before
 * HotActivity opens. The two focus helpers apply the same elevation change and 5% scale animation.
 * They differ only in taking a FrameLayout or an ImageView, matching the two widget types the
 * tiles are read as.
 */
package com.minenia.fasttvfree.splash

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.filmes.FilmesActivity
import com.minenia.fasttvfree.filmes.SeriesActivity
import com.minenia.fasttvfree.globoplay.GloboPlayActivity
import com.minenia.fasttvfree.hot.HotActivity
import com.minenia.fasttvfree.novelas.NovelasActivity
import com.minenia.fasttvfree.plutotv.PlutoActivity
import com.minenia.fasttvfree.premiere.PremiereActivity

class ExplorarFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Infla o layout do fragmento
        return inflater.inflate(R.layout.fragment_explorar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Referências aos imageViews no layout
        val imageSeries: FrameLayout = view.findViewById(R.id.series)
        val imageFilmes: FrameLayout = view.findViewById(R.id.filmes)
        val imagepremiere: FrameLayout = view.findViewById(R.id.activeImageView01)
        val imageglobo: FrameLayout = view.findViewById(R.id.activeImageView02)
        // These three tiles are typed ImageView, unlike the four FrameLayout tiles above, which is
        // why they are passed to applyFocusEffect rather than applyFocusEffectt further down.
        val imagePluto: ImageView = view.findViewById(R.id.activeImageView03)
        val imagenovelas: ImageView = view.findViewById(R.id.activeImageView04)
        val imageadulto: ImageView = view.findViewById(R.id.activeImageView05)

        imagepremiere.setOnClickListener {
            // activity is null while the fragment is not attached, so in that case the click does
            // nothing instead of building an Intent without a context; every navigating tile
            // repeats this guard.
            val context = activity
            if (context != null) {
                val intent = Intent(context, PremiereActivity::class.java)
                startActivity(intent)
            }
        }

        imageglobo.setOnClickListener {
            val context = activity
            if (context != null) {
                val intent = Intent(context, GloboPlayActivity::class.java)
                startActivity(intent)
            }
        }

        imagePluto.setOnClickListener {
            val context = activity
            if (context != null) {
                val intent = Intent(context, PlutoActivity::class.java)
                startActivity(intent)
            }
        }

        imagenovelas.setOnClickListener {
            val context = activity
            if (context != null) {
                val intent = Intent(context, NovelasActivity::class.java)
                startActivity(intent)
            }
        }

        imageadulto.setOnClickListener {
            // This tile does not navigate by itself. The guard matters because showPasswordPopup
            // calls requireContext(), which throws IllegalStateException when the fragment has no
            // context.
            if (activity != null) {
                showPasswordPopup() // Exibe o popup de senha
            }
        }

        imageFilmes.setOnClickListener {
            val context = activity
            if (context != null) {
                val intent = Intent(context, FilmesActivity::class.java)
                startActivity(intent)
            }
        }

        imageSeries.setOnClickListener {
            val context = activity
            if (context != null) {
                val intent = Intent(context, SeriesActivity::class.java)
                startActivity(intent)
            }
        }

        // The four FrameLayout tiles and the three ImageView tiles go through separate helpers
        // only because of the parameter types; both install the same listener body.
        applyFocusEffectt(imageFilmes)
        applyFocusEffectt(imageSeries)
        applyFocusEffectt(imagepremiere)
        applyFocusEffectt(imageglobo)
        applyFocusEffect(imagePluto)
        applyFocusEffect(imagenovelas)
        applyFocusEffect(imageadulto)
    }

    /**
     * On focus the view rises to elevation 20 and animates to 105% scale over 200 ms. On losing
     * focus it returns to elevation 1 and scale 1, so the latest focus change sets the end state.
     */
    private fun applyFocusEffect(imageView: ImageView) {
        imageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.elevation = 20f  // Aumentar a elevação ao focar
                view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()  // Aumenta o tamanho em 5%
            } else {
                view.elevation = 1f  // Restaurar a elevação ao perder o foco
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()  // Retorna ao tamanho original
            }
        }
    }
    /**
     * Same listener as applyFocusEffect, but accepts the FrameLayout tiles.
     */
    private fun applyFocusEffectt(imageView: FrameLayout) {
        imageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.elevation = 20f  // Aumentar a elevação ao focar
                view.animate().scaleX(1.05f).scaleY(1.05f).setDuration(200).start()  // Aumenta o tamanho em 5%
            } else {
                view.elevation = 1f  // Restaurar a elevação ao perder o foco
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start()  // Retorna ao tamanho original
            }
        }
    }


    /**
     * Builds a dialog from password_dialog, makes focus advance through its four fields, and
     * checks their joined text when confirm is pressed. A match starts HotActivity and closes the
     * dialog. A mismatch only shows a toast and leaves the dialog open with the typed text still
     * in the fields.
     */
    private fun showPasswordPopup() {
        // Inflando o layout do dialog
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.password_dialog, null)

        // Referências dos elementos do layout
        val editTextFirst = dialogView.findViewById<EditText>(R.id.mEditFirst)
        val editTextSecond = dialogView.findViewById<EditText>(R.id.mEditSecond)
        val editTextThird = dialogView.findViewById<EditText>(R.id.mEditThird)
        val editTextFourth = dialogView.findViewById<EditText>(R.id.mEditFourth)
        val confirmButton = dialogView.findViewById<Button>(R.id.mButtonTwoConfirm)
        val cancelButton = dialogView.findViewById<Button>(R.id.mButtonCancel)

        // Configuração do foco entre os campos
        val editTexts = arrayOf(editTextFirst, editTextSecond, editTextThird, editTextFourth)
        for (i in editTexts.indices) {
            editTexts[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each watcher captures its own index i. Typing one character into index 0
                    // makes its length 1 and 0 < 3, so focus moves to index 1. Index 3 has no
                    // successor, so focus stays there.
                    if (s?.length == 1 && i < editTexts.size - 1) {
                        editTexts[i + 1].requestFocus() // Foca no próximo campo
                    }
                }
            })
        }

        // Criando o AlertDialog
        val alertDialog = AlertDialog.Builder(requireContext())
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // setCancelable(false) above means back presses and outside touches do not close the
        // dialog.
        val senhaCorreta = "9865" // Defina a senha padrão

        // Configurando os botões
        confirmButton.setOnClickListener {
            // Joins the four fields in order. For example, fields holding "1", "2", "3" and "4"
            // give "1234", which is then compared with senhaCorreta by exact string equality.
            val senhaDigitada = "${editTextFirst.text}${editTextSecond.text}${editTextThird.text}${editTextFourth.text}"
            if (senhaDigitada == senhaCorreta) {
                val intent = Intent(requireContext(), HotActivity::class.java)
                startActivity(intent)
                // The activity is started before the dialog is dismissed; the dialog closes on
                // this path only when the entry matches.
                alertDialog.dismiss()
            } else {
                Toast.makeText(requireContext(), "Senha incorreta!", Toast.LENGTH_SHORT).show()
            }
        }

        // Because the dialog cannot be cancelled, this button and a matching entry are the only
        // ways shown here to close it.
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

}
