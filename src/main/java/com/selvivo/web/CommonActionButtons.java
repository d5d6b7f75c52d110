package com.selvivo.web;

/**
 * Standard buttons; reordering them changes ordinal() values.
 */
public enum CommonActionButtons {
    /**
     * Submit search
     */
    SearchButton,
    /***
     * Reset search form
     */
    ResetButton,

    /**
     * Create a new entity
     */
    CreateButton,
    /**
     * Edit an existing entity
     */
    EditButton,
    /***
     * Delete existing entity
     */
    DeleteButton,
    /***
     * View an existing entity
     */
    ViewButton,

    /**
     * Export records to excel
     */
    ExportToExcelButton,

    /**
     * Export records to word
     */
    ExportToWordButton,
    /***
     * Return back to previous page.
     */
    ReturnButton, PasteFromExcelButton,
    /**
     * The WithHeader variants pair with PasteFromExcelButton and CopyToExcelButton.
     */
    PasteFromExcelWithHeaderButton,

    EditRowActionButton,

    EditAllActionButton,

    AddRowActionButton,
    DeleteRowAction,
    SubmitChangesActionButton,
    CopyToExcelButton,
    CopyToExcelWithHeaderButton
}
