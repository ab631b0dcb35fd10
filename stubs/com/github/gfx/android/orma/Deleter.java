// Stand-in for the ORM's runtime (served by no registry reached here): a DELETE of the rows that
// match the conditions.
package com.github.gfx.android.orma;

public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {

    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Deleter<Model, ?> that) {
        super(that);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    /**
     * Returns the number of rows deleted.
     */
    public int execute() {
        return conn.delete(getSchema(), getWhereClause(), getBindArgs());
    }
}
