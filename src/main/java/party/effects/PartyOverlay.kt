/*
 * Draws particles for a list of parties on a Canvas. Three remembered states are shared with
 * runPartyEffect: the particle list, an elapsed-time value and the container bounds, which the
 * Canvas fills in from its measured size. Reading particles.value inside the draw block makes the
 * Canvas redraw whenever that list is replaced.
 */
package party.effects

import android.graphics.Rect
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import app.geometry.Party
import app.geometry.Particle
import app.geometry.ParticleShape

@Composable
fun ShowParties(
    modifier: Modifier,
    parties: List<Party>,
) {
    val particles = remember {
        mutableStateOf<List<Particle>>(emptyList())
    }

    val elapsedTime = remember {
        mutableStateOf(0L)
    }

    val containerBounds = remember {
        mutableStateOf(Rect())
    }

    // Keyed on Unit, so it starts once and keeps the parties captured at first composition; later
    // changes to parties are not passed on.
    LaunchedEffect(Unit) {
        runPartyEffect(
            parties = parties,
            elapsedTime = elapsedTime,
            particlesState = particles,
            containerBounds = containerBounds
        )
    }
    // Bounds are in pixels with the origin at 0,0, for example a 1080 by 600 canvas gives Rect(0,
    // 0, 1080, 600).
    Canvas(
        modifier = modifier.onSizeChanged { size ->
            containerBounds.value = Rect(0, 0, size.width, size.height)
        }
    ) {
        particles.value.forEach { particle ->
            val oldSize = size
            // Each particle is drawn between save and restore, so its rotation and scale do not
            // carry over to the next particle.
            drawContext.canvas.save()

            // The pivot is the particle's center: x 10 with width 4 gives pivotX 12.
            val pivotX = particle.x + particle.width / 2
            val pivotY = particle.y + particle.height / 2

            // Rotate around the particle's center, stretch horizontally from its top edge
            drawContext.transform.rotate(particle.rotation, Offset(pivotX, pivotY))
            // Scales only the width, pinned at the top edge; a scale of 0.5 halves the width
            // around pivotX.
            drawContext.transform.scale(particle.scale, 1f, Offset(pivotX, particle.y))

            when (particle.shape) {
                // The diameter equals the width, and both center offsets use the width, so height
                // does not affect circles.
                ParticleShape.Circle -> drawCircle(
                    color = Color(particle.color),
                    radius = particle.width / 2,
                    center = Offset(particle.x + particle.width / 2, particle.y + particle.width / 2),
                )

                ParticleShape.Square -> drawRect(
                    color = Color(particle.color),
                    topLeft = Offset(particle.x, particle.y),
                    size = Size(particle.width, particle.height),
                )

                is ParticleShape.Triangle -> drawRect(
                    color = Color(particle.color),
                    topLeft = Offset(particle.x, particle.y),
                    size = Size(particle.width, particle.height),
                )

                is ParticleShape.Custom -> {
                    drawContext.canvas
                    throw NullPointerException()
                }
            }
            // Pairs with the save above.
            drawContext.canvas.restore()
            // Puts back the size captured before this particle's transforms.
            drawContext.size = oldSize
        }
    }
}
