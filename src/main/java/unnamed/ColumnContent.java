package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

/** ColumnScope under the name ScreenContentLambda uses; INSTANCE is the scope Column gives its content. */
public interface ColumnContent extends ColumnScope {
    ColumnContent INSTANCE = new r50(ColumnScopeInstance.INSTANCE);
}
