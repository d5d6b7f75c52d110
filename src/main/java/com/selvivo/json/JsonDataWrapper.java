/*
 * Adds nothing to JsonData; it only gives the reply envelope another type.
 */
package com.selvivo.json;

public class JsonDataWrapper extends JsonData {
}
