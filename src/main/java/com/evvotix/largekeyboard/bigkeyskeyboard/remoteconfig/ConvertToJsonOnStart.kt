/*
 * Declares a marker annotation for classes, kept at runtime so reflection can detect it.
 */
package com.evvotix.largekeyboard.bigkeyskeyboard.remoteconfig

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConvertToJsonOnStart
