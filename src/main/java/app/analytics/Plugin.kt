package app.analytics

/**
 * A plugin that can transform events and process them, grouped by [PluginType].
 */
interface Plugin {
    enum class PluginType {
        Before,

        Enrichment,

        Destination,

        Utility,

        Observe
    }

    val type: PluginType

    /**
     * Returns the event to pass on; by default the event is returned unchanged.
     */
    fun transform(event: BaseEvent): BaseEvent? = event

    /**
     * Default dispatch always calls this; an implementation that overrides dispatch decides
     * whether it runs.
     */
    fun process(amplitude: AmplitudeEvent)

    /**
     * Runs [process] with the given instance.
     */
    fun dispatch(amplitude: AmplitudeEvent) {
        process(amplitude)
    }
}
