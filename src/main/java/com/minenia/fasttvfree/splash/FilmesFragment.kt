/*
 * Shows up to six movie posters read from JSON stored in SharedPreferences and opens a detail
 * screen for the poster that is clicked. onViewCreated reads the stored text, and
 * extractImagesFromJson finds the "Filmes" entry. extractImageData then turns that entry's
 * mPosterView01 array into two parallel lists: each item's full JSON and its banner string. Glide
 * loads the banners into the image views. The JSON list is kept in jsonObjects, so a click at
 * position i reads the matching item's id and passes it to FilmesDetailActivity.
 */
package com.minenia.fasttvfree.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.FilmesDetails.FilmesDetailActivity
import com.minenia.fasttvfree.R
import com.bumptech.glide.Glide
import kotlin.collections.listOf
import org.json.JSONArray
import org.json.JSONObject
import kotlin.Pair

class FilmesFragment : Fragment() {

    /**
     * Item JSON strings, index-aligned with the banners shown in imageViews. This is set in
     * onViewCreated before any click listener is attached, and openFilmesActivity relies on that
     * order.
     */
    private lateinit var jsonObjects: List<String>
    private lateinit var imageViews: List<ImageView>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Infla o layout do fragmento
        return inflater.inflate(R.layout.fragment_filmes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Referências aos imageViews no layout
        imageViews = listOf(
            view.findViewById(R.id.activeImageView01),
            view.findViewById(R.id.activeImageView02),
            view.findViewById(R.id.activeImageView03),
            view.findViewById(R.id.activeImageView04),
            view.findViewById(R.id.activeImageView05),
            view.findViewById(R.id.activeImageView06)
        )

        // Carregar imagens para cada ImageView
        val jsonData = getJsonFromSharedPreferences()
        val imageData = extractImagesFromJson(jsonData)

        // The key is absent when parsing fails or no "Filmes" entry exists. In that case the
        // lookup falls back to two empty lists, and no view gets an image or a listener.
        val (jsonList, bannerList) = imageData["mPosterView01"] ?: Pair(listOf(), listOf())
        jsonObjects = jsonList // Salva os JSONs correspondentes às posições
        // Views beyond the number of banners are left untouched. With four banners, views 4 and 5
        // keep their layout appearance and get no click listener or focus effect. Banners beyond
        // the sixth are never shown.
        for (i in imageViews.indices) {
            if (i < bannerList.size) {
            Glide.with(requireContext())
                .load(bannerList[i])
                .placeholder(R.drawable.series)
                .into(imageViews[i])

                // Adiciona clique para abrir a Activity correspondente
                imageViews[i].setOnClickListener {
                    openFilmesActivity(i)
                }

                // Efeito de foco
                applyFocusEffect(imageViews[i])
            }

        }
    }

    private fun openFilmesActivity(position: Int) {
        // Rejects positions outside jsonObjects. The listeners only pass i below bannerList.size,
        // which equals jsonObjects.size because both lists are filled together.
        if (jsonObjects.isEmpty() || position < 0 || position >= jsonObjects.size) return

        try {
            val jsonObject = JSONObject(jsonObjects[position])
            // A missing id does not fail; the fallback text is sent as ITEM_ID instead.
            val id = jsonObject.optString("id", "ID_NAO_ENCONTRADO")

            val intent = Intent(requireContext(), FilmesDetailActivity::class.java)
            intent.putExtra("ITEM_ID", id)
            startActivity(intent)
        } catch (e: Exception) {
            // A malformed item string is only logged, and no screen is opened.
            Log.e("FilmesFragment", "Erro ao processar JSON: ${e.message}")
        }
    }

    /**
     * On focus this moves the view to the end of its parent's child order with bringToFront. It
     * then requests a new layout and redraw, so the poster scaled to 110% draws over its
     * neighbours. Losing focus only resets elevation and scale, so the changed child order
     * remains.
     */
    private fun applyFocusEffect(imageView: ImageView) {
        imageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Força elevação para o topo da hierarquia
                view.bringToFront()

                // Solicita redesenho no layout pai para garantir que o foco fique acima
                view.parent?.let { parent ->
                    (parent as? ViewGroup)?.apply {
                        requestLayout()
                        invalidate()
                    }
                }

                // Define a elevação para sobrepor outros ImageViews
                view.elevation = 20f  // Garante que fique acima
                view.animate().scaleX(1.10f).scaleY(1.10f).setDuration(200).start() // Efeito de aumento
            } else {
                // Restaura a elevação ao perder o foco
                view.elevation = 1f
                view.animate().scaleX(1f).scaleY(1f).setDuration(200).start() // Volta ao tamanho original
            }
        }
    }

    private fun getJsonFromSharedPreferences(): String {
        val sharedPreferences = requireContext().getSharedPreferences("AppData", Context.MODE_PRIVATE)
        // getString is nullable in its signature, hence the elvis fallback. A missing key yields
        // the same empty default.
        return sharedPreferences.getString("menuCineResponse", "") ?: ""
    }

    // Função para extrair as imagens da coluna "mPosterView01" do JSON
    private fun extractImagesFromJson(jsonData: String): Map<String, Pair<List<String>, List<String>>> {
        val result = mutableMapOf<String, Pair<List<String>, List<String>>>()
        try {
            // Any parse error aborts the scan. This covers a top-level value that is not a JSON
            // array and an entry without "name", where getString throws. The exception is printed
            // and the still-empty map is returned.
            val jsonArray = JSONArray(jsonData)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                if (jsonObject.getString("name") == "Filmes") {
                    val columnKey = "mPosterView01"
                    result[columnKey] = extractImageData(jsonObject, columnKey)
                    // Only the first object named "Filmes" is used; later objects with the same
                    // name are ignored.
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Walks the named array in order and skips items whose banner is absent or empty. It adds each
     * kept item's JSON and banner together, so the two lists always have equal length. For
     * example, banners "a", "" and "c" give two entries, and position 1 then refers to the item
     * with "c". A missing key gives two empty lists. A non-object element throws, and the caller's
     * catch handles it.
     */
    private fun extractImageData(jsonObject: JSONObject, key: String): Pair<List<String>, List<String>> {
        val jsonList = mutableListOf<String>()
        val bannerList = mutableListOf<String>()

        if (jsonObject.has(key)) {
            val columnArray = jsonObject.getJSONArray(key)
            for (i in 0 until columnArray.length()) {
                val itemObject = columnArray.getJSONObject(i)
                val jsonString = itemObject.toString()
                val banner = itemObject.optString("banner", "")

                // Adiciona o item se o banner existir
                if (banner.isNotEmpty()) {
                    jsonList.add(jsonString)  // Armazena o JSON do item
                    bannerList.add(banner)    // Armazena o banner correspondente
                }
            }
        }

        return Pair(jsonList, bannerList)
    }
}
