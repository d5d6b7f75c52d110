/*
 * Holds one user's profile as independent fields: group, line, department and point ids and names,
 * identity and contact data, a few codes and one Boolean gender flag. jsonObject fills every field
 * from one JSON object by matching key names. The getters and setters then read or replace single
 * fields directly. No field depends on another, and the only order needed is to fill the bean
 * before reading it.
 */
package com.selvivo.afgs.mobile.bean;

import com.selvivo.utilities.JavaUtility;

import net.sf.json.JSONObject;

public class UserBean {
	private String group_name; // 组名
	private String user_type_code;
	private String birthday; // 出生日期
	private String line_id; // 线ID
	private String department_id; // 部门ID
	private String point_name; // 配送点名称
	private String group_id; // 组ID
	private String id_card; // 身份证号
	private String line_name; // 线名称
	private String user_name; // 用户名
	private String photo_attach_id;
	private String mobile_phone; // 手机电话
	/**
	 * Boxed Boolean, so it can hold null, and getGendar hands that null back as is; unboxing it
	 * into a plain boolean then throws NullPointerException.
	 */
	private Boolean gendar; // 性别
	private String email; // 电子邮件
	private String name; // 姓名
	private String work_phone; // 工作电话
	private String user_id; // 用户ID
	private String department_name; // 部门名
	private String security_code;
	private String point_id; // 配送点ID
	private String account_status_code; // 账户状态代码
	private String title_name; // 名称

	/**
	 * Copies each field from the JSON key of the same name, in declaration order; a JSON null
	 * gives null and a number its text. A null argument is swallowed and leaves every field as it
	 * was.
	 */
	public void jsonObject(JSONObject jsonObj) {
		// One try wraps all the assignments, so an exception partway through keeps the values
		// already written above it and leaves every later field unchanged. For example, a failure
		// on the email read leaves gendar updated but email, name and the fields after them as
		// they were.
		try {
			this.group_name = JavaUtility.JSONObject_GetString(jsonObj, "group_name", true);
			this.user_type_code = JavaUtility.JSONObject_GetString(jsonObj, "user_type_code", true);
			this.birthday = JavaUtility.JSONObject_GetString(jsonObj, "birthday", true);
			this.line_id = JavaUtility.JSONObject_GetString(jsonObj, "line_id", true);
			this.department_id = JavaUtility.JSONObject_GetString(jsonObj, "department_id", true);
			this.point_name = JavaUtility.JSONObject_GetString(jsonObj, "point_name", true);
			this.group_id = JavaUtility.JSONObject_GetString(jsonObj, "group_id", true);
			this.id_card = JavaUtility.JSONObject_GetString(jsonObj, "id_card", true);
			this.line_name = JavaUtility.JSONObject_GetString(jsonObj, "line_name", true);
			this.user_name = JavaUtility.JSONObject_GetString(jsonObj, "user_name", true);
			this.photo_attach_id = JavaUtility.JSONObject_GetString(jsonObj, "photo_attach_id", true);
			this.mobile_phone = JavaUtility.JSONObject_GetString(jsonObj, "mobile_phone", true);
			// The only read that goes through the Boolean helper rather than the string one,
			// matching the Boolean field type.
			this.gendar = JavaUtility.JSONObject_GetBoolean(jsonObj, "gendar", true);
			this.email = JavaUtility.JSONObject_GetString(jsonObj, "email", true);
			this.name = JavaUtility.JSONObject_GetString(jsonObj, "name", true);
			this.work_phone = JavaUtility.JSONObject_GetString(jsonObj, "work_phone", true);
			this.user_id = JavaUtility.JSONObject_GetString(jsonObj, "user_id", true);
			this.department_name = JavaUtility.JSONObject_GetString(jsonObj, "department_name", true);
			this.security_code = JavaUtility.JSONObject_GetString(jsonObj, "security_code", true);
			this.point_id = JavaUtility.JSONObject_GetString(jsonObj, "point_id", true);
			this.account_status_code = JavaUtility.JSONObject_GetString(jsonObj, "account_status_code", true);
			this.title_name = JavaUtility.JSONObject_GetString(jsonObj, "title_name", true);
		} catch (Exception e) {
		}
	}

	/**
	 * From here to the end, each accessor reads or writes its field directly with no check.
	 * Setters accept null or empty strings, and a later jsonObject call overwrites whatever they
	 * stored.
	 */
	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public String getUser_type_code() {
		return user_type_code;
	}

	public void setUser_type_code(String user_type_code) {
		this.user_type_code = user_type_code;
	}

	public String getBirthday() {
		return birthday;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getLine_id() {
		return line_id;
	}

	public void setLine_id(String line_id) {
		this.line_id = line_id;
	}

	public String getDepartment_id() {
		return department_id;
	}

	public void setDepartment_id(String department_id) {
		this.department_id = department_id;
	}

	public String getPoint_name() {
		return point_name;
	}

	public void setPoint_name(String point_name) {
		this.point_name = point_name;
	}

	public String getGroup_id() {
		return group_id;
	}

	public void setGroup_id(String group_id) {
		this.group_id = group_id;
	}

	public String getId_card() {
		return id_card;
	}

	public void setId_card(String id_card) {
		this.id_card = id_card;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getPhoto_attach_id() {
		return photo_attach_id;
	}

	public void setPhoto_attach_id(String photo_attach_id) {
		this.photo_attach_id = photo_attach_id;
	}

	public String getMobile_phone() {
		return mobile_phone;
	}

	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}

	public Boolean getGendar() {
		return gendar;
	}

	public void setGendar(Boolean gendar) {
		this.gendar = gendar;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWork_phone() {
		return work_phone;
	}

	public void setWork_phone(String work_phone) {
		this.work_phone = work_phone;
	}

	public String getUser_id() {
		return user_id;
	}

	/**
	 * Changing user_id leaves user_name, name and every other field untouched; nothing here keeps
	 * them consistent.
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getDepartment_name() {
		return department_name;
	}

	public void setDepartment_name(String department_name) {
		this.department_name = department_name;
	}

	public String getSecurity_code() {
		return security_code;
	}

	public void setSecurity_code(String security_code) {
		this.security_code = security_code;
	}

	public String getPoint_id() {
		return point_id;
	}

	public void setPoint_id(String point_id) {
		this.point_id = point_id;
	}

	public String getLine_name() {
		return line_name;
	}

	public void setLine_name(String line_name) {
		this.line_name = line_name;
	}

	public String getAccount_status_code() {
		return account_status_code;
	}

	/**
	 * Stores any string; nothing here checks it against a set of known account status codes.
	 */
	public void setAccount_status_code(String account_status_code) {
		this.account_status_code = account_status_code;
	}

	public String getTitle_name() {
		return title_name;
	}

	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}
}
