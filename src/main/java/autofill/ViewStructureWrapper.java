/*
 * Stateless singleton that forwards to a view structure, so callers can add child nodes and set
 * each node's bounds and resource id.
 */
package autofill;

import android.view.ViewStructure;

import org.jetbrains.annotations.NotNull;

public final class ViewStructureWrapper {

    public static final ViewStructureWrapper INSTANCE = new ViewStructureWrapper();

    /**
     * Returns the index of the first added slot; pass it and the following indices to newChild to
     * fill them.
     */
    public final int addChildCount(@NotNull ViewStructure viewStructure, int count) {
        return viewStructure.addChildCount(count);
    }

    public final ViewStructure newChild(@NotNull ViewStructure viewStructure, int index) {
        ViewStructure child = viewStructure.newChild(index);
        return child;
    }

    public final void setDimens(@NotNull ViewStructure viewStructure, int left, int top, int scrollX, int scrollY, int width, int height) {
        viewStructure.setDimens(left, top, scrollX, scrollY, width, height);
    }

    public final void setId(@NotNull ViewStructure viewStructure, int id, String packageName, String typeName, String entryName) {
        viewStructure.setId(id, packageName, typeName, entryName);
    }
}
