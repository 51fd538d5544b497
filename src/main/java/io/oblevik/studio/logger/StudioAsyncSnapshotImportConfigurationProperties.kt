package io.oblevik.studio.logger

import org.springframework.boot.context.properties.ConfigurationProperties

/**
 * Bound from oblevik.studio.snapshot.async. No field has a default, so each key needs a configured
 * value.
 */
@ConfigurationProperties(prefix = "oblevik.studio.snapshot.async")
data class StudioAsyncSnapshotImportConfigurationProperties(
    val poll: Poll,
    val orphan: Orphan,
) {
    data class Poll(
        val batchSize: Int,
        val maxConcurrentJobs: Int,
        val intervalMs: Long,
        val initialDelayMs: Long,
    )

    data class Orphan(
        val thresholdMinutes: Int,
        val intervalMs: Long,
        val initialDelayMs: Long,
    )
}
