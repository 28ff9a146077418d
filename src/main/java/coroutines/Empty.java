package coroutines;

import coroutines.V_2;
import coroutines.i0_2;

/**
 * State with no list: d always returns null and b returns the flag fixed at construction. toString
 * gives "Empty{Active}" or "Empty{New}".
 */
public final class Empty implements V_2 {
    public final boolean active;

    public Empty(boolean active) {
        this.active = active;
    }

    @Override // coroutines.V_2
    public final i0_2 d() {
        return null;
    }

    @Override // coroutines.V_2
    public final boolean b() {
        return this.active;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
