// Stand-in for the ORM's runtime (served by no registry reached here): the conflict algorithms of
// an INSERT, numbered as SQLiteDatabase's CONFLICT_* constants.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface OnConflict {
    int NONE = 0;
    int ROLLBACK = 1;
    int ABORT = 2;
    int FAIL = 3;
    int IGNORE = 4;
    int REPLACE = 5;
}
