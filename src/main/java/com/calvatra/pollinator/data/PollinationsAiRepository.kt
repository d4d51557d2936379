/*
 * Empty repository type; the view model takes one when it is built.
 */
package com.calvatra.pollinator.data

class PollinationsAiRepository
