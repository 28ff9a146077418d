/*
 * Measures a single child under bounds built from four mutable float limits and a fill flag.
 * resolveConstraints packs those limits through u0_2.c, and every other method starts from it. The
 * four single-axis methods return a value read from it when its O0.a_2.e or O0.a_2.f check passes,
 * and otherwise pass the child's own answer with it to u0_2.m or u0_2.n. o merges it with the
 * incoming constraints, measures the child once with y, and reports the child's l and m through
 * scope.m.
 */
package ui.rowlayout;

import Y3.u0_2;

import t0.M_2;

import v0.L_2;

/**
 * Layout node that sizes its child within optional minimum and maximum widths and heights.
 * Unspecified (NaN) bounds fall back to the incoming constraints; with {@code fill} set, the
 * resolved bounds are coerced into the incoming constraints instead.
 */
public final class RowWeightNode extends X.k_2 implements v0.t_2 {
    /**
     * The limits are read on every call, so a change applies from the next measurement on.
     */
    public float minHeight;
    public float maxHeight;
    public float minWidth;
    public float maxWidth;
    public boolean fill;

    /**
     * L and e0 differ only in asking the child through v or s; e and v pair up the same way with d
     * and L.
     */
    @Override
    public final int L(L_2 scope, t0.D_2 measurable, int h) {
        long constraints = resolveConstraints(scope);
        if (O0.a_2.f(constraints)) {
            return O0.a_2.h(constraints);
        }
        return u0_2.n(measurable.v(h), constraints);
    }

    @Override
    public final int e(L_2 scope, t0.D_2 measurable, int w) {
        long constraints = resolveConstraints(scope);
        if (O0.a_2.e(constraints)) {
            return O0.a_2.g(constraints);
        }
        return u0_2.m(measurable.d(w), constraints);
    }

    @Override
    public final int e0(L_2 scope, t0.D_2 measurable, int h) {
        long constraints = resolveConstraints(scope);
        if (O0.a_2.f(constraints)) {
            return O0.a_2.h(constraints);
        }
        return u0_2.n(measurable.s(h), constraints);
    }

    @Override
    public final t0.F o(t0.G scope, t0.D_2 measurable, long constraints) {
        long resolvedConstraints = resolveConstraints(scope);
        if (fill) {
            constraints = u0_2.c(g6.c_2.l(O0.a_2.j(resolvedConstraints), O0.a_2.j(constraints), O0.a_2.h(constraints)), g6.c_2.l(O0.a_2.h(resolvedConstraints), O0.a_2.j(constraints), O0.a_2.h(constraints)), g6.c_2.l(O0.a_2.i(resolvedConstraints), O0.a_2.i(constraints), O0.a_2.g(constraints)), g6.c_2.l(O0.a_2.g(resolvedConstraints), O0.a_2.i(constraints), O0.a_2.g(constraints)));
        } else {

            // A minimum that fails the NaN check takes the resolved value. Otherwise the incoming
            // minimum is kept unless it exceeds the resolved maximum, so incoming 50 against
            // resolved 40 gives 40. Maxima mirror this and are kept unless they fall below the
            // resolved minimum.
            int minWidthInt = !O0.e_2.a(minWidth, Float.NaN) ? O0.a_2.j(resolvedConstraints)
                    : ((O0.a_2.j(constraints) <= O0.a_2.h(resolvedConstraints)) ? O0.a_2.j(constraints)
                    : O0.a_2.h(resolvedConstraints));

            int maxWidthInt = !O0.e_2.a(maxWidth, Float.NaN) ? O0.a_2.h(resolvedConstraints)
                    : ((O0.a_2.h(constraints) >= O0.a_2.j(resolvedConstraints)) ? O0.a_2.h(constraints)
                    : O0.a_2.j(resolvedConstraints));

            int minHeightInt = !O0.e_2.a(minHeight, Float.NaN) ? O0.a_2.i(resolvedConstraints)
                    : ((O0.a_2.i(constraints) <= O0.a_2.g(resolvedConstraints)) ? O0.a_2.i(constraints)
                    : O0.a_2.g(resolvedConstraints));

            int maxHeightInt = !O0.e_2.a(maxHeight, Float.NaN) ? O0.a_2.g(resolvedConstraints)
                    : ((O0.a_2.g(constraints) >= O0.a_2.i(resolvedConstraints)) ? O0.a_2.g(constraints)
                    : O0.a_2.i(resolvedConstraints));

            constraints = u0_2.c(minWidthInt, maxWidthInt, minHeightInt, maxHeightInt);
        }

        // The child is measured exactly once, with whichever constraints the chosen branch
        // produced.
        M_2 p0 = measurable.y(constraints);
        return scope.m(/* width= */ p0.l, /* height= */ p0.m, /* alignmentLines= */ L4.v_2.l, new D.h_2(p0, 7));
    }

    @Override
    public final int v(L_2 scope, t0.D_2 measurable, int w) {
        long constraints = resolveConstraints(scope);
        if (O0.a_2.e(constraints)) {
            return O0.a_2.g(constraints);
        }
        return u0_2.m(measurable.L(w), constraints);
    }

    /**
     * Maxima are resolved first because each minimum is capped by its matching maximum. A maximum
     * passing the O0.e_2.a check against NaN becomes Integer.MAX_VALUE, and negative results
     * become 0. Example: density.Z giving 120 for minWidth and 80 for maxWidth resolves minWidth
     * to 80.
     */
    public final long resolveConstraints(t0.m_2 density) {
        int h = O0.e_2.a(maxWidth, Float.NaN) ? 0x7fffffff : density.Z(maxWidth);
        int maxHeight = h < 0 ? 0 : h;
        h = O0.e_2.a(this.maxHeight, Float.NaN) ? 0x7fffffff : density.Z(this.maxHeight);
        int maxHeight2 = h < 0 ? 0 : h;

        int minWidth = !O0.e_2.a(this.minWidth, Float.NaN) ? (density.Z(this.minWidth) > maxHeight ? maxHeight : density.Z(this.minWidth)) : 0;
        minWidth = minWidth < 0 ? 0 : minWidth;
        // A minimum equal to Integer.MAX_VALUE is reset to 0, as is one below 0.
        minWidth = minWidth == 0x7fffffff ? 0 : minWidth;

        int minHeight = !O0.e_2.a(this.minHeight, Float.NaN) ? (density.Z(this.minHeight) > maxHeight2 ? maxHeight2 : density.Z(this.minHeight)) : 0;
        minHeight = minHeight < 0 ? 0 : minHeight;
        minHeight = minHeight == 0x7fffffff ? 0 : minHeight;

        return u0_2.c(minWidth, maxHeight, minHeight, maxHeight2);
    }
}
