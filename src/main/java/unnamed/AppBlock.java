package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * An app lambda as the runtime calls it: the real composer becomes the facade (ScreenComposer.of), and Row and
 * Column scopes and Scaffold's padding become their facades, before the screens' casts see them.
 * One class per arity, since Kotlin checks a lambda's arity before it calls it.
 */
public abstract class AppBlock {
    public final Object block;

    AppBlock(Object block) {
        this.block = block;
    }

    public static Object of(Object block) {
        return block instanceof Function3 ? new Three(block) : new Two(block);
    }

    static Object scope(Object scope) {
        if (scope instanceof Facade) {
            return scope;
        }
        if (scope instanceof RowScope) {
            return new vn2((RowScope) scope);
        }
        if (scope instanceof ColumnScope) {
            return new r50((ColumnScope) scope);
        }
        if (scope instanceof PaddingValues) {
            return new ShapeSpec((PaddingValues) scope);
        }
        return scope;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppBlock && ((AppBlock) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }

    static final class Two extends AppBlock implements Function2 {
        Two(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(ScreenComposer.of(composer), changed);
        }
    }

    static final class Three extends AppBlock implements Function3 {
        Three(Object block) {
            super(block);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return ((Function3) block).invoke(scope(scope), ScreenComposer.of(composer), changed);
        }
    }
}
