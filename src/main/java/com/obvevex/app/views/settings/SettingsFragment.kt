/*
 * Shows and edits three stored display settings: screen orientation, light or dark theme, and text
 * size. When the view is created, each value is read from the shared preference manager (with a
 * default) and written into its label. Tapping a row builds a fresh bottom sheet whose options
 * apply the change, save it under the same key and dismiss the sheet. The preference keys are the
 * only state shared between the startup code and the click handlers, so a value saved here is what
 * the next onViewCreated shows.
 */
package com.obvevex.app.views.settings

import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.cardview.widget.CardView
import com.prinovex.crophesy.helpers.degates.viewBinding
import com.obvevex.app.R
import com.obvevex.app.constants.KBConstants
import com.obvevex.app.constants.KBConstants.CONFIG_MODE
import com.obvevex.app.constants.KBConstants.DAY_MODE
import com.obvevex.app.constants.KBConstants.DEFAULT_MODE
import com.obvevex.app.constants.KBConstants.LANDSCAPE
import com.obvevex.app.constants.KBConstants.NIGHT_MODE
import com.obvevex.app.constants.KBConstants.PORTRAIT
import com.obvevex.app.constants.KBConstants.TEXT_SIZE
import com.obvevex.app.constants.KBConstants.TEXT_SIZE_DOUBLE_LARGE
import com.obvevex.app.constants.KBConstants.TEXT_SIZE_EXTRA_LARGE
import com.obvevex.app.constants.KBConstants.TEXT_SIZE_LARGE
import com.obvevex.app.constants.KBConstants.TEXT_SIZE_MEDIUM
import com.obvevex.app.constants.KBConstants.TEXT_SIZE_SMALL
import com.obvevex.app.databinding.FragmentSettingsBinding
import com.obvevex.app.views.base.MyBaseFragment
import com.google.android.material.bottomsheet.BottomSheetDialog

class SettingsFragment: MyBaseFragment(R.layout.fragment_settings) {

    val binding by viewBinding(FragmentSettingsBinding::bind)
    lateinit var themes: String
    /**
     * Set to true by onTouchListener when a touch reaches a view using it; nothing in this file
     * resets it to false.
     */
    var userSelect = false

    override fun initObservers() {

    }

    override fun onErrorCalled(message: String) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * All three labels are filled before any click listener is attached, so the screen opens
     * showing the stored values rather than the layout's text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //set default orientation
        val configMode = getSharedPrefManager().getPreference(CONFIG_MODE) ?: PORTRAIT
        // Only an exact PORTRAIT match shows "Portrait"; any other stored string, including an
        // unexpected one, shows "Landscape".
        if(configMode == PORTRAIT){
           binding.orientationTV.text = "Portrait"
        }else{
            binding.orientationTV.text = "Landscape"
        }

        // set default theme
        val defaultMode = getSharedPrefManager().getPreference(DEFAULT_MODE) ?: DAY_MODE
        // Only an exact DAY_MODE match shows "Light"; NIGHT_MODE or any other stored string shows
        // "Dark".
        if(defaultMode == DAY_MODE){
            binding.themesTV.text = "Light"
        }else {
            binding.themesTV.text = "Dark"
        }

        // set default text size from shared pref manager
        val textValue = getSharedPrefManager().getIntPreference(TEXT_SIZE, TEXT_SIZE_MEDIUM)
        // A missing key yields TEXT_SIZE_MEDIUM, so the label reads "[100]%"; a stored
        // TEXT_SIZE_LARGE reads "[150]%". A value matching none of the five constants leaves the
        // label with the layout's text.
        if(textValue == TEXT_SIZE_SMALL){
            binding.seekBarTV.text = "[50]%"
        }else if(textValue == TEXT_SIZE_MEDIUM){
            binding.seekBarTV.text = "[100]%"
        }else if(textValue == TEXT_SIZE_LARGE){
            binding.seekBarTV.text = "[150]%"
        }else if(textValue == TEXT_SIZE_EXTRA_LARGE){
            binding.seekBarTV.text = "[200]%"
        }else if(textValue == TEXT_SIZE_DOUBLE_LARGE){
            binding.seekBarTV.text = "[300]%"
        }

        // rotate mode
        binding.orientationCL.setOnClickListener {
            // The sheet and its views are created anew on every tap, so nothing from an earlier
            // opening carries over.
            val dialog = BottomSheetDialog(requireContext())
            val sheetView = layoutInflater.inflate(R.layout.orientation_bottom_dialog, null)
            val portraitTV = sheetView.findViewById<TextView>(R.id.portraitTV)
            val landscapeTV = sheetView.findViewById<TextView>(R.id.landscapeTV)
            val cancelTV = sheetView.findViewById<TextView>(R.id.cancelTV)

            // With cancelable false, back presses and taps outside the sheet do not close it; it
            // closes only through the dismiss calls in the listeners below.
            dialog.setCancelable(false)
            dialog.setContentView(sheetView)
            dialog.show()
            dialog.onBackPressed()

            portraitTV.setOnClickListener {
                // Changing requestedOrientation can rotate the screen and recreate the activity.
                // This handler does not update orientationTV; the label is set from CONFIG_MODE
                // the next time onViewCreated runs.
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                getSharedPrefManager().setPreference(KBConstants.CONFIG_MODE, PORTRAIT)
                dialog.dismiss()
            }

            landscapeTV.setOnClickListener {
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    getSharedPrefManager().setPreference(KBConstants.CONFIG_MODE, LANDSCAPE)
                    dialog.dismiss()
                }

            // Cancel closes the sheet without changing the orientation or the stored value.
            cancelTV.setOnClickListener {
                dialog.dismiss()
            }
        }

        //theme mode
        binding.themeCL.setOnClickListener {
            val dialog = BottomSheetDialog(requireContext())
            val sheetView = layoutInflater.inflate(R.layout.theme_bottom_dialog, null)
            val lightTV = sheetView.findViewById<TextView>(R.id.lightTV)
            val darkTV = sheetView.findViewById<TextView>(R.id.darkTV)
            val cancelTV = sheetView.findViewById<TextView>(R.id.cancelTV)

            dialog.setCancelable(false)
            dialog.setContentView(sheetView)
            dialog.show()
            dialog.onBackPressed()

            lightTV.setOnClickListener {
                // setDefaultNightMode applies to the whole app, and AppCompat may recreate the
                // running activities; the saved DEFAULT_MODE is what onViewCreated reads back
                // afterwards.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                getSharedPrefManager().setPreference(KBConstants.DEFAULT_MODE, DAY_MODE)
                dialog.dismiss()
                // The label is set directly so it is correct even if the screen is not rebuilt.
                binding.themesTV.text = "Light"
            }

            darkTV.setOnClickListener {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                getSharedPrefManager().setPreference(KBConstants.DEFAULT_MODE, NIGHT_MODE)
                dialog.dismiss()
                binding.themesTV.text = "Dark"
            }

            cancelTV.setOnClickListener {
                dialog.dismiss()
            }
        }

        //text size
        binding.bottomCL.setOnClickListener {
            val dialog = BottomSheetDialog(requireContext())
            val sheetView = layoutInflater.inflate(R.layout.settings_bottom_dialog, null)

            val cancelTV = sheetView.findViewById<TextView>(R.id.cancelTV)
            // Tapping this card also dismisses the sheet without saving, the same as cancel.
            val bottomCV= sheetView.findViewById<CardView>(R.id.bottomCV)
            val shortTV = sheetView.findViewById<TextView>(R.id.shortTV)
            val mediumTV = sheetView.findViewById<TextView>(R.id.mediumTV)
            val largeTV = sheetView.findViewById<TextView>(R.id.largeTV)
            val extraLargeTV = sheetView.findViewById<TextView>(R.id.extraLargeTV)
            val doubleLargeTV = sheetView.findViewById<TextView>(R.id.doubleLargeTV)

            dialog.setCancelable(false)
            dialog.setContentView(sheetView)
            dialog.show()
            dialog.onBackPressed()

            cancelTV.setOnClickListener {
                dialog.dismiss()
            }

            bottomCV.setOnClickListener {
                dialog.dismiss()
            }

            // Each of the five size options follows the same order: save the constant, underline
            // the tapped option, dismiss, then refresh the label from the stored value.
            shortTV.setOnClickListener {
                    getSharedPrefManager().setPreference(KBConstants.TEXT_SIZE, TEXT_SIZE_SMALL)
                    // The underline flag is OR-ed in and never cleared, but because the sheet is
                    // inflated fresh on each opening, it shows only until dismiss.
                    shortTV.paintFlags = shortTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    dialog.dismiss()
                    // The label is built from the value just read back, giving "[" + stored value
                    // + "]%". This is the stored constant itself, not the percentage mapping used
                    // in onViewCreated.
                    binding.seekBarTV.text = "[" + getSharedPrefManager().getIntPreference(KBConstants.TEXT_SIZE) + "]%"
            }

            mediumTV.setOnClickListener {
                getSharedPrefManager().setPreference(KBConstants.TEXT_SIZE, TEXT_SIZE_MEDIUM)
                mediumTV.paintFlags = mediumTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                dialog.dismiss()
                binding.seekBarTV.text = "[" + getSharedPrefManager().getIntPreference(KBConstants.TEXT_SIZE) + "]%"
            }

            largeTV.setOnClickListener {
                getSharedPrefManager().setPreference(KBConstants.TEXT_SIZE, TEXT_SIZE_LARGE)
                largeTV.paintFlags = largeTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                dialog.dismiss()
                binding.seekBarTV.text = "[" + getSharedPrefManager().getIntPreference(KBConstants.TEXT_SIZE) + "]%"
            }

            extraLargeTV.setOnClickListener {
                getSharedPrefManager().setPreference(KBConstants.TEXT_SIZE, TEXT_SIZE_EXTRA_LARGE)
                extraLargeTV.paintFlags = extraLargeTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                dialog.dismiss()
                binding.seekBarTV.text = "[" + getSharedPrefManager().getIntPreference(KBConstants.TEXT_SIZE) + "]%"
            }

            doubleLargeTV.setOnClickListener {
                getSharedPrefManager().setPreference(KBConstants.TEXT_SIZE, TEXT_SIZE_DOUBLE_LARGE)
                doubleLargeTV.paintFlags = doubleLargeTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                dialog.dismiss()
                binding.seekBarTV.text = "[" + getSharedPrefManager().getIntPreference(KBConstants.TEXT_SIZE) + "]%"
            }
        }
    }

    /**
     * Marks userSelect on any touch and returns false, so the touch is not consumed and still
     * reaches the view's normal click and scroll handling.
     */
    private val onTouchListener = View.OnTouchListener { view, motionEvent ->
        userSelect = true
        false
    }
}
