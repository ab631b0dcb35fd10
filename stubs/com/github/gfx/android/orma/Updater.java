// Stand-in for the ORM's runtime (served by no registry reached here): an UPDATE of the given
// contents on the rows that match the conditions.
package com.github.gfx.android.orma;

import android.content.ContentValues;

public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {
    /**
     * Escaped column names and their new values.
     */
    protected final ContentValues contents = new ContentValues();

    public Updater(OrmaConnection conn) {
        super(conn);
    }

    public Updater(Updater<Model, ?> that) {
        super(that);
        contents.putAll(that.contents);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Returns the number of rows changed.
     */
    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
