/*
 * Lists tournaments, each row showing the name and a logo that Glide loads from SofaScore's image
 * endpoint for the tournament id, and reports taps through onClick. The list is fixed when the
 * adapter is built, so showing other tournaments needs a new adapter.
 */
package com.minenia.fasttvfree.esportes.mma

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
            // adapterPosition is read at tap time, so one listener per holder reports whichever
            // tournament the holder is currently bound to.
            view.setOnClickListener { onClick(torneios[adapterPosition]) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]
        holder.txtNome.text = torneio.nome

        // Carrega o logo com Glide
        val logoUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        // When a holder is reused, into() on the same ImageView replaces the earlier request, so a
        // late image never lands on another tournament's row.
        Glide.with(holder.imgLogo)
            .load(logoUrl)
            .into(holder.imgLogo)
    }
}
