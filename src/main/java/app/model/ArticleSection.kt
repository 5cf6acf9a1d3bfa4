package app.model

/**
 * A tip card of the home lists (HomeItemAdapter, ClickableTipsAdapter): [type] picks the row layout
 * ("uniqueSymptomsText", "uniqueTodaysDetailsText", else a plain tip), [backgroundRes] its image,
 * [titleRes] its title. Not the insight article (model.ArticleSection).
 */
class ArticleSection(val type: String, val backgroundRes: Int, val titleRes: Int)
