/*
 * Queues SQL command texts with their arguments and writes them to the database in one
 * transaction, either when the background loop fires or when the queue grows past a limit. Appends
 * and flushes share cachedDbCommands under that list's own lock. A flush copies a snapshot, runs
 * it outside the lock and commits. It then removes only the snapshot's entries, so commands queued
 * in the meantime stay queued. initialize must supply the data service and connection before any
 * flush.
 */
package com.selvivo.service;

import com.selvivo.data.CachedDbCommand;
import com.selvivo.data.base.VGDataService;
import com.selvivo.utilities.VGUtility;

import java.sql.Connection;
import java.util.ArrayList;

public class DbCommandService extends BackgroundService {
	private VGDataService dataService;
	private Connection connection;
	/**
	 * 300,000 (1000 * 60 * 5), handed to the base class as its sleep interval by the constructor.
	 */
	private int FLUSH_TIME_OUT = 1000 * 60 * 5;
	private int FLUSH_RECORDS = 2000;
	private ArrayList<CachedDbCommand> cachedDbCommands;

	public DbCommandService() {
		cachedDbCommands = new ArrayList<CachedDbCommand>(1024 * 10);
		setSleepInterval(FLUSH_TIME_OUT);
	}

	public void initialize(VGDataService dataService,
			Connection connection) {
		this.dataService = dataService;
		this.connection = connection;
	}

	public void appendDbCommand(String commandText, Object[] args, int exceptEffectRows) {
		if (VGUtility.isNullOrEmpty(commandText))
			return;
		CachedDbCommand cachedDbCommand = new CachedDbCommand(commandText, args ,exceptEffectRows);
		synchronized (cachedDbCommands) {
			cachedDbCommands.add(cachedDbCommand);
		}
		// Once more than 2000 commands are queued, the 2001st append calls run() to flush without
		// waiting for the interval.
		if (cachedDbCommands.size() > FLUSH_RECORDS) {
			run();
		}
	}
	public void appendDbCommand(String commandText, Object[] args) {
		if (VGUtility.isNullOrEmpty(commandText))
			return;
		CachedDbCommand cachedDbCommand = new CachedDbCommand(commandText, args);
		synchronized (cachedDbCommands) {
			cachedDbCommands.add(cachedDbCommand);
		}
		if (cachedDbCommands.size() > FLUSH_RECORDS) {
			run();
		}
	}

	/**
	 * With abortOnUnExcepted true, a command whose exceptEffectRows is positive and differs from
	 * the affected-row count makes this return false. Then success stays false, the finally block
	 * ends the transaction with false, and the queue is left unchanged. Exceptions from
	 * executeCommand also pass through finally before propagating.
	 */
	public boolean flushCommands(boolean abortOnUnExcepted) throws Exception {
		CachedDbCommand[] commands;
		boolean success = false;
		Object trans = dataService.beginTranscation();
		try {
			synchronized (cachedDbCommands) {
				commands = new CachedDbCommand[cachedDbCommands.size()];
				cachedDbCommands.toArray(commands);
			}
			int v;
			for (CachedDbCommand command : commands) {
				v=dataService.executeCommand(connection, command.commandText,
						command.commandArgs);
				if(!abortOnUnExcepted){
					continue;
				}
				if(command.exceptEffectRows<=0){
					continue;
				}
				if(command.exceptEffectRows!=v){
					return false;
				}
			}
			dataService.endTranscation(trans, true);
			success=true;
			synchronized (cachedDbCommands) {
				// Example: a snapshot of 5 taken while the list now holds 7 copies entries 5 and
				// 6, clears the list and re-adds those two in order.
				if (cachedDbCommands.size() > commands.length) {
					CachedDbCommand[] newCommands = new CachedDbCommand[cachedDbCommands
							.size() - commands.length];
					for (int i = 0; i < newCommands.length; i++) {
						newCommands[i] = cachedDbCommands.get(commands.length
								+ i);
					}
					cachedDbCommands.clear();
					for (CachedDbCommand command : newCommands) {
						cachedDbCommands.add(command);
					}
				} else {
					cachedDbCommands.clear();
				}
			}
			return success;
		} finally {
			if(success==false){
				dataService.endTranscation(trans, false);
			}
		}
	}

	@Override
	protected void onRun(int times) throws Exception {
		// Passing false means row counts never abort the periodic flush.
		flushCommands(false);
		super.onRun(times);
	}

}
