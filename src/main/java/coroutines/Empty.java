package coroutines;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * State with no list: getList always returns null and isActive returns the flag fixed at construction. toString
 * gives "Empty{Active}" or "Empty{New}".
 */
public final class Empty implements Incomplete {
    public final boolean active;

    public Empty(boolean active) {
        this.active = active;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final NodeList getList() {
        return null;
    }

    @Override // kotlinx.coroutines.Incomplete
    public final boolean isActive() {
        return this.active;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(this.active ? "Active" : "New");
        sb.append('}');
        return sb.toString();
    }
}
