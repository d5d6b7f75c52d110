/*
 * Keeps a queue of outgoing messages keyed by id and, on each background run, hands every sendable
 * message to listeners through a send event. Each message is then removed, whatever the listener
 * did. The service does no network work itself; sending is left to subscribers of the send
 * delegate. After the queue drains, the optional load function can add new ids for the next run. A
 * second map and event carry received messages, and both maps start empty in initialize, which
 * must be called first.
 */
package com.selvivo.service;

import android.content.Context;

import com.selvivo.EventHandlerDelegate;
import com.selvivo.Func;
import com.selvivo.eventArgs.MessageReceviedEventArgs;
import com.selvivo.eventArgs.MessageSendEventArgs;
import com.selvivo.net.NetworkStatus;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Map;

public class MessageService extends BackgroundService {

	private static MessageService instance = null;

	public MessageService() {
		instance = this;
	}

	public static MessageService getInstance() {
		return instance;
	}

	public EventHandlerDelegate<MessageSendEventArgs> getMessageSendDelegate() {
		return this.messageSendDelegate;
	}

	public EventHandlerDelegate<MessageReceviedEventArgs> getMessageReceviedDelegate() {
		return this.messageReceviedDelegate;
	}

	private Context	application = null;

	private Map<String, MessageItem>	sendingMessages = null;
	private Map<String, MessageItem> receiveMessages = null;
	private MessageItem currentItem;

	private int	maxAttempTimes = 10;

	private Func<Iterable<MessageItem>>  loadDataFunction = null;

	public void initialize(Context context) {
		this.application = context;

		this.messageReceviedDelegate = new EventHandlerDelegate<MessageReceviedEventArgs>(this);
		this.messageSendDelegate = new EventHandlerDelegate<MessageSendEventArgs>(this);

		sendingMessages = new Hashtable<String, MessageItem>();
		receiveMessages = new Hashtable<String, MessageItem>();
	}

	/**
	 * The copy is taken under the map lock, so callers can iterate it freely.
	 */
	public Map<String, MessageItem> getSendingMessagesSnapshot() {
		synchronized (sendingMessages) {
			Map<String, MessageItem> newList = new Hashtable<String, MessageItem>(sendingMessages);
			return newList;
		}
	}

	/**
	 * Returns a copy, so callers cannot change the stored map through it.
	 */
	public Map<String, MessageItem> getReceiveMessagesList(){
		synchronized (this) {
			Map<String, MessageItem> newList = new Hashtable<String, MessageItem>(receiveMessages);
			return newList;
		}	
	}

	public int getCount() {
		return sendingMessages.size();
	}


	public void prepareStarting(){
		synchronized(sendingMessages){
			for (MessageItem message : sendingMessages.values()) {
			}
		}
	}

	/**
	 * Returns the first message, in Hashtable iteration order, that passes isCanProcess for the
	 * current network status, or null when none does.
	 */
	public MessageItem getNextItem(int maxAttamptTimes) {
		int count = sendingMessages.size();
		MessageItem nextItem = null;
		int status = NetworkStatus.getInstance().getStatus();
		MessageItem tempItem = null;
		for (MessageItem tempItemW : sendingMessages.values()) {
			tempItem =  tempItemW;
			if (nextItem == null && tempItem.isCanProcess(status, maxAttamptTimes)) {
				nextItem = tempItem;
			}
		}

		return nextItem;
	}

	protected Iterable<MessageItem> onReloadData() {
		Iterable<MessageItem> newDatas = null;

		if (loadDataFunction != null)
			return loadDataFunction.doAction();

		return newDatas;
	}

	protected boolean reloadData() {
		Iterable<MessageItem> allData = onReloadData();

		boolean isAdded = false;
		if (allData != null) {
			synchronized (sendingMessages) {
				for (MessageItem newData : allData) {
					// Only ids not already queued are added; a queued entry keeps its existing
					// object.
					if (!sendingMessages.containsKey(newData.getId())) {
						sendingMessages.put(newData.getId(), newData);
						isAdded = true;
					}
				}
			}
		}

		return isAdded;
	}

	@Override
	protected void onRun(int currentTime_s) throws Exception {

		this.prepareStarting();

		// Every message is judged against an attempt limit of 1 here.
		int maxTimes = 1;
		MessageItem fileItem = getNextItem(maxTimes);
		while (fileItem != null) {
			currentItem = fileItem;
			// Sending is delegated to listeners of messageSendDelegate.
			fireMessageSendEvent(fileItem);
			//Add sleep time
			Thread.sleep(500);
			//Remove ID
			synchronized (sendingMessages) {

				// Removed after the event whatever the outcome, so each queued message is offered
				// once. Removal also lets the loop end once no remaining message passes
				// isCanProcess.
				sendingMessages.remove(fileItem.getId());


			}
			fileItem = getNextItem(maxTimes);
		}
		currentItem = null;

		// 重新加载待发送消息
		@SuppressWarnings("unused")
		boolean isReceived = reloadData();
	}

	protected void fireMessageSendEvent(MessageItem item) {

		MessageSendEventArgs eventArgs = new MessageSendEventArgs(item);
		messageSendDelegate.invoke(eventArgs);
	}

	protected void fireMessageReceviedEvent(MessageItem[] message) {
		MessageReceviedEventArgs eventArgs = new MessageReceviedEventArgs(message);
		messageReceviedDelegate.invoke(eventArgs);
	}

	@Override
	public void close() throws IOException {
		this.application = null;
		// Only the sending queue is cleared; the received map is left as it is.
		this.sendingMessages.clear();
		super.close();
	}

	private EventHandlerDelegate<MessageReceviedEventArgs> messageReceviedDelegate = null;
	private EventHandlerDelegate<MessageSendEventArgs> messageSendDelegate = null;

}
