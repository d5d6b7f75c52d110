/*
 * Three placement choices: replace, insert before, or insert after.
 */
package com.selvivo.web;

public enum InsertionMode {

    Replace,
    InsertBefore,
    InsertAfter

}
