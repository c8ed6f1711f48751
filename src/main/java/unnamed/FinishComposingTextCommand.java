/*
 * Edit command that clears the composition range of an EditBuffer by setting both its start and
 * end to -1. Every instance equals every other, and all share one hash taken from the Kotlin class
 * object.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final void applyTo(EditBuffer editBuffer) {
        editBuffer.compositionStart = -1;
        editBuffer.compositionEnd = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return Reflection.getOrCreateKotlinClass(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
