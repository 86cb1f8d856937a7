/*
 * Shows a list of Torneio entries as clickable rows with name and logo, and passes the tapped
 * Torneio to the onClick callback supplied by the caller. Each holder gets its listener once, and
 * Glide loads the logo from a URL built from the tournament id.
 */
package com.minenia.fasttvfree.esportes.badminton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class TorneioAdapter(private val torneios: List<Torneio>,
    private val onClick: (Torneio) -> Unit
) : RecyclerView.Adapter<TorneioAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)
        init {
            // Reads the position when the click happens rather than at bind time, so a recycled
            // holder reports the tournament it currently shows.
            view.setOnClickListener {
                val torneio = torneios[adapterPosition]
                onClick(torneio)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]
        holder.txtNome.text = torneio.nome
        val urlLogo = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        Glide.with(holder.imgLogo)
            .load(urlLogo)
            .into(holder.imgLogo)
    }
}
