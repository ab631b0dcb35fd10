// Stand-in for the ORM's runtime (served by no registry reached here): the registry of schemas by
// model class.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

import java.util.HashMap;
import java.util.Map;

public class Schemas {
    private static final Map<Class<?>, Schema<?>> schemas = new HashMap<>();

    public static synchronized <T extends Schema<?>> T register(T schema) {
        schemas.put(schema.getModelClass(), schema);
        return schema;
    }
}
