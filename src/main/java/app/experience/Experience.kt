/*
 * Keeps one experience's step containers and flattens them into a single step list, with maps from
 * each flat step index to its container's index and to its position inside that container. Steps
 * are read by flat index through getStep, which throws ExperienceException for any index outside
 * the list; hasUnansweredInput builds on it.
 */
package app.experience

import app.action.CompletionAction
import app.experience.error.ExperienceException
import app.pager.RequiredRule
import java.util.UUID

data class Experience(
    val id: UUID,
    val name: String,
    val stepContainers: List<StepContainer>,
    val published: Boolean,
    val priority: Priority,
    val type: String?,
    val renderContext: RenderContext,
    val publishedAt: Long?,
    val localeId: String?,
    val localeName: String?,
    val workflowId: UUID?,
    val workflowTaskId: UUID?,
    val experiment: Experiment?,
    val completionActions: List<CompletionAction>,
    val trigger: Trigger,
    val requestId: UUID?,
    val error: String? = null,
    var renderErrorId: UUID? = null,
    var previewQuery: Map<String, String> = emptyMap()
) {
    /**
     * Declared in the body, so it is left out of the data class's equals and hashCode, and each
     * copy() gets a new random id.
     */
    val instanceId = UUID.randomUUID()

    val steps: List<Step> = stepContainers.fold(mutableListOf()) { list, stepContainer ->
        list.apply { addAll(stepContainer.steps) }
    }

    /**
     * Containers of 2 and 3 steps give flat indexes 0 and 1 mapped to 0, and 2, 3 and 4 mapped to
     * 1; the loop variable is unused and only counts the steps.
     */
    val stepContainerIndex = hashMapOf<FlatIndex, ContainerIndex>().apply {
        var currentFlatIndex = 0
        stepContainers.forEachIndexed { containerIndex, stepContainer ->
            for (i in stepContainer.steps.size.downTo(1)) {
                this[currentFlatIndex++] = containerIndex
            }
        }
    }

    /**
     * indexOf matches by equals, so if equal steps sit in several containers, the last container
     * that holds one sets the value.
     */
    val stepIndexInContainer = hashMapOf<FlatIndex, ContainerIndex>().apply {
        steps.forEachIndexed { index, step ->
            stepContainers.forEach { container ->
                val idx = container.steps.indexOf(step)
                if (idx >= 0) {
                    this[index] = idx
                }
            }
        }
    }

    /**
     * Throws through getStep for a bad index.
     */
    fun hasUnansweredInput(stepIndex: FlatIndex): Boolean =
        getStep(stepIndex).validations.any { rule -> rule is RequiredRule && !rule.satisfied }

    fun getStep(index: FlatIndex): Step =
        steps.getOrNull(index) ?: throw ExperienceException("Invalid step index $index")
}
