package app.callbacks

/** Click callback of the adapters: gets the clicked item (or its position). */
typealias Callback = (Any?) -> Unit

/** Two-value click callback of the adapters, e.g. (position, view) or (item, position). */
typealias ItemClickCallback = (Any?, Any?) -> Unit

/** A callback without a value (a step is done). */
typealias VoidCallback = () -> Unit
