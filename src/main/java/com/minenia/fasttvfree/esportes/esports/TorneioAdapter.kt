/*
 * Lists tournaments in a RecyclerView, one row with name and logo each. onCreateViewHolder
 * inflates the rows and onBindViewHolder fills them. A tap hands the row's Torneio to the onClick
 * callback given at construction.
 */
package com.minenia.fasttvfree.esportes.esports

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
            view.setOnClickListener {
                // adapterPosition is read at click time, not captured when the holder is made,
                // because the same holder is later rebound to other positions.
                onClick(torneios[adapterPosition])
            }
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

        // Monta a URL do logo do torneio
        val url = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        // The logo URL is built from the tournament id. Glide is started from the ImageView, so
        // the load follows the lifecycle of the screen holding that view.
        Glide.with(holder.imgLogo)
            .load(url)
            .into(holder.imgLogo)
    }
}
