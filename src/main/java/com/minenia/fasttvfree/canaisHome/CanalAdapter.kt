package com.minenia.fasttvfree.canaisHome

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.minenia.fasttvfree.R

/**
 * Channel rows (name and logo) for the home mini player's list.
 */
class CanalAdapter(private val context: Context, private val canais: List<Canal>) : BaseAdapter() {
    override fun getCount() = canais.size

    override fun getItem(position: Int) = canais[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false)
        val canal = canais[position]
        view.findViewById<TextView>(R.id.tv_channel_name).text = canal.name
        Glide.with(context).load(canal.logoUrl).placeholder(R.drawable.icon_app).into(view.findViewById<ImageView>(R.id.mIvChannelIcon))
        return view
    }
}
