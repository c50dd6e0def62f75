/*
 * Loading states, with none meaning no work has started yet.
 */
package com.obvevex.app.enums

enum class LoaderStatus {
    none, loading, success, failed
}
