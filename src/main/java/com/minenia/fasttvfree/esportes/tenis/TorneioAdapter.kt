/*
 * Shows a fixed list of Torneio as rows with the tournament name and a logo that Glide loads from
 * a URL built from the tournament id. The list comes in at construction and is never changed here.
 * Each ViewHolder sets its click listener once in init. On a click, the listener looks up the
 * row's current item by adapter position and passes it to the onClick callback.
 */
package com.minenia.fasttvfree.esportes.tenis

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_torneio_new, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = torneios.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val torneio = torneios[position]
        holder.txtNome.text = torneio.nome
        val logoUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        // Glide ties the load to the ImageView, so when a recycled row is bound again its previous
        // load is replaced.
        Glide.with(holder.imgLogo).load(logoUrl).into(holder.imgLogo)
    }

    /**
     * The class is inner so the click listener can read torneios and onClick.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtNome: TextView = view.findViewById(R.id.txtTorneio)
        val imgLogo: ImageView = view.findViewById(R.id.imgLogoTorneio)

        init {
            view.setOnClickListener {
                // The position is read at click time, not at bind time, so a recycled holder
                // reports the row it shows now.
                val torneio = torneios[adapterPosition]
                onClick(torneio)
            }
        }
    }
}
