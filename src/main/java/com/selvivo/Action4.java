/*
 * Callback receiving a map from string keys to arbitrary values.
 */
package com.selvivo;

import java.util.Map;

public interface Action4 {
    public void doAction(Map<String, Object> data);
}
