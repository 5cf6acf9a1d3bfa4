package language

/** The language used to pick in-app message variants. */
interface LanguageContext {
    var language: String
}
