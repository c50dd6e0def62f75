/*
 * Names two environment modes as the string codes "0" for production and "1" for staging.
 */
package com.obvevex.app.constants

object KBEnv {
    val PROD_MODE: String = "0"
    val STAGING_MODE: String = "1"
}
