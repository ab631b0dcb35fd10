// Stand-in for the ORM's runtime (served by no registry reached here): a SELECT with conditions and
// order, read into models or into a cursor of the given columns.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S> {

    public Selector(OrmaConnection conn) {
        super(conn);
    }

    public Selector(Selector<Model, ?> that) {
        super(that);
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
    }

    public List<Model> toList() {
        Cursor cursor = executeWithColumns(getSchema().getDefaultResultColumns());
        try {
            List<Model> models = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                models.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
            return models;
        } finally {
            cursor.close();
        }
    }

    /**
     * The caller closes the cursor.
     */
    public Cursor executeWithColumns(String... columns) {
        return conn.rawQuery(buildQuery(columns), getBindArgs());
    }
}
