// Stand-in for the ORM's runtime (served by no registry reached here): table aliases for joins.
package com.github.gfx.android.orma.internal;

public class Aliases {
    public static class ColumnPath {
        private final String alias;

        public ColumnPath(String alias) {
            this.alias = alias;
        }

        public String getAlias() {
            return alias;
        }
    }
}
