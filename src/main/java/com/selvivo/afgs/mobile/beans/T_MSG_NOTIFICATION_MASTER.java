/*
 * Adds nothing to the codeGen bean it extends; DataService returns this type.
 */
package com.selvivo.afgs.mobile.beans;

public class T_MSG_NOTIFICATION_MASTER  extends com.selvivo.afgs.mobile.codeGen.beans.T_MSG_NOTIFICATION_MASTER
{

}
