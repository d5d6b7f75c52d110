/*
 * Names the actions a web screen can offer, grouped into basic, dialog, scroll and paging actions,
 * followed by general ones.
 */
package com.selvivo.web;

public enum CommonActions {

    /**
     * Basic actions
     */
    Name,
    Paste,
    Cut,
    New,
    Edit,
    Delete,
    Update,
    Commit,
    View,
    Details,
    Audit,

    /***
     * Dialog actions
     */
    Cancel,
    Ok,
    Yes,
    No,
    Discard,
    ListDown,

    /**
     * Scroll
     */
    ScrollUp,
    ScrollDown,

    /**
     * Paging
     */
    PageUp,
    PageDown,


    /**
     * The constants from here on sit outside the documented groups. Ordinals follow declaration
     * order, so inserting a constant shifts every later ordinal.
     */
    Add,
    Remove,
    Insert,

    Free,
    Alloc,
    Search,
    Confirm,
    Logoff,
    Logon,
    Submit,
    Register,
    ForgetPassword,
    Signout,
    Action,
    Expand,
    Collapse,
    Refresh,
    Ingore,
    ExportToWord,
    ExportToExcel,
    Allow,
    Deny,
    Close,
    Rollback,
    Reset,
    Upload,
    Download,
    Save,
    Copy,
    Previous,
    Next,
    Back,
    ViewAttach,
    SaveAs,
    Create,
    Open,
    Check
}
