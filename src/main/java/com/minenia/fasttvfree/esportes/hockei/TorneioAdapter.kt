/*
 * Lists tournaments as rows of name and logo, with the logo loaded by Glide from a URL built from
 * the tournament id. A tap passes the Torneio to the onClick callback given by the caller. The
 * click listener is attached once per holder when it is created, not on each bind. It looks up the
 * position only when the row is clicked.
 */
package com.minenia.fasttvfree.esportes.hockei

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class TorneioAdapter(private val torneios: List<Torneio>, private val onClick: (Torneio) -> Unit) : RecyclerView.Adapter<TorneioAdapter.ViewHolder>() {
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)

        init {
            view.setOnClickListener {
                // The position is read at click time rather than captured at bind time, so a
                // reused holder reports the tournament it currently shows.
                val torneio = torneios[adapterPosition]
                onClick(torneio)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]
        holder.txtNome.text = torneio.nome

        // monta a url da logo
        val logoUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        // Glide is bound to the ImageView. Loading into a reused view replaces whatever request
        // that view had before, so an old logo does not land on a new row.
        Glide.with(holder.imgLogo)
            .load(logoUrl)
            .into(holder.imgLogo)
    }
}
