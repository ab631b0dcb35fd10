// Stand-in for the ORM's runtime (served by no registry reached here): what a generated database
// class hands out.
package com.github.gfx.android.orma;

import java.util.List;

public interface DatabaseHandle {
    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
