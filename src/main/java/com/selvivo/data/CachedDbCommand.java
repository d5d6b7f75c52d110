/*
 * Pairs one SQL command text and its arguments with an expected count of affected rows.
 */
package com.selvivo.data;

public class CachedDbCommand {

    public String commandText;

    public Object[] commandArgs;

    public int exceptEffectRows;

    public CachedDbCommand(int exceptEffectRows,
                              String commandText,
                              Object... commandArgs) {
        this.commandArgs = commandArgs;
        this.commandText = commandText;
        this.exceptEffectRows = exceptEffectRows;
    }

    public CachedDbCommand(String commandText,
                           Object... commandArgs) {
        this.commandArgs = commandArgs;
        this.commandText = commandText;
        // -1 is used when no expected row count is given.
        this.exceptEffectRows = -1;
    }

}
