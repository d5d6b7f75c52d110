/*
 * Five input control kinds: check box, hidden, password, radio and text.
 */
package com.selvivo.web;

public enum InputType {
    CheckBox
    , Hidden
    , Password
    , Radio
    , Text

}
