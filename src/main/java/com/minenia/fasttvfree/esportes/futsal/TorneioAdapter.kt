/*
 * Lists Torneio items in a RecyclerView, each row showing the name and a logo that Glide fetches
 * from a remote image endpoint keyed by tournament id, and passes taps to the onClick callback
 * given at construction.
 */
package com.minenia.fasttvfree.esportes.futsal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide

class TorneioAdapter(private val torneios: List<Torneio>, private val onClick: (Torneio) -> Unit)
    : RecyclerView.Adapter<TorneioAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)

        init {
            view.setOnClickListener {
                // The position is read at tap time rather than when the holder is created, so a
                // reused holder reports the tournament it currently shows.
                onClick(torneios[adapterPosition])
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

        val imageUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        // Glide ties the request to the view, so a new load into a recycled ImageView replaces the
        // earlier one.
        Glide.with(holder.imgLogo)
            .load(imageUrl)
            .into(holder.imgLogo)
    }
}
