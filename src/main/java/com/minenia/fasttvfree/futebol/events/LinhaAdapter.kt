package com.minenia.fasttvfree.futebol.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.minenia.fasttvfree.R

/** Rows of the match detail tabs: home side, middle and away side texts (item_linha_evento). */
class LinhaAdapter(private val linhas: List<Triple<String, String, String>>) :
    RecyclerView.Adapter<LinhaAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtCasa: TextView = view.findViewById(R.id.txtCasa)
        val txtCentro: TextView = view.findViewById(R.id.txtCentro)
        val txtFora: TextView = view.findViewById(R.id.txtFora)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_linha_evento, parent, false))

    override fun getItemCount() = linhas.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (casa, centro, fora) = linhas[position]
        holder.txtCasa.text = casa
        holder.txtCentro.text = centro
        holder.txtFora.text = fora
    }
}
