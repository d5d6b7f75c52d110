/*
 * Kinds of text a command can carry.
 */
package com.selvivo.data;

public enum CommandType {
    Text,
    StoredProcedure,
    TableDirect;
}
