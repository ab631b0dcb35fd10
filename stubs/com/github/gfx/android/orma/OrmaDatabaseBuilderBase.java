// Stand-in for the ORM's runtime (served by no registry reached here): the settings a generated
// database's Builder collects before it opens an OrmaConnection.
package com.github.gfx.android.orma;

import android.content.Context;

@SuppressWarnings("unchecked")
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {
    final Context context;
    boolean trace;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * NONE, the only constraint there is here, lets reads on the main thread through.
     */
    public T readOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    public T writeOnMainThread(AccessThreadConstraint constraint) {
        return (T) this;
    }

    /**
     * When true, every SQL statement is written to the log.
     */
    public T trace(boolean trace) {
        this.trace = trace;
        return (T) this;
    }

    protected abstract String getSchemaHash();

    /**
     * Nothing is left to fill: OrmaConnection names the database file after the package.
     */
    protected T fillDefaults() {
        return (T) this;
    }
}
