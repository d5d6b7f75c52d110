/*
 * Receives a DataFunctionOptions object through its single method, fillDataOption.
 */
package com.selvivo.interfaces;

import com.selvivo.data.DataFunctionOptions;

public interface IFillDataOption {

    void fillDataOption(DataFunctionOptions dataFunctionOptions);
}
