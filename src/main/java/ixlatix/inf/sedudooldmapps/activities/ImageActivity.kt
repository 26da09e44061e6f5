/*
 * Shows one image full screen, loaded with Picasso from the URL passed in the "urlgambar" extra,
 * and has a back icon that closes the screen.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.databinding.ActivityImageBinding
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.squareup.picasso.Picasso

class ImageActivity : AppCompatActivity() {

    lateinit var binding: ActivityImageBinding
    private var urlGambar = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the extra is missing, toString turns the null into the text "null", not an empty
        // string.
        urlGambar = intent.getStringExtra("urlgambar").toString()

        // The same drawable serves as the placeholder while loading and as the image on failure.
        Picasso.get().load(urlGambar).error(R.drawable.img_empty_state).placeholder(R.drawable.img_empty_state).into(binding.ivGambar)
        binding.icBack.setOnClickListener {
            finish()
        }
    }
}
