// Stand-in for the ORM's runtime (served by no registry reached here): a set of conditions from
// which a selector, an updater or a deleter is made.
package com.github.gfx.android.orma;

public abstract class Relation<Model, R extends Relation<Model, ?>> extends OrmaConditionBase<Model, R> {

    public Relation(OrmaConnection conn) {
        super(conn);
    }

    public Relation(Relation<Model, ?> that) {
        super(that);
    }

    public abstract Model upsertWithoutTransaction(Model model);

    public abstract Selector<Model, ?> selector();

    public abstract Updater<Model, ?> updater();

    public abstract Deleter<Model, ?> deleter();
}
