/*
 * Callback that receives a String-to-Object map for the implementer to build into.
 */
package com.selvivo.interfaces;

import java.util.Map;

public interface IObjectMapBuilder {
    void build(Map<String, Object> objectMap);
}
