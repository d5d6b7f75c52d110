/*
 * Lets an object expose the IActivityAction it works through.
 */
package com.selvivo.interfaces;

public interface IActivityActionProvider {

    IActivityAction getActivityAction();
}
