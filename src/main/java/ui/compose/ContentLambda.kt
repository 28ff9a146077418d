/*
 * Kind 0 draws onto a drawing scope: one or two shapes sized from a stroke width and a corner
 * value, then part of a three-point polyline whose length follows a progress state. Any other kind
 * treats the same constructor fields as an array of placeables, a list of per-item values, a
 * layout direction holder and further values, and places each item. The field names only fit kind
 * 0.
 */
package ui.compose

import androidx.compose.ui.layout.Placeable
import applog.AppLogger
import kotlin.jvm.internal.Lambda
import kotlin.math.floor

class ContentLambda(
    val startColor: Any,
    val endColor: Any,
    val colorState: Any,
    val progressState: Any,
    val phaseState: Any,
    val pathHolder: Any,
    val kind: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * The when picks a branch only by kind; every field cast below fails with ClassCastException
     * if the values do not match that branch.
     */
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val ind = scope as g0.d_2
                val stroke = floor(ind.Q(I.q_2.c))
                val backgroundColor = ((startColor as L.V0_2).value as e0.t_2).a
                val trackColor = ((endColor as L.V0_2).value as e0.t_2).a
                val gap = ind.Q(I.q_2.d)
                val strokeHalf = stroke / 2.0f
                val butt = g0.g(stroke, 0.0f, 0, 0, 30)
                val diameter = d0.f_2.d(ind.c())
                // The branch is chosen by e0.t_2.c on the two colors. The else path draws two
                // nested shapes: with stroke 4, diameter 40 and gap 6, the first starts at 4, has
                // size 32 and corner 2, and the second starts at 2, has size 36 and corner 4.
                if (e0.t_2.c(backgroundColor, trackColor)) {
                    g0.d_2.j(ind, backgroundColor, 0L, a.a_2.c(diameter, diameter), AppLogger.cornerRadius(gap, gap), g0.f_2.b, 226)
                } else {
                    val trackStart = K5.d_2.b(stroke, stroke)
                    val trackInset = diameter - (stroke * 2)
                    val trackSize = a.a_2.c(trackInset, trackInset)
                    // Clamped at zero, so a gap smaller than the stroke never gives a negative
                    // corner.
                    val trackGap = kotlin.math.max(0.0f, gap - stroke)
                    g0.d_2.j(ind, backgroundColor, trackStart, trackSize, AppLogger.cornerRadius(trackGap, trackGap), g0.f_2.b, 224)
                    val indicatorStart = K5.d_2.b(strokeHalf, strokeHalf)
                    val indicatorSize = a.a_2.c(diameter - stroke, diameter - stroke)
                    val indicatorGap = gap - strokeHalf
                    g0.d_2.j(ind, trackColor, indicatorStart, indicatorSize, AppLogger.cornerRadius(indicatorGap, indicatorGap), butt, 224)
                }
                val color = ((colorState as L.V0_2).value as e0.t_2).a
                val progress = ((progressState as s.j0).u.value as Number).toFloat()
                val phase = ((phaseState as s.j0).u.value as Number).toFloat()
                val squareStroke = g0.g(stroke, 0.0f, 2, 0, 26)
                val squareSize = d0.f_2.d(ind.c())
                // Each coordinate factor comes from L4.F.q with the current phase and is later
                // multiplied by squareSize.
                val firstX = L4.F.q(0.4f, 0.5f, phase)
                val secondX = L4.F.q(0.7f, 0.5f, phase)
                val centerX = L4.F.q(0.5f, 0.5f, phase)
                val lastX = L4.F.q(0.3f, 0.5f, phase)
                val p = pathHolder as I.k_2
                (p.a as e0.j).e()
                val checkedPath = p.a as e0.j
                // Builds a polyline from (0.2·size, centerX·size) through (firstX·size,
                // secondX·size) to (0.8·size, lastX·size), after e() has been called on p.a.
                checkedPath.a.moveTo(squareSize * 0.2f, centerX * squareSize)
                checkedPath.a.lineTo(firstX * squareSize, secondX * squareSize)
                checkedPath.a.lineTo(squareSize * 0.8f, lastX * squareSize)
                val measure = p.b
                // A null p.a passes null, and a non-null value that is not e0.j throws
                // UnsupportedOperationException.
                measure.a.setPath(
                    if (p.a != null) {
                        (p.a as? e0.j)?.a ?: throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    } else {
                        null
                    },
                    false
                )
                (p.c as e0.j).e()
                // Passes 0 to length × progress with p.c, so a 100-unit path at progress 0.5
                // passes 0 to 50.
                measure.a(0.0f, measure.a.length * progress, p.c)
                g0.d_2.p(ind, p.c, color, squareStroke, 52)
            }
            else -> {
                // endColor must have at least as many entries as the placeables array, and a null
                // placeable fails the non-null cast.
                val measuredState = scope as t0.L_2
                val placeables = startColor as Array<Placeable?>
                for (i in placeables.indices) {
                    w.l_2.b(
                        measuredState,
                        placeables[i] as Placeable,
                        (endColor as List<t0.D_2>)[i],
                        (colorState as t0.G).layoutDirection,
                        (progressState as Y4.q_2).l,
                        (phaseState as Y4.q_2).l,
                        ((pathHolder as w.n_2).a)
                    )
                }
            }
        }
    }
}
