/*
 * Logs the async snapshot import tuning as one section. It reads the poll batch size, concurrency,
 * interval and initial delay from the nested poll group. It reads the orphan threshold, check
 * interval and initial delay from the orphan group. The labels carry the units: milliseconds for
 * intervals and delays, minutes for the threshold.
 */
package io.oblevik.studio.logger

import io.oblevik.common.logger.ConfigurationLoggerSection

class StudioAsyncSnapshotImportConfigurationLoggerSection(
    private val importProperties: StudioAsyncSnapshotImportConfigurationProperties,
) : ConfigurationLoggerSection {

    override val name get() = "Async snapshot import"

    override val properties: Map<String, Any>
        get() = mutableMapOf(
            "Poll batch size" to importProperties.poll.batchSize,
            "Poll max concurrent jobs" to importProperties.poll.maxConcurrentJobs,
            "Poll interval (ms)" to importProperties.poll.intervalMs,
            "Poll initial delay (ms)" to importProperties.poll.initialDelayMs,
            "Orphan threshold (minutes)" to importProperties.orphan.thresholdMinutes,
            "Orphan check interval (ms)" to importProperties.orphan.intervalMs,
            "Orphan check initial delay (ms)" to importProperties.orphan.initialDelayMs,
        )

}
