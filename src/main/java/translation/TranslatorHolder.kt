/*
 * Wraps a list of Translator objects in one holder class.
 */
package translation

import tw.Translator

class TranslatorHolder(val translators: List<Translator>)
