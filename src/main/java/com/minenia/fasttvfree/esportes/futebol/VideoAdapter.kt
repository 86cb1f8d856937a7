/*
 * Lists videos as RecyclerView rows, each showing a title, a subtitle and a thumbnail loaded by
 * Glide. Unlike the match and tournament adapters, this one takes no callback. Tapping a row opens
 * the video's url itself through an ACTION_VIEW intent, and the system chooses which app handles
 * it.
 */
package com.minenia.fasttvfree.esportes.futebol

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class VideoAdapter(
    private val videos: List<Video>,
) : RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    inner class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgThumb: ImageView = view.findViewById(R.id.imgThumb)
        val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        val txtSubtitle: TextView = view.findViewById(R.id.txtSubtitle)

        init {
            view.setOnClickListener {
                val video = videos[adapterPosition]
                // The view's own context starts the activity, so the adapter needs no Activity
                // reference of its own.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.url))
                it.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        return VideoViewHolder(view)
    }

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        holder.txtTitle.text = video.title
        holder.txtSubtitle.text = video.subtitle
        // Glide is bound to the image view's context, so each thumbnail load follows that
        // context's lifecycle.
        Glide.with(holder.imgThumb.context)
            .load(video.thumbnailUrl)
            .into(holder.imgThumb)
    }
}
