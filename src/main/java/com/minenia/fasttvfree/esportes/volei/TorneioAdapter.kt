/*
 * Shows one row per tournament with its name and a logo loaded through Glide by tournament id.
 * Tapping a row passes that Torneio to the onClick callback given by the caller. The list is not
 * changed here, so the item count is its size.
 */
package com.minenia.fasttvfree.esportes.volei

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

        /**
         * The listener is set once per holder and reads adapterPosition at tap time. It therefore
         * reports the row currently shown, even after the holder has been rebound.
         */
        init {
            view.setOnClickListener {
                onClick(torneios[adapterPosition])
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
        val url = "https://img.sofascore.com/api/v1/unique-tournament/${torneio.id}/image"
        // Glide ties the request to this ImageView, so rebinding a recycled row replaces any
        // earlier load still in progress.
        Glide.with(holder.imgLogo).load(url).into(holder.imgLogo)
    }
}
