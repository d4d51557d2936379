/*
 * Describes a selectable model by the text the dropdown shows.
 */
package com.calvatra.pollinator.model

data class Model(val displayName: String)
