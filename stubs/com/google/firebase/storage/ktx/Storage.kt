// Stand-in for the Kotlin extensions of Firebase Storage (com.google.firebase.storage.ktx), not the
// real library: `Firebase.storage(url)`, as SplashActivity calls it.
package com.google.firebase.storage.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

fun Firebase.storage(url: String): FirebaseStorage = FirebaseStorage()
