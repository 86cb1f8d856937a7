/*
 * Fills the same item_channel_claro rows as the Pluto TV adapter, but from a Channel's channel
 * field and its mondrianLogo image. Focus and click go to two separate callbacks, so a caller can
 * preview a channel without playing it.
 */
package com.minenia.fasttvfree.premiere

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.R

/**
 * Row of channel tiles, as channels.ChannelAdapter: focus reports the channel, a click its id.
 */
class ChannelAdapter(
    private val channels: List<Channel>,
    private val onChannelFocus: (Channel) -> Unit,
    private val onChannelSelected: (String) -> Unit
) : RecyclerView.Adapter<ChannelAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val logo: ImageView = view.findViewById(R.id.channelLogo)
        val name: TextView = view.findViewById(R.id.channelName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_channel_claro, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val channel = channels[position]
        // The channel field is the display name; title and the other programme fields are not
        // shown in the row.
        holder.name.text = channel.channel
        Glide.with(holder.itemView.context).load(channel.mondrianLogo).into(holder.logo)
        // Only gaining focus is reported and losing it is ignored, so moving along the row with a
        // remote fires the callback once for each tile reached.
        holder.itemView.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) onChannelFocus(channel) }
        holder.itemView.setOnClickListener { onChannelSelected(channel.id) }
    }

    override fun getItemCount() = channels.size
}
