/*
 * Lists tournaments as clickable rows, each showing the name and a logo that Glide loads from a
 * URL built from the tournament id. The click callback is set once per ViewHolder and reports
 * whichever tournament that holder currently shows.
 */
package com.minenia.fasttvfree.esportes.basquete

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
            // Set at creation rather than in binding; adapterPosition is read at click time, so a
            // recycled holder reports its current tournament.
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

        val logoUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"

        // Glide binds the load to this image view, so a new load on a recycled row replaces the
        // earlier one.
        Glide.with(holder.imgLogo)
            .load(logoUrl)
            .into(holder.imgLogo)
    }
}
