/*
 * Binds tournaments to rows showing each name and a logo loaded by Glide. The logo URL is built
 * from the tournament id. A tap on a row passes that tournament to the onClick callback.
 */
package com.minenia.fasttvfree.esportes.tenisdemesa

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class TorneioAdapter(
    private val torneios: List<Torneio>,
    private val onClick: (Torneio) -> Unit
) : RecyclerView.Adapter<TorneioAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)

        init {
            // The listener is set once per holder and reads the position at tap time. A recycled
            // holder therefore reports the tournament it currently shows.
            view.setOnClickListener { onClick(torneios[adapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]
        holder.txtNome.text = torneio.nome

        // The logo address depends only on the id.
        val url = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        Glide.with(holder.imgLogo)
            .load(url)
            .into(holder.imgLogo)
    }

}
