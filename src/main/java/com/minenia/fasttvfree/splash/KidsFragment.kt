package com.minenia.fasttvfree.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.minenia.fasttvfree.R
import com.minenia.fasttvfree.SeriesDetails.SeriesDetailActivity
import com.minenia.fasttvfree.kids.KidsActivity
import com.bumptech.glide.Glide
import org.json.JSONArray
import org.json.JSONObject

/**
 * Shows four auto-advancing banner carousels from the cached "Kids" menu entry. Each carousel
 * keeps its own index field, which the matching frame's click handler reads to pick the item on
 * screen.
 */
class KidsFragment : Fragment() {

    /**
     * Each index points into both the banner list and the poster list of its section, since those
     * two lists always have the same length and order. They start before the first item, so the
     * first slide shows the first banner.
     */
    private var index01 = -1
    private var index05 = -1
    private var index06 = -1
    private var index07 = -1

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_kids, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val imageView01: ImageView = view.findViewById(R.id.activeImageView01)
        val imageView01Incoming: ImageView = view.findViewById(R.id.incomingImageView01)
        val imageView05: ImageView = view.findViewById(R.id.activeImageView05)
        val imageView05Incoming: ImageView = view.findViewById(R.id.incomingImageView05)
        val imageView06: ImageView = view.findViewById(R.id.activeImageView06)
        val imageView06Incoming: ImageView = view.findViewById(R.id.incomingImageView06)
        val imageView07: ImageView = view.findViewById(R.id.activeImageView07)
        val imageView07Incoming: ImageView = view.findViewById(R.id.incomingImageView07)

        val dotIndicator01: LinearLayout = view.findViewById(R.id.dotIndicator01)
        val dotIndicator05: LinearLayout = view.findViewById(R.id.dotIndicator05)
        val dotIndicator06: LinearLayout = view.findViewById(R.id.dotIndicator06)
        val dotIndicator07: LinearLayout = view.findViewById(R.id.dotIndicator07)

        // Obtém as imagens do JSON
        val jsonData = getJsonFromSharedPreferences()
        // An empty or unparsable cache gives an empty map, so every list below is empty: no slide
        // starts and every frame click only logs an error.
        val mainLayoutData = extractImagesFromJson(jsonData)

        // Recupera os posters e banners separadamente
        val posters01 = mainLayoutData["mPosterView01"]?.first.orEmpty()
        val banners01 = mainLayoutData["mPosterView01"]?.second.orEmpty()

        val posters05 = mainLayoutData["mPosterView05"]?.first.orEmpty()
        val banners05 = mainLayoutData["mPosterView05"]?.second.orEmpty()

        val posters06 = mainLayoutData["mPosterView06"]?.first.orEmpty()
        val banners06 = mainLayoutData["mPosterView06"]?.second.orEmpty()

        val posters07 = mainLayoutData["mPosterView07"]?.first.orEmpty()
        val banners07 = mainLayoutData["mPosterView07"]?.second.orEmpty()

        // Inicia o slide de imagens para cada seção
        if (banners01.isNotEmpty()) {
            setupDots(dotIndicator01, banners01.size)
            startSlide(imageView01, imageView01Incoming, dotIndicator01, banners01, ::index01)
        }

        if (banners05.isNotEmpty()) {
            setupDots(dotIndicator05, banners05.size)
            startSlide(imageView05, imageView05Incoming, dotIndicator05, banners05, ::index05)
        }

        if (banners06.isNotEmpty()) {
            setupDots(dotIndicator06, banners06.size)
            startSlide(imageView06, imageView06Incoming, dotIndicator06, banners06, ::index06)
        }

        if (banners07.isNotEmpty()) {
            setupDots(dotIndicator07, banners07.size)
            startSlide(imageView07, imageView07Incoming, dotIndicator07, banners07, ::index07)
        }

        // frame1 goes with section 01, frame5 with 05, frame6 with 06 and frame7 with 07. frame3
        // opens KidsActivity instead of a detail screen.
        val frame07: FrameLayout = view.findViewById(R.id.frame7)
        val frame06: FrameLayout = view.findViewById(R.id.frame6)
        val frame05: FrameLayout = view.findViewById(R.id.frame5)

        val frame03: FrameLayout = view.findViewById(R.id.frame3)

        val frame01: FrameLayout = view.findViewById(R.id.frame1)

        // Configura os cliques nos itens
        frame03.setOnClickListener {
            // activity is null once the fragment is detached, so the click is ignored then.
            activity?.let {
                startActivity(Intent(it, KidsActivity::class.java))
            }
        }

        frame01.setOnClickListener {
            openSeriesDetailActivity(index01, posters01)
        }

        frame05.setOnClickListener {
            openSeriesDetailActivity(index05, posters05)
        }

        frame06.setOnClickListener {
            openSeriesDetailActivity(index06, posters06)
        }

        frame07.setOnClickListener {
            openSeriesDetailActivity(index07, posters07)
        }

        applyFocusEffectt(frame03)
        applyFocusEffectt(frame07)
        applyFocusEffectt(frame06)
        applyFocusEffectt(frame05)

        applyFocusEffectt(frame01)
    }

    private fun openSeriesDetailActivity(index: Int, imagesJson: List<String>) {
        // The index is read at click time. It advances as soon as a slide starts, so a click
        // during the 500 ms animation opens the incoming item.
        if (imagesJson.isNotEmpty() && index >= 0 && index < imagesJson.size) {
            try {
                val jsonObject = JSONObject(imagesJson[index])
                // A poster without "id" still opens the detail screen, with the fallback text as
                // ITEM_ID.
                val itemId = jsonObject.optString("id", "ID_NAO_ENCONTRADO")
                val intent = Intent(requireContext(), SeriesDetailActivity::class.java).apply {
                    putExtra("ITEM_ID", itemId)
                }
                startActivity(intent)
            } catch (e: Exception) {
            }
        } else {
            Log.e("FilmesFragment", "Erro: Índice inválido ou lista de filmes vazia!")
        }
    }


    private fun applyFocusEffect(imageView: ImageView) {
        imageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.bringToFront() // Traz o item para frente
                (view.parent as? ViewGroup)?.apply {
                    requestLayout() // Garante a reorganização dos itens
                    invalidate() // Garante a renderização visual
                }
                view.elevation = 20f // Simula o z-index para o Android
                view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start()
            } else {
                view.elevation = 1f // Volta para o estado normal
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            }
        }
    }

    private fun applyFocusEffectt(imageView: FrameLayout) {
        imageView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // bringToFront reorders the parent's children so the scaled frame draws over its
                // neighbours. The parent is then laid out and redrawn so the new order shows.
                view.bringToFront() // Traz o item para frente
                (view.parent as? ViewGroup)?.apply {
                    requestLayout() // Garante a reorganização dos itens
                    invalidate() // Garante a renderização visual
                }
                view.elevation = 20f // Simula o z-index para o Android
                view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(200).start()
            } else {
                view.elevation = 1f // Volta para o estado normal
                view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(200).start()
            }
        }
    }
    private fun getJsonFromSharedPreferences(): String {
        val sharedPreferences = requireContext().getSharedPreferences("AppData", Context.MODE_PRIVATE)
        // An empty string is returned when nothing is cached; JSONArray rejects it and
        // extractImagesFromJson returns an empty map.
        return sharedPreferences.getString("menuCineResponse", "") ?: ""
    }

    /**
     * Only the first entry named "Kids" is used. All four keys are stored together after all four
     * extractions succeed, so a parse error leaves the map empty. An entry before it without
     * "name" also makes getString throw, which ends the scan.
     */
    private fun extractImagesFromJson(jsonData: String): Map<String, Pair<List<String>, List<String>>> {
        val result = mutableMapOf<String, Pair<List<String>, List<String>>>()
        try {
            val jsonArray = JSONArray(jsonData)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val title = jsonObject.getString("name")

                // Obtemos apenas o item Infantil
                if (title == "Kids") {
                    val imageData01 = extractImageData(jsonObject, "mPosterView01")
                    val imageData05 = extractImageData(jsonObject, "mPosterView05")
                    val imageData06 = extractImageData(jsonObject, "mPosterView06")
                    val imageData07 = extractImageData(jsonObject, "mPosterView07")

                    result["mPosterView01"] = imageData01
                    result["mPosterView05"] = imageData05
                    result["mPosterView06"] = imageData06
                    result["mPosterView07"] = imageData07
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    private fun extractImageData(jsonObject: JSONObject, key: String): Pair<List<String>, List<String>> {
        val posters = mutableListOf<String>()
        val banners = mutableListOf<String>()
        if (jsonObject.has(key)) {
            val imagesArray = jsonObject.getJSONArray(key)
            for (j in 0 until imagesArray.length()) {
                val itemJson = imagesArray.getJSONObject(j)
                // Items without a banner are dropped from both lists, so poster i and banner i
                // always describe the same item.
                val banner = itemJson.optString("banner", "")
                if (banner.isNotEmpty()) {
                    // The whole item is kept as JSON text so the click handler can read "id" from
                    // it later.
                    posters.add(itemJson.toString())  // Salva o item inteiro como poster
                    banners.add(banner)               // Salva o banner
                }
            }
        }
        return posters to banners
    }


    private fun extractImageUrls(jsonObject: JSONObject, key: String): List<String> {
        val imageUrls = mutableListOf<String>()
        if (jsonObject.has(key)) {
            val imagesArray = jsonObject.getJSONArray(key)
            for (j in 0 until imagesArray.length()) {
                // Pegue o campo "banner" de cada item no array de imagens
                val banner = imagesArray.getJSONObject(j).optString("banner", "")
                if (banner.isNotEmpty()) {
                    imageUrls.add(banner)
                }
            }
        }
        return imageUrls
    }

    /**
     * Dots are only built for two or more images. The old dots are removed first so repeated calls
     * don't add more.
     */
    private fun setupDots(dotsLayout: LinearLayout, size: Int) {
        if (size <= 1) {
            dotsLayout.visibility = View.GONE // Oculta os pontos se houver apenas uma imagem
        } else {
            dotsLayout.visibility = View.VISIBLE
            dotsLayout.removeAllViews()
            repeat(size) {
                val dot = ImageView(requireContext()).apply {
                    // These LayoutParams values are pixels, not dp.
                    layoutParams = LinearLayout.LayoutParams(16, 16).apply {
                        setMargins(8, 0, 8, 0)
                    }
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_inactive))
                }
                dotsLayout.addView(dot)
            }
        }
    }


    private fun updateDots(dotsLayout: LinearLayout, currentIndex: Int) {
        for (i in 0 until dotsLayout.childCount) {
            // Every child is assumed to be an ImageView created by setupDots.
            val dot = dotsLayout.getChildAt(i) as ImageView
            dot.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (i == currentIndex) R.drawable.dot_active else R.drawable.dot_inactive
                )
            )
        }
    }

    private fun startSlide(
        activeImageView: ImageView,
        incomingImageView: ImageView,
        dotsLayout: LinearLayout,
        images: List<String>,
        indexRef: () -> Int
    ) {
        // A single image is loaded once with no timer, so nothing is posted to the handler.
        if (images.size == 1) {
            Glide.with(requireContext()).load(images[0]).placeholder(R.drawable.series).into(activeImageView)
            dotsLayout.visibility = View.GONE // Oculta os pontos se houver apenas uma imagem
            updateIndex(indexRef, 0)
            return
        }

        handler.post(object : Runnable {
            override fun run() {
                if (images.isNotEmpty()) {
                    // Wraps around the list; with 3 images, index 2 moves to (2 + 1) % 3 = 0.
                    val nextIndex = (indexRef() + 1) % images.size

                    // Atualiza a incomingImageView com a próxima imagem
                    Glide.with(requireContext())
                        .load(images[nextIndex])
                        .placeholder(R.drawable.series)
                        .into(incomingImageView)

                    // Prepara a incomingImageView para deslizar da direita para o centro
                    val screenWidth = activeImageView.width.toFloat()
                    // Uses the active view's current width. A width of 0 gives no visible slide,
                    // only a swap.
                    incomingImageView.translationX = screenWidth
                    incomingImageView.visibility = View.VISIBLE

                    // Animação de saída da imagem ativa para a esquerda
                    activeImageView.animate()
                        .translationX(-screenWidth)
                        .setDuration(500)
                        .start()

                    // Animação de entrada da incomingImageView do lado direito para o centro
                    incomingImageView.animate()
                        .translationX(0f)
                        .setDuration(500)
                        .withEndAction {
                            // Após a animação, define a activeImageView com a nova imagem
                            activeImageView.translationX = 0f
                            // The active view loads the new banner itself (at once when it is
                            // already in memory), starting from what the incoming view shows, so a
                            // banner still loading lands on the view that stays.
                            Glide.with(activeImageView).load(images[nextIndex]).placeholder(incomingImageView.drawable).into(activeImageView)
                            incomingImageView.visibility = View.GONE
                        }
                        .start()

                    // Atualiza os pontos indicadores e o índice atual
                    updateDots(dotsLayout, nextIndex)
                    updateIndex(indexRef, nextIndex)
                }
                // All four carousels share one handler; each reposts itself every 5000 ms until
                // onDestroyView clears the queue.
                handler.postDelayed(this, 5000) // Muda a imagem a cada 5 segundos
            }
        })
    }



    // Função auxiliar para atualizar o índice de acordo com o tipo de indexRef
    private fun updateIndex(indexRef: () -> Int, newIndex: Int) {
        // The lambda is matched by equality against each bound property reference. A reference to
        // any other property falls through, so its index stays put.
        when (indexRef) {
            ::index01 -> index01 = newIndex
            ::index05 -> index05 = newIndex
            ::index06 -> index06 = newIndex
            ::index07 -> index07 = newIndex
        }
    }





    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a pending tick would call requireContext after the view is gone, which
        // throws once the fragment is detached.
        handler.removeCallbacksAndMessages(null) // Limpa o Handler ao destruir a View
    }
}
