package io.oblevik.studio.app.common

import java.util.concurrent.TimeUnit

/**
 * A duration bound from settings as a value and its unit, e.g. value 30 with unit MINUTES.
 */
data class PropertyDuration(val value: Long, val unit: TimeUnit)
