package com.minenia.fasttvfree.futebol.events

import android.os.Bundle
import android.view.WindowManager
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.minenia.fasttvfree.databinding.ActivityEventosPlayerBinding
import com.zhy.autolayout.AutoLayoutActivity

/** Plays the match's transmission, the "transmissao" address that EventDetailActivity hands on. */
class EventosActivityPlayer : AutoLayoutActivity() {
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEventosPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        player = ExoPlayer.Builder(this).build().also {
            binding.playerView.player = it
            it.setMediaItem(MediaItem.fromUri(intent.getStringExtra("transmissao") ?: ""))
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
