// Stand-in for the ORM's runtime (served by no registry reached here): a column has no value to read.
package com.github.gfx.android.orma.exception;

public class NoValueException extends RuntimeException {
    public NoValueException(String message) {
        super(message);
    }
}
