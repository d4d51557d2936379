/*
 * Fixed sizes offered for both width and height, in ascending order.
 */
package com.calvatra.pollinator.model

object Sizes {
    val sizeList = listOf(256, 512, 768, 1024, 1280)
}
