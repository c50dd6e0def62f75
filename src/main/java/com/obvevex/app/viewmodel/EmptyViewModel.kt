/*
 * Extends MyBaseViewModel with no added state, only passing the Application up.
 */
package com.obvevex.app.viewmodel

import android.app.Application
import com.obvevex.app.viewmodel.base.MyBaseViewModel

class EmptyViewModel(ctx: Application) :
    MyBaseViewModel(ctx) {
}
