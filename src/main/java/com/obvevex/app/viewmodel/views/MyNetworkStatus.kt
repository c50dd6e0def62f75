/*
 * Pairs each connection state with an integer code; getValue throws when no code matches.
 */
package com.obvevex.app.viewmodel.views

enum class MyNetworkStatus(val state: Int) {
    DISCONNECTED(0),
    CONNECTED(1);

    companion object {
        fun getValue(value: Int): MyNetworkStatus = values().first { it.state == value }
    }
}
