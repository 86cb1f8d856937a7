/*
 * Shows tournaments as clickable rows with a name and a logo. Each row's click listener is
 * attached once, when its holder is created, and passes the tournament back through onClick.
 */
package com.minenia.fasttvfree.esportes.handball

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
                // adapterPosition is read at click time, so the callback gets the tournament the
                // row shows now, not the one it held when it was created.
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
        // Glide.with(view) ties the load to the view, and the URL is built from the tournament id.
        Glide.with(holder.imgLogo)
            .load(logoUrl)
            .into(holder.imgLogo)
    }
}
