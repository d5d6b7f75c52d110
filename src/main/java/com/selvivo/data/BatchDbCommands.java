/*
 * Collects CachedDbCommand objects in the order they are appended, to be run as one batch, plus an
 * integer command code that callers set to report the outcome.
 */
package com.selvivo.data;

import java.util.ArrayList;

public class BatchDbCommands {


    protected int commandCode = 0;

    /**
     * 返回一个值，指示此批命令是否发生任何影响
     *
     * @return 无影响为true
     */
    public boolean isNoEffect() {
        // Zero means no effect; any other value, positive or negative, counts as an effect.
        return this.commandCode == 0;
    }

    /**
     * Wraps the text and arguments with an expected row count of -1 and returns the command so the
     * caller can adjust it.
     */
    public CachedDbCommand appendCommand(String commandText, Object... commandArgs) {
        CachedDbCommand dbCommand = new CachedDbCommand(commandText, commandArgs);
        this.commands.add(dbCommand);
        return dbCommand;
    }

    public void appendCommand(CachedDbCommand commandInfo) {
        this.commands.add(commandInfo);
    }

    protected ArrayList<CachedDbCommand> commands = new ArrayList<CachedDbCommand>(10);

    /**
     * 获取当前全部命令对象数列
     *
     * @return 命令对象数组对象
     */
    public ArrayList<CachedDbCommand> getCommands() {
        return this.commands;
    }

    public int getCommandCode() {
        return commandCode;
    }

    public void setCommandCode(int commandCode) {
        this.commandCode = commandCode;
    }
}
