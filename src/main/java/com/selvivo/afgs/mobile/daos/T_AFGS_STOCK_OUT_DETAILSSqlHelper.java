/*
 * Empty subclass; DataContext attaches remote detail rows and queues inserts through it.
 */
package com.selvivo.afgs.mobile.daos;

public class T_AFGS_STOCK_OUT_DETAILSSqlHelper extends com.selvivo.afgs.mobile.codeGen.daos.T_AFGS_STOCK_OUT_DETAILSSqlHelper {


}
