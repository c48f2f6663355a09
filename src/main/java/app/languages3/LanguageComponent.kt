package app.languages3

/**
 * Component rebuilt by LanguageComponentManager whenever the selected language changes.
 */
interface LanguageComponent {
    interface Builder {
        fun build(): LanguageComponent
    }
}
