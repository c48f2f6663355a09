/*
 * Runnable that offers its timestamp and Unit to the held clause through trySelect, ignoring
 * whether the clause accepts.
 */
package app.select;

import kotlin.Unit;

public final class SelectUnregisterTask implements Runnable {
    public final SelectClause clause;
    public final SelectTimestamp timestamp;

    public SelectUnregisterTask(SelectClause selectClause, SelectTimestamp selectTimestamp) {
        clause = selectClause;
        timestamp = selectTimestamp;
    }

    @Override
    public final void run() {
        SelectTimestamp selectTimestamp = timestamp;
        Unit unit = Unit.INSTANCE;
        clause.trySelect(selectTimestamp, unit);
    }
}
