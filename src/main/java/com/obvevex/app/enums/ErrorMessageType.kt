/*
 * Choices for how an error message is presented to the user.
 */
package com.obvevex.app.enums

enum class ErrorMessageType{
    alert,snackbar,toast,snackbarError
}
