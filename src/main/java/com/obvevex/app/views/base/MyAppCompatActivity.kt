/*
 * Base activity that applies the stored orientation, night-mode and font-size preferences, and
 * gives subclasses a loading overlay, snackbars, dialogs and a right navigation drawer. onCreate
 * reads the preferences and inflates the loader view. showProgress and hideProgress then attach
 * that view to the content view and detach it, and progressShown records which state holds.
 * setUpLoader links a MyBaseViewModel to that loader and to error display, then calls the
 * subclass's initObservers. Errors reach the subclass through onErrorCalled.
 */
package com.obvevex.app.views.base

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout

import com.obvevex.app.R
import com.obvevex.app.constants.KBConstants
import com.obvevex.app.enums.ErrorMessageType
import com.obvevex.app.enums.LoaderStatus
import com.obvevex.app.helpers.SafeClickListener
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.models.NavigationDrawerFragment
import com.obvevex.app.models.NavigationDrawerItem
import com.obvevex.app.viewmodel.base.MyBaseViewModel
import com.google.android.material.snackbar.Snackbar

abstract class MyAppCompatActivity : AppCompatActivity() {
    @JvmField val TAG = "Jordan"
    fun getTAG() = TAG
    protected val WAIT_TIME = 2000L
    private var mLoaderView: View? = null
    private var mBaseView: ViewGroup? = null
    /**
     * True while mLoaderView is attached to mBaseView; it keeps the add and remove calls paired.
     */
    private var progressShown = false

    /**
     * Looked up through getInstance on every access rather than kept in a field.
     */
    val sharedPrefManager: SharedPrefManager
        get() = SharedPrefManager.getInstance(application)

    private val defaultDialogClickListener = DialogInterface.OnClickListener { dialog, _ ->
        dialog.dismiss()
    }

    abstract fun initObservers()

    protected abstract fun onErrorCalled(message: String)

    /**
     * Preferences are applied after super.onCreate and before initProgress, so the chosen
     * orientation and night mode are set before any subclass code runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any stored value other than PORTRAIT gives landscape; a missing value gives portrait.
        sharedPrefManager.getPreference(KBConstants.CONFIG_MODE)
            ?.let { preferredMode ->

                if (preferredMode == KBConstants.PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            } ?: run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        // setDefaultNightMode is process-wide, so this affects every AppCompat activity. Any
        // stored value other than DAY_MODE gives night mode; a missing value gives day mode.
        sharedPrefManager.getPreference(KBConstants.DEFAULT_MODE)?.let { preferredMode ->
            if (preferredMode == KBConstants.DAY_MODE) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } ?: run {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        initProgress()
    }

    open fun adjustFontScale(configuration: Configuration) {

        // Integer division runs before toFloat, so fractions are dropped: a stored 75 gives 75 /
        // 50 = 1 and a scale of 1.0, while 100 gives 2.0.
        configuration.fontScale = (sharedPrefManager.getIntPreference(
            KBConstants.TEXT_SIZE,
            KBConstants.TEXT_SIZE_MEDIUM
        ) / 50).toFloat()

        val metrics: DisplayMetrics = resources.displayMetrics
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getMetrics(metrics)
        // Ties scaled density to the new font scale, so sp-sized text follows it once the
        // configuration is pushed to the resources.
        metrics.scaledDensity = configuration.fontScale * metrics.density
        baseContext.resources.updateConfiguration(configuration, metrics)
    }

    private fun initProgress() {
        mBaseView = findViewById<ViewGroup>(android.R.id.content)
        // Inflated once with no parent and reused by every showProgress call.
        mLoaderView = View.inflate(this, R.layout.loader, null)

    }

    fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        currentFocus?.let { view ->
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        currentFocus?.let { view ->
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    protected fun showSnackbar(
        message: String?,
        errorMessageType: ErrorMessageType = ErrorMessageType.snackbar
    ) {
        val text = SpannableStringBuilder(message)
        val snackbar = Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG)
        // A duration of 2000 ms replaces the LENGTH_LONG passed to make.
        snackbar.duration = 2000

        val sbView = snackbar.view
        val backgroundColor: Int
        val textColor: Int
        if (errorMessageType == ErrorMessageType.snackbarError) {
            backgroundColor = R.color.primaryVariant
            textColor = R.color.onError
        } else {
            backgroundColor = R.color.primaryVariant
            textColor = R.color.onError
        }
        sbView.setBackgroundColor(ContextCompat.getColor(this, backgroundColor))
        val textView =
            sbView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // Allows messages of up to four lines before truncation.
        textView.maxLines = 4
        textView.setTextColor(ContextCompat.getColor(this, textColor))
        snackbar.show()
    }

    protected fun showAlertDialogOk(
        title: String,
        message: String,
        listener: DialogInterface.OnClickListener = defaultDialogClickListener
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(getString(R.string.ok), listener)

        val alertDialog = builder.create()
        // With both cancel paths off, only the OK button can close the dialog, and its default
        // listener just dismisses it.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        // Buttons exist only once the dialog is shown, so they are coloured in the show listener.
        alertDialog.setOnShowListener {
            val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setTextColor(ContextCompat.getColor(this, R.color.primary))
        }
        alertDialog.show()
    }

    protected fun showConfirmation(
        negativeText: String,
        positiveText: String,
        title: String,
        message: String,
        listener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, listener)
        builder.setNegativeButton(negativeText) { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setOnShowListener {
            val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setTextColor(ContextCompat.getColor(this, R.color.primary))
            val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            cancelButton.setTextColor(ContextCompat.getColor(this, R.color.primary))
        }
        alertDialog.show()
    }

    /**
     * A null title skips setTitle, so the dialog has no title. Unlike the other overload, the
     * negative button runs the caller's listener, and both buttons get their own colours.
     */
    protected fun showConfirmation(
        negativeText: String,
        positiveText: String,
        title: String?,
        message: String,
        listener: DialogInterface.OnClickListener,
        negativeListener: DialogInterface.OnClickListener
    ) {
        val builder = AlertDialog.Builder(this)
        title?.let { builder.setTitle(title) }
        builder.setMessage(message)
        builder.setPositiveButton(positiveText, listener)
        builder.setNegativeButton(negativeText, negativeListener)
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.setOnShowListener {
            val okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okButton.setTextColor(ContextCompat.getColor(this, R.color.secondary))
            val cancelButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            cancelButton.setTextColor(ContextCompat.getColor(this, R.color.green))
        }
        alertDialog.show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //check for menu item
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Progressbar View methods
     */
    open fun showProgress() {
        // The keyboard is hidden on every call, even when the loader is already up.
        hideKeyboard()
        // The guard stops a second addView of a view that already has a parent; ViewGroup throws
        // in that case.
        if (!progressShown) {
            mBaseView!!.addView(mLoaderView)
            progressShown = true
        }
    }

    open fun hideProgress() {
        // The view is removed only when it was added, so extra calls do nothing.
        if (progressShown) {
            mBaseView!!.removeView(mLoaderView)
            progressShown = false
        }
    }

    /**
     * Loader setup method
     */
    protected fun setUpLoader(viewModel: MyBaseViewModel) {
        // Any status other than loading hides the loader.
        viewModel.isLoading.observe(this) { status ->
            if (status == LoaderStatus.loading) {
                showProgress()
            } else {
                hideProgress()
            }
        }
        viewModel.errorMediatorLiveData.observe(this) {
            it?.let {
                var error = it
                // Only messages with an underscore show a snackbar. For example, "NETWORK_ERROR"
                // shows "network error" and passes the same text to onErrorCalled. "Timeout" shows
                // no snackbar and passes only "timeout".
                if (error.contains("_")) {
                    error = error.replace("_", " ")
                    showSnackbar(error.lowercase())

                }
                onErrorCalled(error.lowercase())
            }
        }

        // Subclass observers are registered after the loader and error observers.
        initObservers()
    }

    protected fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // True only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * This extension is a member of the activity, so only code inside subclasses can call it.
     */
    fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
        val safeClickListener = SafeClickListener {
            onSafeClick(it)
        }
        setOnClickListener(safeClickListener)
    }

    protected open fun startRightNavigation(
        view: DrawerLayout,
        list: List<NavigationDrawerItem>,
        selected: ((str: String) -> Unit)
    ) {
        // Each call replaces what nav_end_fragment holds, so a recreated screen keeps one right
        // drawer, the one with the click handler.
        val rightDrawerFragment = NavigationDrawerFragment
            .newInstance(list, "", "RightNav")
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.nav_end_fragment, rightDrawerFragment)
            .commit()

        // The handler is set on the instance just passed to the transaction. An item with a null
        // title calls nothing, but the drawers still close.
        rightDrawerFragment.onNavItemClicked = {
            it.title?.let { title ->
                selected(title)
            }
            view.closeDrawers()
        }
    }

}
