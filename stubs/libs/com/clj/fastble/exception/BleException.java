/*
 * Stand-in for the FastBLE library (com.clj.fastble), which no package registry serves: only the
 * members this app calls, written from its callers, doing the work through Android's own
 * Bluetooth API.
 */
package com.clj.fastble.exception;

public class BleException {
    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
