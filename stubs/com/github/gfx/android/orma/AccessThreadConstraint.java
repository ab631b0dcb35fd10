// Stand-in for the ORM's runtime (served by no registry reached here): what a database access on
// the main thread meets.
package com.github.gfx.android.orma;

public enum AccessThreadConstraint {
    NONE,
}
