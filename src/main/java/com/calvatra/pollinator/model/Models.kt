/*
 * Fixed list of selectable models; the first is the default.
 */
package com.calvatra.pollinator.model

object Models {
    val modelList = listOf(
        Model(displayName = "Flux"),
        Model(displayName = "Turbo"),
    )
}
