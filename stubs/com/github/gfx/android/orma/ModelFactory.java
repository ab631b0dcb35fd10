// Stand-in for the ORM's runtime (served by no registry reached here): makes the model that
// OrmaConnection.createModel inserts.
package com.github.gfx.android.orma;

public interface ModelFactory<Model> {
    Model call();
}
