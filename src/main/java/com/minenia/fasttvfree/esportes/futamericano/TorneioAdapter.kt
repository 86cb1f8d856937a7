/*
 * Lists tournaments in item_torneio_new rows. Each row shows the tournament's name and a logo that
 * Glide loads from a URL built from the tournament id. Tapping a row passes that row's Torneio to
 * the onClick callback given at construction, so the caller decides what happens next.
 */
package com.minenia.fasttvfree.esportes.futamericano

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
            // The listener is set once per row and reads adapterPosition at tap time, so it
            // reports whichever tournament the recycled row currently shows.
            view.setOnClickListener {
                val torneio = torneios[adapterPosition]
                onClick(torneio)
            }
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
        val imageUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        Glide.with(holder.imgLogo).load(imageUrl).into(holder.imgLogo)
    }
}
