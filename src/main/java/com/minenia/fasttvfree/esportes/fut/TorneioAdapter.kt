/*
 * Lists tournaments by name, with a logo fetched by tournament id through Glide, and passes the
 * tapped tournament to the onClick callback given at construction.
 */
package com.minenia.fasttvfree.esportes.fut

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
            // The listener is attached once per holder and reads adapterPosition at tap time, so
            // it reports whichever tournament the recycled row currently shows.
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
        val imgUrl = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        // Loading through Glide into the same ImageView replaces any earlier load still pending
        // for that recycled view.
        Glide.with(holder.imgLogo).load(imgUrl).into(holder.imgLogo)
    }
}
