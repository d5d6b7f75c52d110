/*
 * Holds one message packet: its type, record type, category and text on top of the base packet
 * fields. The two setAs methods fill all of these in one call. Outgoing messages get the server's
 * current time and an isSend flag of false. Incoming ones keep their given timestamp and get true.
 * Both start with an attempt count of 0.
 */
package com.selvivo.service;

import com.selvivo.VGSettings;

import java.util.Date;

public class MessageItem extends BasePacketItem {

	public static int MESSAGE_TYPE_NORMAL = 0;
	public static int MESSAGE_TYPE_CHAT = 1;
	public static int MESSAGE_TYPE_GROUPCHAT = 2;
	public static int MESSAGE_TYPE_HEADLINE = 3;
	public static int MESSAGE_TYPE_ERROR = 9;
		
	/**
	 * -1 means no type is set yet; the constants above are the defined values.
	 */
	private int MessageType = -1;
	private int recordType = 0;
	private String category;
	private String message;
	
	public int getRecordType(){
		return recordType;
	}
	
	public void setRecordType(int recordTypeCode){
		this.recordType = recordTypeCode;
	}
	
	public int getMessageType() {
		return MessageType;
	}

	public void setMessageType(int messageType) {
		MessageType = messageType;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setAsSendMessage(String id,
			String from, String to,
			String message,
			String category,
			String targetRecordId,
			int recordTypeCode) {
		// Outgoing messages are stamped with the server clock, not the device clock.
		Date datetime = VGSettings.getServerTime();

		this.setData(id, from, to, datetime, false, 0, message,category);
		this.setTargetRecordId(targetRecordId);
		this.setRecordType(recordTypeCode);
	}
	
	public void setAsReceviedMessage(String id, 
			String from,
			String to, 
			String message, 
			String category, 
			Date timeStamp, 
			String relatedRecordId, 
			int recordTypeCode){
		
		setTargetRecordId(relatedRecordId);
		// Incoming messages keep the timestamp they arrived with.
		this.setData(id, from, to, timeStamp, true, 0,message,category);
		this.setRecordType(recordTypeCode);
	}

	public void setData(String id, 
			String from,
			String to, 
			Date modifiedDate,
			boolean isSend,
			int attampts,
			String message,
			String category) {

		// The text and category are stored here before the shared packet fields are handed to the
		// base class.
		this.message = message;
		this.category = category;
		super.setData(id, from, to, modifiedDate, isSend, attampts);
	}
}
