package com.selvivo.web;

/**
 * Custom is the only dialog button type here without its own description.
 */
public enum DialogButtonType {

    /***
     * Default cancel button type which
     * uses for canceling current operation
     */
    Cancel
    /**
     * Default ok button type. It is used for submit operation or action
     */
    , Ok

    /**
     * The confirmation button which is used in form submission
     */
    , FormSubmit

    /***
     * Button where client will request
     * an action via an anchor link
     */
    , LinkSubmit
    , Custom

}
