/*
 * Shows a two-pane settings screen: a column of text items on the left and a container on the
 * right that holds one inflated panel at a time. Tapping an item empties the container and
 * inflates that item's layout into it, so the previous panel and any state in its views are
 * dropped. Only the playback panel gets behavior after inflation. setupClickListeners groups its
 * rows into four lists of (row, check icon) pairs, checks the first entry of each, and wires each
 * row to check itself. The choices live only in icon visibility and are not saved anywhere.
 */
package com.minenia.fasttvfree.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.minenia.fasttvfree.R
import com.zhy.autolayout.AutoFrameLayout
import com.zhy.autolayout.AutoLayoutActivity

class AllSettings : AutoLayoutActivity() {
    /**
     * No panel is inflated here, so until a menu item is tapped the right container shows only
     * what the layout itself declares.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accountsecurity)

        // Every click lambda below captures this container and calls removeAllViews before
        // addView, so after any tap it holds exactly one inflated panel.
        val rightContainerLayout = findViewById<FrameLayout>(R.id.mRightContainerLayout)
        val rbPlaySetting = findViewById<TextView>(R.id.mRbPlaySetting)
        val rbCrSwitch = findViewById<TextView>(R.id.mRbCrSwitch)
        val rbCleanCache = findViewById<TextView>(R.id.mRbCleanCache)
        val rbFeedback = findViewById<TextView>(R.id.mRbFeedback)
        val rbUpgrade = findViewById<TextView>(R.id.mRbUpgrade)
        val rbAbout = findViewById<TextView>(R.id.mRbAbout)

        rbCrSwitch.setOnClickListener {
            rightContainerLayout.removeAllViews()
            // The container is passed as parent so the panel's root layout_width and layout_height
            // take effect, while attachToRoot is false because addView does the attaching.
            rightContainerLayout.addView(LayoutInflater.from(this).inflate(R.layout.fragment_parentlock, rightContainerLayout, false))
        }

        rbPlaySetting.setOnClickListener {
            rightContainerLayout.removeAllViews()
            val view = LayoutInflater.from(this).inflate(R.layout.fragment_playsetting, rightContainerLayout, false)
            rightContainerLayout.addView(view)
            // This must run on the newly inflated view, because a fresh inflation has no listeners
            // and its check icons start as the layout declares them. As a result, each tap on this
            // item resets all four groups to their first option.
            setupClickListeners(view)
        }

        rbCleanCache.setOnClickListener {
            rightContainerLayout.removeAllViews()
            // The cache, feedback, upgrade and about panels are only displayed; nothing inside
            // them gets a listener here.
            rightContainerLayout.addView(LayoutInflater.from(this).inflate(R.layout.fragment_cleancache, rightContainerLayout, false))
        }

        rbFeedback.setOnClickListener {
            rightContainerLayout.removeAllViews()
            rightContainerLayout.addView(LayoutInflater.from(this).inflate(R.layout.fragment_feedback, rightContainerLayout, false))
        }

        rbUpgrade.setOnClickListener {
            rightContainerLayout.removeAllViews()
            rightContainerLayout.addView(LayoutInflater.from(this).inflate(R.layout.fragment_upgrade, rightContainerLayout, false))
        }

        rbAbout.setOnClickListener {
            rightContainerLayout.removeAllViews()
            rightContainerLayout.addView(LayoutInflater.from(this).inflate(R.layout.fragment_nos, rightContainerLayout, false))
        }
    }

    /**
     * Every id looked up below must exist in fragment_playsetting. findViewById returns null for a
     * missing one, and the first use of that view in a listener loop or select call then throws.
     */
    private fun setupClickListeners(view: View) {
        // Configuração de áudio
        val playbackSettingAudioPt = view.findViewById<AutoFrameLayout>(R.id.playback_setting_audio_pt)
        val playbackImageAudioPt = view.findViewById<ImageView>(R.id.playback_image_audio_pt)
        val playbackSettingAudioEs = view.findViewById<AutoFrameLayout>(R.id.playback_setting_audio_es)
        val playbackImageAudioEs = view.findViewById<ImageView>(R.id.playback_image_audio_es)
        val playbackSettingAudioEn = view.findViewById<AutoFrameLayout>(R.id.playback_setting_audio_en)
        val playbackImageAudioEn = view.findViewById<ImageView>(R.id.playback_image_audio_en)

        // List order fixes each row's index: 0 is the pt row, 1 es, 2 en. Index 0 is the one
        // checked by default below.
        val audioOptions = listOf(
            Pair(playbackSettingAudioPt, playbackImageAudioPt),
            Pair(playbackSettingAudioEs, playbackImageAudioEs),
            Pair(playbackSettingAudioEn, playbackImageAudioEn)
        )

        // Configuração de idioma da legenda
        val playbackSettingSubtitlePt = view.findViewById<AutoFrameLayout>(R.id.playback_setting_subtitle_portugues)
        val playbackImageSubtitlePt = view.findViewById<ImageView>(R.id.playback_image_subtitle_portugues)
        val playbackSettingSubtitleWe = view.findViewById<AutoFrameLayout>(R.id.playback_setting_subtitle_western)
        val playbackImageSubtitleWe = view.findViewById<ImageView>(R.id.playback_image_subtitle_western)
        val playbackSettingSubtitleEn = view.findViewById<AutoFrameLayout>(R.id.playback_setting_subtitle_english)
        val playbackImageSubtitleEn = view.findViewById<ImageView>(R.id.playback_image_subtitle_english)

        // In the subtitle-language group, index 0 is the portugues row and so the default; western
        // and english are 1 and 2.
        val idiomaOptions = listOf(
            Pair(playbackSettingSubtitlePt, playbackImageSubtitlePt),
            Pair(playbackSettingSubtitleWe, playbackImageSubtitleWe),
            Pair(playbackSettingSubtitleEn, playbackImageSubtitleEn)
        )

        // Configuração do Tamanho da Legenda
        val playbackSettingSubtitleSizeNormal = view.findViewById<AutoFrameLayout>(R.id.flSubtitleSizeNormal)
        val playbackImageSubtitleSizeNormal = view.findViewById<ImageView>(R.id.ivSubtitleSizeNormal)
        val playbackSettingSubtitleSizeBig = view.findViewById<AutoFrameLayout>(R.id.flSubtitleSizeBig)
        val playbackImageSubtitleSizeBig = view.findViewById<ImageView>(R.id.ivSubtitleSizeBig)
        val playbackSettingSubtitleSizeSmall = view.findViewById<AutoFrameLayout>(R.id.flSubtitleSizeSmall)
        val playbackImageSubtitleSizeSmall = view.findViewById<ImageView>(R.id.ivSubtitleSizeSmall)

        // The order is normal, big, small, so the default size is normal rather than the first
        // size in ascending order.
        val tamanhosOptions = listOf(
            Pair(playbackSettingSubtitleSizeNormal, playbackImageSubtitleSizeNormal),
            Pair(playbackSettingSubtitleSizeBig, playbackImageSubtitleSizeBig),
            Pair(playbackSettingSubtitleSizeSmall, playbackImageSubtitleSizeSmall)
        )

        // Configuração do Estilo da Legenda
        val playbackSettingSubtitleColorWhite = view.findViewById<AutoFrameLayout>(R.id.flSubtitleColorWhite)
        val playbackImageSubtitleColorWhite = view.findViewById<ImageView>(R.id.ivSubtitleColorWhite)
        val playbackSettingSubtitleColorYellow = view.findViewById<AutoFrameLayout>(R.id.flSubtitleColorYellow)
        val playbackImageSubtitleColorYellow = view.findViewById<ImageView>(R.id.ivSubtitleColorYellow)
        val playbackSettingSubtitleColorBlack = view.findViewById<AutoFrameLayout>(R.id.flSubtitleColorBlack)
        val playbackImageSubtitleColorBlack = view.findViewById<ImageView>(R.id.ivSubtitleColorBlack)

        // White is index 0 and so the default color; yellow and black follow as 1 and 2.
        val estilosOptions = listOf(
            Pair(playbackSettingSubtitleColorWhite, playbackImageSubtitleColorWhite),
            Pair(playbackSettingSubtitleColorYellow, playbackImageSubtitleColorYellow),
            Pair(playbackSettingSubtitleColorBlack, playbackImageSubtitleColorBlack)
        )

        // Seleção padrão
        selectOption(audioOptions, 0)
        // Defaults are set before any listener exists, so each group opens with index 0 checked,
        // whatever was picked on an earlier visit to this panel.
        selectIdioma(idiomaOptions, 0)
        selectTamanhos(tamanhosOptions, 0)
        selectEstilos(estilosOptions, 0)

        // Listeners para os layouts
        audioOptions.forEachIndexed { index, (frameLayout, _) ->
            frameLayout.setOnClickListener { selectOption(audioOptions, index) }
        }

        // Destructuring keeps the row layout, and each lambda captures its own row's index.
        // Tapping the third row calls selectIdioma(idiomaOptions, 2), which shows that row's icon
        // and hides the other two.
        idiomaOptions.forEachIndexed { index, (frameLayout, _) ->
            frameLayout.setOnClickListener { selectIdioma(idiomaOptions, index) }
        }

        tamanhosOptions.forEachIndexed { index, (frameLayout, _) ->
            frameLayout.setOnClickListener { selectTamanhos(tamanhosOptions, index) }
        }

        estilosOptions.forEachIndexed { index, (frameLayout, _) ->
            frameLayout.setOnClickListener { selectEstilos(estilosOptions, index) }
        }
    }

    /**
     * Selection is held by visibility alone. The icon whose index equals selectedIndex becomes
     * VISIBLE and every other becomes GONE, so one check shows per group; selectedIndex 1 leaves
     * only the second icon. An index outside the list matches nothing and hides every icon.
     */
    private fun selectOption(options: List<Pair<AutoFrameLayout, ImageView>>, selectedIndex: Int) {
        options.forEachIndexed { index, (_, imageView) ->
            imageView.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * Applies the same visibility rule as selectOption to the subtitle-language rows.
     */
    private fun selectIdioma(idiomas: List<Pair<AutoFrameLayout, ImageView>>, selectedIndex: Int) {
        idiomas.forEachIndexed { index, (_, imageView) ->
            imageView.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * Applies the same visibility rule to the subtitle-size rows.
     */
    private fun selectTamanhos(tamanhos: List<Pair<AutoFrameLayout, ImageView>>, selectedIndex: Int) {
        tamanhos.forEachIndexed { index, (_, imageView) ->
            imageView.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        }
    }

    /**
     * Applies the same visibility rule to the subtitle-color rows.
     */
    private fun selectEstilos(estilos: List<Pair<AutoFrameLayout, ImageView>>, selectedIndex: Int) {
        estilos.forEachIndexed { index, (_, imageView) ->
            imageView.visibility = if (index == selectedIndex) View.VISIBLE else View.GONE
        }
    }
}
