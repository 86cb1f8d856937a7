/*
 * Binds PlutoChannel values to item_channel_claro rows, showing each name with a logo that Glide
 * loads, and passes the whole clicked channel to onClick.
 */
package com.minenia.fasttvfree.plutotv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.R

/**
 * Pluto TV channels (logo and name); a click reports the channel.
 */
class ChannelAdapter(
    private val channels: List<PlutoChannel>,
    private val onClick: (PlutoChannel) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.channelLogo)
        val name: TextView = view.findViewById(R.id.channelName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel_claro, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        holder.name.text = channel.name
        // Glide is bound to the row's context here, not to a fragment or activity. Loading into
        // the same ImageView again cancels the load that a recycled row started for its previous
        // channel.
        Glide.with(holder.itemView.context).load(channel.logoUrl).into(holder.logo)
        holder.itemView.setOnClickListener { onClick(channel) }
    }

    override fun getItemCount() = channels.size
}
