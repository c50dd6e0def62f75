package com.obvevex.app.views.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.obvevex.app.enums.LoaderStatus
import com.obvevex.app.managers.SharedPrefManager
import com.obvevex.app.viewmodel.base.MyBaseViewModel

/**
 * Base of the app's fragments: the layout comes through the constructor, and setUpLoader ties a
 * view model's loader and error streams to the host activity's loader and to onErrorCalled, the
 * way MyAppCompatActivity.setUpLoader does for activities.
 */
abstract class MyBaseFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {
    val TAG: String = javaClass.simpleName

    abstract fun initObservers()

    protected abstract fun onErrorCalled(message: String)

    fun getSharedPrefManager(): SharedPrefManager = SharedPrefManager.getInstance(requireContext())

    /**
     * Call from onViewCreated or later: the observers follow the view's lifecycle.
     */
    protected fun setUpLoader(viewModel: MyBaseViewModel) {
        viewModel.isLoading.observe(viewLifecycleOwner) { status ->
            (activity as? MyAppCompatActivity)?.let {
                if (status == LoaderStatus.loading) it.showProgress() else it.hideProgress()
            }
        }
        viewModel.errorMediatorLiveData.observe(viewLifecycleOwner) {
            it?.let { error -> onErrorCalled(error.lowercase()) }
        }

        initObservers()
    }
}
