/*
 * Wraps a text-input or option-select primitive as an input step at a flat index, and keeps the
 * user's current answer in Compose mutable state so readers of it recompose when it changes.
 * getValueText turns the answer into text, and isValid checks it against the step's required and
 * selection-count rules. Because the class is sealed, both when expressions cover every subclass
 * without an else branch.
 */
package app.experience

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.component.SelectMode
import java.util.UUID

sealed class InputStep(
    open val stepIndex: FlatIndex,
    val stepId: UUID,
    val type: String,
    val title: String,
    val isRequired: Boolean,
    val placeholder: String?,
    val isEditable: Boolean
) {

    class TextInputStep(
        override val stepIndex: FlatIndex,
        primitive: TextInputPrimitive
    ) : InputStep(
        stepIndex = stepIndex,
        stepId = primitive.id,
        type = "textInput",
        title = primitive.common.title,
        isRequired = primitive.isRequired,
        placeholder = primitive.placeholder,
        isEditable = true
    ) {
        /**
         * Starts empty, so a required text step stays invalid until non-blank text is entered.
         */
        val textValue: MutableState<String> = mutableStateOf("")
    }

    class OptionSelectStep(
        override val stepIndex: FlatIndex,
        val primitive: OptionSelectPrimitive
    ) : InputStep(
        stepIndex = stepIndex,
        stepId = primitive.id,
        type = "optionSelect",
        title = primitive.common.title,
        isRequired = primitive.selectionCount != 0u,
        placeholder = primitive.placeholder,
        isEditable = false
    ) {
        val selectedValues: MutableState<Set<String>> = mutableStateOf(emptySet())
    }

    /**
     * Selections are joined one per line, in the set's iteration order.
     */
    fun getValueText() = when (this) {
        is OptionSelectStep -> selectedValues.value.joinToString("\n")
        is TextInputStep -> textValue.value
    }

    val isValid: Boolean
        get() = when (this) {
            is OptionSelectStep -> {
                when (primitive.selectMode) {
                    SelectMode.SelectAny -> !isRequired || selectedValues.value.isNotEmpty()
                    SelectMode.SelectMax -> {
                        // Converted to UInt so it can be compared with the unsigned selection
                        // count and limit.
                        val size = selectedValues.value.size.toUInt()
                        val min = primitive.selectionCount
                        val max = primitive.selectionLimit
                        // With selectionCount 1 and selectionLimit 3, no selections is invalid,
                        // two is valid and four is invalid; a null limit means there is no upper
                        // bound.
                        size >= min && (max == null || size <= max)
                    }
                }
            }
            is TextInputStep -> !isRequired || textValue.value.isNotBlank()
        }
}
