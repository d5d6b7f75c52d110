/*
 * Gives lookup-by-key and delete-by-key access to each table whose bean is imported, with one
 * get...ByKey and one delete...ByKey method per table. Both kinds of method build a fixed SQL
 * string with one ? per key column. They pass the key values, in the same order, to the inherited
 * executeQuery or executeCommand. Lookups reduce the returned rows to one bean through
 * VGUtility.firstOrDefault, and deletes turn the affected-row count into a boolean. The class
 * declares no fields of its own and catches nothing, so each call stands alone and any exception
 * goes straight to the caller.
 */
package com.selvivo.afgs.mobile.codeGen;

import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_MARKET_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_AGENCY;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_DEPARTMENT;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_GROUP;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_LINE;
import com.selvivo.afgs.mobile.beans.T_AFGS_ORG_POINT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA;
import com.selvivo.afgs.mobile.beans.T_AFGS_SALE_AREA_2_CITY;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_CANCEL_STOCK;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_IN;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_SCAN_4_OUT_2_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT;
import com.selvivo.afgs.mobile.beans.T_AFGS_STOCK_OUT_DETAILS;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_AGENCY_TYPE;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_BRAND;
import com.selvivo.afgs.mobile.beans.T_CODE_AFGS_PRODUCT_CATEGORY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_CITY;
import com.selvivo.afgs.mobile.beans.T_CODE_COM_PROVINCE;
import com.selvivo.afgs.mobile.beans.T_CODE_GLOBAL_CONFIG;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_ORDER;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_PRODUCT;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QRCLUSTER_4_IN;
import com.selvivo.afgs.mobile.beans.T_DATA_AFGS_QR_CODE;
import com.selvivo.afgs.mobile.beans.T_DATA_USER_ACCOUNT;
import com.selvivo.afgs.mobile.beans.T_MSG_NOTIFICATION_MASTER;
import com.selvivo.afgs.mobile.beans.T_SYS_TABLE_SYNC_INFO;
import com.selvivo.data.VGDataService;
import com.selvivo.utilities.VGUtility;

import java.util.Collection;

/**
 * Covers the whole class, so unused warnings are hidden for every member declared here, not just
 * one method.
 */
@SuppressWarnings("unused")
public class DataService extends VGDataService{
	
	 
	
	
	 
	 /**
	  * The key is a byte, so only ids from -128 to 127 can be requested; a caller holding an int
	  * must cast, and 200 cast to byte becomes 200-256 = -56, which queries a different id.
	  */
	 public T_AFGS_MARKET_AREA getT_AFGS_MARKET_AREAByKey(byte market_area_id) throws Exception
	 {
		// a.* takes every column of this one table with no join; the alias only qualifies the key
		// column.
		final String sql="select a.* from T_AFGS_MARKET_AREA a where (a.market_area_id=?) ";
		 // The class argument fixes the element type of the returned collection, and the key
		 // travels as a separate argument matched to the single ?, not spliced into the SQL text.
		 Collection<T_AFGS_MARKET_AREA> rows = executeQuery(T_AFGS_MARKET_AREA.class,sql,market_area_id);
		// On several matching rows, only the one firstOrDefault picks comes back; on no match the
		// result is whatever it yields for an empty collection, so check for that before using the
		// bean.
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Success means n>0, so a missing key gives n=0 and false, while two matching rows give n=2
	  * and still just true, and the exact count is lost.
	  */
	 public boolean deleteT_AFGS_MARKET_AREAByKey(byte market_area_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_MARKET_AREA where (market_area_id=?) ";
		 int n=executeCommand(sql,market_area_id);
		 return n>0;
	 }
	 
	
	 /**
	  * In this and every composite-key method, the key parameters and WHERE terms are in
	  * alphabetical order of column name; here a String comes before a byte, so the compiler
	  * rejects a swap.
	  */
	 public T_AFGS_MARKET_AREA_2_CITY getT_AFGS_MARKET_AREA_2_CITYByKey(String city_code,byte market_area_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_MARKET_AREA_2_CITY a where (a.city_code=?) AND (a.market_area_id=?) ";
		 // Argument order must follow the ? order in sql: city_code binds to the first,
		 // market_area_id to the second.
		 Collection<T_AFGS_MARKET_AREA_2_CITY> rows = executeQuery(T_AFGS_MARKET_AREA_2_CITY.class,sql,city_code,market_area_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Both columns must match, so this removes one city link for one area and cannot clear all
	  * links of an area in one call.
	  */
	 public boolean deleteT_AFGS_MARKET_AREA_2_CITYByKey(String city_code,byte market_area_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_MARKET_AREA_2_CITY where (city_code=?) AND (market_area_id=?) ";
		 int n=executeCommand(sql,city_code,market_area_id);
		 return n>0;
	 }
	 
	
	 /**
	  * A null or empty agency_id is passed to the ? unchanged; nothing here rejects it first.
	  */
	 public T_AFGS_ORG_AGENCY getT_AFGS_ORG_AGENCYByKey(String agency_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_ORG_AGENCY a where (a.agency_id=?) ";
		 Collection<T_AFGS_ORG_AGENCY> rows = executeQuery(T_AFGS_ORG_AGENCY.class,sql,agency_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * The statement names only the agency table, so rows in T_AFGS_SALE_AREA_2_CITY carrying the
	  * same agency_id are not part of it.
	  */
	 public boolean deleteT_AFGS_ORG_AGENCYByKey(String agency_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_ORG_AGENCY where (agency_id=?) ";
		 int n=executeCommand(sql,agency_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Same single String key pattern as the agency lookup; only the table and key column differ.
	  */
	 public T_AFGS_ORG_DEPARTMENT getT_AFGS_ORG_DEPARTMENTByKey(String department_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_ORG_DEPARTMENT a where (a.department_id=?) ";
		 Collection<T_AFGS_ORG_DEPARTMENT> rows = executeQuery(T_AFGS_ORG_DEPARTMENT.class,sql,department_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_ORG_DEPARTMENTByKey(String department_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_ORG_DEPARTMENT where (department_id=?) ";
		 int n=executeCommand(sql,department_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Returns at most one bean even when the query yields more, so group_id is expected to be
	  * unique.
	  */
	 public T_AFGS_ORG_GROUP getT_AFGS_ORG_GROUPByKey(String group_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_ORG_GROUP a where (a.group_id=?) ";
		 Collection<T_AFGS_ORG_GROUP> rows = executeQuery(T_AFGS_ORG_GROUP.class,sql,group_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_ORG_GROUPByKey(String group_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_ORG_GROUP where (group_id=?) ";
		 int n=executeCommand(sql,group_id);
		 return n>0;
	 }
	 
	
	 /**
	  * A line_id with different case or trailing spaces matches or not by the database's
	  * comparison rules, which this code leaves alone.
	  */
	 public T_AFGS_ORG_LINE getT_AFGS_ORG_LINEByKey(String line_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_ORG_LINE a where (a.line_id=?) ";
		 Collection<T_AFGS_ORG_LINE> rows = executeQuery(T_AFGS_ORG_LINE.class,sql,line_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_ORG_LINEByKey(String line_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_ORG_LINE where (line_id=?) ";
		 int n=executeCommand(sql,line_id);
		 return n>0;
	 }
	 
	
	 public T_AFGS_ORG_POINT getT_AFGS_ORG_POINTByKey(String point_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_ORG_POINT a where (a.point_id=?) ";
		 Collection<T_AFGS_ORG_POINT> rows = executeQuery(T_AFGS_ORG_POINT.class,sql,point_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Returns false both when point_id is absent and when it was already deleted earlier, so a
	  * repeated call is harmless but reports false.
	  */
	 public boolean deleteT_AFGS_ORG_POINTByKey(String point_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_ORG_POINT where (point_id=?) ";
		 int n=executeCommand(sql,point_id);
		 return n>0;
	 }
	 
	
	 public T_AFGS_SALE_AREA getT_AFGS_SALE_AREAByKey(String sale_area_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SALE_AREA a where (a.sale_area_id=?) ";
		 Collection<T_AFGS_SALE_AREA> rows = executeQuery(T_AFGS_SALE_AREA.class,sql,sale_area_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Deletes only the sale area row; city links are held in T_AFGS_SALE_AREA_2_CITY under
	  * agency_id, which this statement does not name.
	  */
	 public boolean deleteT_AFGS_SALE_AREAByKey(String sale_area_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_SALE_AREA where (sale_area_id=?) ";
		 int n=executeCommand(sql,sale_area_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Both key parts are Strings, so swapping agency_id and city_code compiles, and the query
	  * then looks for an agency equal to the city code and usually finds no row.
	  */
	 public T_AFGS_SALE_AREA_2_CITY getT_AFGS_SALE_AREA_2_CITYByKey(String agency_id,String city_code) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SALE_AREA_2_CITY a where (a.agency_id=?) AND (a.city_code=?) ";
		 Collection<T_AFGS_SALE_AREA_2_CITY> rows = executeQuery(T_AFGS_SALE_AREA_2_CITY.class,sql,agency_id,city_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_SALE_AREA_2_CITYByKey(String agency_id,String city_code) throws Exception
	 {
		final String sql="delete  from T_AFGS_SALE_AREA_2_CITY where (agency_id=?) AND (city_code=?) ";
		 // agency_id binds to the first ?, city_code to the second, the same order as the
		 // parameters.
		 int n=executeCommand(sql,agency_id,city_code);
		 return n>0;
	 }
	 
	
	 /**
	  * Single String key, looked up the same way as the agency table.
	  */
	 public T_AFGS_SCAN_4_CANCEL_STOCK getT_AFGS_SCAN_4_CANCEL_STOCKByKey(String scan_4_cancel_stock_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SCAN_4_CANCEL_STOCK a where (a.scan_4_cancel_stock_id=?) ";
		 Collection<T_AFGS_SCAN_4_CANCEL_STOCK> rows = executeQuery(T_AFGS_SCAN_4_CANCEL_STOCK.class,sql,scan_4_cancel_stock_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_SCAN_4_CANCEL_STOCKByKey(String scan_4_cancel_stock_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_SCAN_4_CANCEL_STOCK where (scan_4_cancel_stock_id=?) ";
		 int n=executeCommand(sql,scan_4_cancel_stock_id);
		 return n>0;
	 }
	 
	
	 /**
	  * The two-part key lets one qr_code appear under several clusters; only the pair qr_code plus
	  * qrcluster_4_in_id picks a single row.
	  */
	 public T_AFGS_SCAN_4_IN getT_AFGS_SCAN_4_INByKey(String qr_code,String qrcluster_4_in_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SCAN_4_IN a where (a.qr_code=?) AND (a.qrcluster_4_in_id=?) ";
		 Collection<T_AFGS_SCAN_4_IN> rows = executeQuery(T_AFGS_SCAN_4_IN.class,sql,qr_code,qrcluster_4_in_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_SCAN_4_INByKey(String qr_code,String qrcluster_4_in_id) throws Exception
	 {
		// Removes the code from the one named cluster; rows for the same qr_code under other
		// clusters stay.
		final String sql="delete  from T_AFGS_SCAN_4_IN where (qr_code=?) AND (qrcluster_4_in_id=?) ";
		 int n=executeCommand(sql,qr_code,qrcluster_4_in_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Keyed only by scan_4_out_id; the QR codes tied to a scan are read through
	  * getT_AFGS_SCAN_4_OUT_2_QR_CODEByKey.
	  */
	 public T_AFGS_SCAN_4_OUT getT_AFGS_SCAN_4_OUTByKey(String scan_4_out_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SCAN_4_OUT a where (a.scan_4_out_id=?) ";
		 Collection<T_AFGS_SCAN_4_OUT> rows = executeQuery(T_AFGS_SCAN_4_OUT.class,sql,scan_4_out_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_SCAN_4_OUTByKey(String scan_4_out_id) throws Exception
	 {
		// Only this table is named, so link rows in T_AFGS_SCAN_4_OUT_2_QR_CODE with the same
		// scan_4_out_id are not part of this statement.
		final String sql="delete  from T_AFGS_SCAN_4_OUT where (scan_4_out_id=?) ";
		 int n=executeCommand(sql,scan_4_out_id);
		 return n>0;
	 }
	 
	
	 /**
	  * qr_code comes first and scan_4_out_id second; both are Strings, so a swap compiles but
	  * matches nothing useful.
	  */
	 public T_AFGS_SCAN_4_OUT_2_QR_CODE getT_AFGS_SCAN_4_OUT_2_QR_CODEByKey(String qr_code,String scan_4_out_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_SCAN_4_OUT_2_QR_CODE a where (a.qr_code=?) AND (a.scan_4_out_id=?) ";
		 Collection<T_AFGS_SCAN_4_OUT_2_QR_CODE> rows = executeQuery(T_AFGS_SCAN_4_OUT_2_QR_CODE.class,sql,qr_code,scan_4_out_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_SCAN_4_OUT_2_QR_CODEByKey(String qr_code,String scan_4_out_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_SCAN_4_OUT_2_QR_CODE where (qr_code=?) AND (scan_4_out_id=?) ";
		 int n=executeCommand(sql,qr_code,scan_4_out_id);
		 return n>0;
	 }
	 
	
	 public T_AFGS_STOCK_OUT getT_AFGS_STOCK_OUTByKey(String stock_out_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_STOCK_OUT a where (a.stock_out_id=?) ";
		 Collection<T_AFGS_STOCK_OUT> rows = executeQuery(T_AFGS_STOCK_OUT.class,sql,stock_out_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Removes the stock-out row alone; rows in T_AFGS_STOCK_OUT_DETAILS are not named by this
	  * statement.
	  */
	 public boolean deleteT_AFGS_STOCK_OUTByKey(String stock_out_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_STOCK_OUT where (stock_out_id=?) ";
		 int n=executeCommand(sql,stock_out_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Fetches one detail row by its own id, not by the parent stock_out_id.
	  */
	 public T_AFGS_STOCK_OUT_DETAILS getT_AFGS_STOCK_OUT_DETAILSByKey(String stock_out_details_id) throws Exception
	 {
		final String sql="select a.* from T_AFGS_STOCK_OUT_DETAILS a where (a.stock_out_details_id=?) ";
		 Collection<T_AFGS_STOCK_OUT_DETAILS> rows = executeQuery(T_AFGS_STOCK_OUT_DETAILS.class,sql,stock_out_details_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_AFGS_STOCK_OUT_DETAILSByKey(String stock_out_details_id) throws Exception
	 {
		final String sql="delete  from T_AFGS_STOCK_OUT_DETAILS where (stock_out_details_id=?) ";
		 int n=executeCommand(sql,stock_out_details_id);
		 return n>0;
	 }
	 
	
	 /**
	  * Byte key again: only codes from -128 to 127 can be passed.
	  */
	 public T_CODE_AFGS_AGENCY_TYPE getT_CODE_AFGS_AGENCY_TYPEByKey(byte agency_type_code) throws Exception
	 {
		final String sql="select a.* from T_CODE_AFGS_AGENCY_TYPE a where (a.agency_type_code=?) ";
		 Collection<T_CODE_AFGS_AGENCY_TYPE> rows = executeQuery(T_CODE_AFGS_AGENCY_TYPE.class,sql,agency_type_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_CODE_AFGS_AGENCY_TYPEByKey(byte agency_type_code) throws Exception
	 {
		final String sql="delete  from T_CODE_AFGS_AGENCY_TYPE where (agency_type_code=?) ";
		 int n=executeCommand(sql,agency_type_code);
		 return n>0;
	 }
	 
	
	 /**
	  * The key is a short, limited to -32768..32767; an int of 40000 cast to short becomes
	  * 40000-65536 = -25536 and queries that code instead.
	  */
	 public T_CODE_AFGS_PRODUCT_BRAND getT_CODE_AFGS_PRODUCT_BRANDByKey(short brand_code) throws Exception
	 {
		final String sql="select a.* from T_CODE_AFGS_PRODUCT_BRAND a where (a.brand_code=?) ";
		 Collection<T_CODE_AFGS_PRODUCT_BRAND> rows = executeQuery(T_CODE_AFGS_PRODUCT_BRAND.class,sql,brand_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_CODE_AFGS_PRODUCT_BRANDByKey(short brand_code) throws Exception
	 {
		final String sql="delete  from T_CODE_AFGS_PRODUCT_BRAND where (brand_code=?) ";
		 int n=executeCommand(sql,brand_code);
		 return n>0;
	 }
	 
	
	 /**
	  * Short key with the same range limit as the brand code.
	  */
	 public T_CODE_AFGS_PRODUCT_CATEGORY getT_CODE_AFGS_PRODUCT_CATEGORYByKey(short product_category_code) throws Exception
	 {
		final String sql="select a.* from T_CODE_AFGS_PRODUCT_CATEGORY a where (a.product_category_code=?) ";
		 Collection<T_CODE_AFGS_PRODUCT_CATEGORY> rows = executeQuery(T_CODE_AFGS_PRODUCT_CATEGORY.class,sql,product_category_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_CODE_AFGS_PRODUCT_CATEGORYByKey(short product_category_code) throws Exception
	 {
		final String sql="delete  from T_CODE_AFGS_PRODUCT_CATEGORY where (product_category_code=?) ";
		 int n=executeCommand(sql,product_category_code);
		 return n>0;
	 }
	 
	
	 /**
	  * Reads one city by its String code; city_code is also half of the key in both area-to-city
	  * link tables.
	  */
	 public T_CODE_COM_CITY getT_CODE_COM_CITYByKey(String city_code) throws Exception
	 {
		final String sql="select a.* from T_CODE_COM_CITY a where (a.city_code=?) ";
		 Collection<T_CODE_COM_CITY> rows = executeQuery(T_CODE_COM_CITY.class,sql,city_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_CODE_COM_CITYByKey(String city_code) throws Exception
	 {
		final String sql="delete  from T_CODE_COM_CITY where (city_code=?) ";
		 int n=executeCommand(sql,city_code);
		 return n>0;
	 }
	 
	
	 public T_CODE_COM_PROVINCE getT_CODE_COM_PROVINCEByKey(String province_code) throws Exception
	 {
		final String sql="select a.* from T_CODE_COM_PROVINCE a where (a.province_code=?) ";
		 Collection<T_CODE_COM_PROVINCE> rows = executeQuery(T_CODE_COM_PROVINCE.class,sql,province_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * The statement names only the province table; any city rows are not part of it.
	  */
	 public boolean deleteT_CODE_COM_PROVINCEByKey(String province_code) throws Exception
	 {
		final String sql="delete  from T_CODE_COM_PROVINCE where (province_code=?) ";
		 int n=executeCommand(sql,province_code);
		 return n>0;
	 }
	 
	
	 /**
	  * The key is the config name itself, so the name must match exactly as stored for a row to
	  * come back.
	  */
	 public T_CODE_GLOBAL_CONFIG getT_CODE_GLOBAL_CONFIGByKey(String config_name) throws Exception
	 {
		final String sql="select a.* from T_CODE_GLOBAL_CONFIG a where (a.config_name=?) ";
		 Collection<T_CODE_GLOBAL_CONFIG> rows = executeQuery(T_CODE_GLOBAL_CONFIG.class,sql,config_name);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_CODE_GLOBAL_CONFIGByKey(String config_name) throws Exception
	 {
		final String sql="delete  from T_CODE_GLOBAL_CONFIG where (config_name=?) ";
		 int n=executeCommand(sql,config_name);
		 return n>0;
	 }
	 
	
	 /**
	  * One order row by its String id, read the same way as the other single-key tables.
	  */
	 public T_DATA_AFGS_ORDER getT_DATA_AFGS_ORDERByKey(String order_id) throws Exception
	 {
		final String sql="select a.* from T_DATA_AFGS_ORDER a where (a.order_id=?) ";
		 Collection<T_DATA_AFGS_ORDER> rows = executeQuery(T_DATA_AFGS_ORDER.class,sql,order_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_DATA_AFGS_ORDERByKey(String order_id) throws Exception
	 {
		final String sql="delete  from T_DATA_AFGS_ORDER where (order_id=?) ";
		 int n=executeCommand(sql,order_id);
		 return n>0;
	 }
	 
	
	 public T_DATA_AFGS_PRODUCT getT_DATA_AFGS_PRODUCTByKey(String product_id) throws Exception
	 {
		final String sql="select a.* from T_DATA_AFGS_PRODUCT a where (a.product_id=?) ";
		 Collection<T_DATA_AFGS_PRODUCT> rows = executeQuery(T_DATA_AFGS_PRODUCT.class,sql,product_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Deletes the product row only; the n>0 result says nothing about rows in other tables.
	  */
	 public boolean deleteT_DATA_AFGS_PRODUCTByKey(String product_id) throws Exception
	 {
		final String sql="delete  from T_DATA_AFGS_PRODUCT where (product_id=?) ";
		 int n=executeCommand(sql,product_id);
		 return n>0;
	 }
	 
	
	 /**
	  * qr_code is the whole key here but only part of the key in T_AFGS_SCAN_4_IN and
	  * T_AFGS_SCAN_4_OUT_2_QR_CODE.
	  */
	 public T_DATA_AFGS_QR_CODE getT_DATA_AFGS_QR_CODEByKey(String qr_code) throws Exception
	 {
		final String sql="select a.* from T_DATA_AFGS_QR_CODE a where (a.qr_code=?) ";
		 Collection<T_DATA_AFGS_QR_CODE> rows = executeQuery(T_DATA_AFGS_QR_CODE.class,sql,qr_code);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_DATA_AFGS_QR_CODEByKey(String qr_code) throws Exception
	 {
		final String sql="delete  from T_DATA_AFGS_QR_CODE where (qr_code=?) ";
		 int n=executeCommand(sql,qr_code);
		 return n>0;
	 }
	 
	
	 /**
	  * Reads one cluster row; scans in T_AFGS_SCAN_4_IN point to it through qrcluster_4_in_id.
	  */
	 public T_DATA_AFGS_QRCLUSTER_4_IN getT_DATA_AFGS_QRCLUSTER_4_INByKey(String qrcluster_4_in_id) throws Exception
	 {
		final String sql="select a.* from T_DATA_AFGS_QRCLUSTER_4_IN a where (a.qrcluster_4_in_id=?) ";
		 Collection<T_DATA_AFGS_QRCLUSTER_4_IN> rows = executeQuery(T_DATA_AFGS_QRCLUSTER_4_IN.class,sql,qrcluster_4_in_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_DATA_AFGS_QRCLUSTER_4_INByKey(String qrcluster_4_in_id) throws Exception
	 {
		final String sql="delete  from T_DATA_AFGS_QRCLUSTER_4_IN where (qrcluster_4_in_id=?) ";
		 int n=executeCommand(sql,qrcluster_4_in_id);
		 return n>0;
	 }
	 
	
	 /**
	  * One account by user_id; the bean comes back with every column selected by a.*.
	  */
	 public T_DATA_USER_ACCOUNT getT_DATA_USER_ACCOUNTByKey(String user_id) throws Exception
	 {
		final String sql="select a.* from T_DATA_USER_ACCOUNT a where (a.user_id=?) ";
		 Collection<T_DATA_USER_ACCOUNT> rows = executeQuery(T_DATA_USER_ACCOUNT.class,sql,user_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 public boolean deleteT_DATA_USER_ACCOUNTByKey(String user_id) throws Exception
	 {
		final String sql="delete  from T_DATA_USER_ACCOUNT where (user_id=?) ";
		 int n=executeCommand(sql,user_id);
		 return n>0;
	 }
	 
	
	 /**
	  * A long key covers any 64-bit id, so, unlike the byte and short keys, no narrowing cast is
	  * needed when the caller holds an int.
	  */
	 public T_MSG_NOTIFICATION_MASTER getT_MSG_NOTIFICATION_MASTERByKey(long notification_master_id) throws Exception
	 {
		final String sql="select a.* from T_MSG_NOTIFICATION_MASTER a where (a.notification_master_id=?) ";
		 Collection<T_MSG_NOTIFICATION_MASTER> rows = executeQuery(T_MSG_NOTIFICATION_MASTER.class,sql,notification_master_id);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Returns true when at least one notification row went away, false when the id matched
	  * nothing.
	  */
	 public boolean deleteT_MSG_NOTIFICATION_MASTERByKey(long notification_master_id) throws Exception
	 {
		final String sql="delete  from T_MSG_NOTIFICATION_MASTER where (notification_master_id=?) ";
		 int n=executeCommand(sql,notification_master_id);
		 return n>0;
	 }
	 
	
	 /**
	  * table_name is a value compared in the WHERE clause, not an identifier, so it selects a row
	  * that names a table and never changes which table is queried.
	  */
	 public T_SYS_TABLE_SYNC_INFO getT_SYS_TABLE_SYNC_INFOByKey(String table_name) throws Exception
	 {
		final String sql="select a.* from T_SYS_TABLE_SYNC_INFO a where (a.table_name=?) ";
		 Collection<T_SYS_TABLE_SYNC_INFO> rows = executeQuery(T_SYS_TABLE_SYNC_INFO.class,sql,table_name);
		return VGUtility.firstOrDefault(rows);
	 }
	 /**
	  * Removes the row for one table name; a later getT_SYS_TABLE_SYNC_INFOByKey for that name
	  * then finds no row.
	  */
	 public boolean deleteT_SYS_TABLE_SYNC_INFOByKey(String table_name) throws Exception
	 {
		final String sql="delete  from T_SYS_TABLE_SYNC_INFO where (table_name=?) ";
		 int n=executeCommand(sql,table_name);
		 return n>0;
	 }
	 
	
}
